package com.bririvan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.bririvan.sdk.ad.AdRecord;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.ads.ui.DownloadActivity;
import com.bririvan.sdk.ads.ui.RewardVideoPlayActivity;
import com.bririvan.sdk.ads.ui.WebViewActivity;
import com.bririvan.sdk.bidding.BiddingSelector;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.DMAdsApi.RTBAdsResponseInfo.Seat.Ad;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionConfiguration;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.constants.AdTimeouts;
import com.bririvan.sdk.feed.AppMonitor;
import com.bririvan.sdk.feed.BannerAdLoader;
import com.bririvan.sdk.feed.InfoFlowAdLoader;
import com.bririvan.sdk.feed.InteractionAdLoader;
import com.bririvan.sdk.feed.RewardAdManager;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.service.ConfigManager;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.storage.PriceEncoder;
import com.bririvan.sdk.targeting.AdClickHandler;
import com.bririvan.sdk.targeting.TargetConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import standin.PlainAdView;
import stubs.adserver.AdServer;

/**
 * The ad formats through DMAdSdk, as a mediation adapter uses them: the SDK's own RTB (the ad
 * server stand-in) and the Baidu, Kuaishou and JD stand-ins bid for slot "slot-1".
 */
@RunWith(RobolectricTestRunner.class)
public class SdkAdsTest {

    private static final String[] NETWORKS = {"baidu", "ks", "jd"};

    Application app;
    AdServer server;
    private ActivityController<Activity> host;
    Activity activity;
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        reset();
        DMSdkManager.getInstance().initSdk(activity, new HashMap<>(), new HashMap<>());
    }

    /** Starts the ad server and an activity and resets the SDK's statics; the SDK is not initialised. */
    void reset() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AdServer.start(0);
        System.setProperty("bririvan.sdk.server", server.url());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        SdkManager.initialized = false;
        // FileProvider keeps the roots of its first caller; each test has its own files dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The SDK's lifecycle monitor and ad caches are statics too.
        AppMonitor.getInstance().registered = false;
        AppMonitor.getInstance().startedActivities.clear();
        AppMonitor.getInstance().inBackground = false;
        BannerAdLoader.bannerCachePool.clear();
        InfoFlowAdLoader.cachedAds.clear();
        InteractionAdLoader.cachedAds.clear();
        RewardAdManager.cachePool.clear();
        RewardAdManager.bidPool.clear();
        writeUnionConfig();
        host = Robolectric.buildActivity(Activity.class).setup();
        activity = host.get();
    }

    @After
    public void tearDown() {
        server.stop();
        for (String network : NETWORKS) {
            System.clearProperty("standin." + network + ".ecpm");
        }
    }

    /** The mediation config: slot-1 is bd-1 at Baidu (margin 10%), 1001 at Kuaishou and jd-1 at JD. */
    private void writeUnionConfig() throws Exception {
        UnionConfig.UnionConfiguration.Builder config = UnionConfig.UnionConfiguration.newBuilder().setExchangeId(3).setApplicationId(4);
        String[][] zones = {{"10001", "bd-app", "bd-1", "10"}, {"10002", "ks-app", "1001", "0"}, {"10003", "jd-app", "jd-1", "0"}};
        for (String[] zone : zones) {
            config.addUnionDspOption(UnionConfig.UnionDspOption.newBuilder()
                    .setUnionDspId(Integer.parseInt(zone[0])).setUnionAppid(zone[1])
                    .addUnionZoneOption(UnionConfig.UnionZoneOption.newBuilder()
                            .setAdZoneId("slot-1").setUnionAdZoneId(zone[2]).setProfitMargin(Integer.parseInt(zone[3]))));
        }
        File file = LocalStorage.getPlatformConfigFile(app);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            UnionConfiguration.UnionConfigurationResponse.newBuilder().setUnionConfiguration(config).build().writeTo(out);
        }
    }

    /** Prices in RMB cents: the own RTB's bid, then Baidu's, Kuaishou's and JD's ecpm (null: no fill). */
    void prices(long rtb, Integer... ecpms) {
        server.rtbPrice = rtb;
        for (int i = 0; i < NETWORKS.length; i++) {
            if (i < ecpms.length && ecpms[i] != null) {
                System.setProperty("standin." + NETWORKS[i] + ".ecpm", String.valueOf(ecpms[i]));
            }
        }
    }

    void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; events " + events);
            }
            // The looper's clock moves with the wait, so delayed tasks (on any looper) come due.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    boolean has(String event) {
        synchronized (events) {
            return events.contains(event);
        }
    }

    void event(String event) {
        synchronized (events) {
            events.add(event);
        }
    }

    int count(String prefix) {
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    /** The networks of the mediation reports posted to path. */
    List<Integer> reported(String path) {
        List<Integer> dsps = new ArrayList<>();
        List<String> forms;
        synchronized (server.forms) {
            forms = new ArrayList<>(server.forms);
        }
        try {
            for (String form : forms) {
                if (form.startsWith(path + " tr=")) {
                    byte[] bytes = Base64.decode(URLDecoder.decode(form.substring(path.length() + 4), "UTF-8"), Base64.URL_SAFE);
                    for (UnionTracker.UnionDspTracker dsp : UnionTracker.UnionSdkTracker.parseFrom(bytes).getUnionDspTrackerList()) {
                        dsps.add(dsp.getUnionDspId());
                    }
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return dsps;
    }

    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private DMSplashAdListener splashListener(DMTemplateAd[] loaded) {
        return new DMSplashAdListener() {
            @Override
            public void onLoadSuccess(DMTemplateAd ad) {
                loaded[0] = ad;
                event("load");
                ad.startRender();
            }

            @Override
            public void onLoadFail(int code, String msg) {
                event("fail " + msg);
            }

            @Override
            public void onRenderSuccess(DMTemplateAd ad) {
                event("render");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                event("render fail " + msg);
            }
        };
    }

    private DMTemplateAd.SplashAdListener splashEvents() {
        return new DMTemplateAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                event("show");
            }

            @Override
            public void onAdClick() {
                event("click");
            }

            @Override
            public void onAdClose(int type) {
                event("close " + type);
            }
        };
    }

    /** Shows the splash in a container that fills the activity, with splashEvents listening. */
    private FrameLayout showSplash(DMTemplateAd ad) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.setSplashAdListener(splashEvents());
        ad.showSplashAd(container);
        return container;
    }

    @Test
    public void splashFromEveryChannelWinnerRendersShowsAndOpensItsLandingPage() throws Exception {
        prices(600, 500, 400, 200);
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadSplashAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), splashListener(ad));
        await(() -> has("render"));
        assertEquals(600, ad[0].getBidPrice());
        assertTrue(ad[0].isReady());
        // Baidu, Kuaishou and JD lost: one batch of loss reports, and the networks were told.
        await(() -> reported("/u-sdk-track.example/union/lwin").size() == 3);
        assertTrue(reported("/u-sdk-track.example/union/lwin").containsAll(List.of(10001, 10002, 10003)));
        assertEquals(1, count("/api.ssp.example/adSDK"));

        // The mediation host tells the winner.
        ad[0].biddingSuccess(600);
        await(() -> count("/rtb/win?slot=slot-1&price=") == 1 && reported("/track.adsdk.example/union/win").equals(List.of(10000)));

        FrameLayout container = showSplash(ad[0]);
        await(() -> has("show"));
        await(() -> count("/rtb/imp") == 1 && reported("/track.adsdk.example/union/imp").equals(List.of(10000)));

        tap(container.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_shake_parent));
        await(() -> count("/rtb/clk?slot=slot-1&sld=0&mctr=1") == 1 && reported("/track.adsdk.example/union/clk").size() == 1);
        assertTrue(has("click"));
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(server.url() + "/rtb/landing?slot=slot-1", landing.getStringExtra("web_url"));

        // The 5 s countdown closes the splash.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(has("close 2"));
    }
    @Test
    public void splashWinnerThatRenderedBeforeTheAuctionStillReportsItsRender() throws Exception {
        // JD renders its ad by itself as soon as it has loaded, before the others have answered.
        prices(100, null, null, 700);
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadSplashAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), splashListener(ad));
        await(() -> has("render"));
        assertEquals(700, ad[0].getBidPrice());
        showSplash(ad[0]);
        await(() -> has("show") && reported("/track.adsdk.example/union/imp").equals(List.of(10003)));
        // The own RTB lost: its loss notice carries the winning price.
        await(() -> count("/rtb/loss?slot=slot-1&price=" + PriceEncoder.encode("700") + "&code=1") == 1);
    }

    @Test
    public void splashWonByBaiduThatRendersInsideOnLoadSuccessReportsNoFailure() throws Exception {
        // Baidu's splash renders at once when the caller's onLoadSuccess calls startRender.
        prices(100, 700);
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadSplashAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), splashListener(ad));
        await(() -> has("render"));
        showSplash(ad[0]);
        await(() -> has("show"));
        assertEquals(List.of("load", "render", "show"), events);
    }

    @Test
    public void shakeOnTheSplashIsAClickReducedByTheSlotsTargeting() throws Exception {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Every shake click of slot-1 is reduced: it is reported as automatic, the app is not told.
        ConfigManager.getInstance().applyConfig(Config.Configuration.newBuilder()
                .addAdConfigOption(Config.NewTargetOption.newBuilder().setAdSlotId("slot-1").setOpen(true)
                        .setClickReduceValue(10000)).build(), false);
        prices(600);
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadSplashAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), splashListener(ad));
        await(() -> has("render"));
        showSplash(ad[0]);
        await(() -> has("show"));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0, 0, 30f}).build());
        await(() -> count("/rtb/clk?slot=slot-1&sld=2&mctr=0") == 1);
        assertFalse(has("click"));
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clickReductionDrawsOnlyInsideTheOptionsWindow() {
        String past = PlatformUtils.formatTime(System.currentTimeMillis() - 60_000);
        ConfigManager.getInstance().applyConfig(Config.Configuration.newBuilder()
                .addAdConfigOption(Config.NewTargetOption.newBuilder().setAdSlotId("slot-1").setOpen(true).setClickReduceValue(10000))
                .addAdConfigOption(Config.NewTargetOption.newBuilder().setAdSlotId("slot-2").setOpen(true).setClickReduceValue(10000).setEndTime(past))
                .addAdConfigOption(Config.NewTargetOption.newBuilder().setOpen(true).addTemplateId(60002).addDspId(7).setClickReduceValue(10000))
                .build(), false);
        assertFalse(TargetConfigHelper.shouldSkipClick("slot-1", 10000, 60002, ""));
        // The window of slot-2 has ended; slot-3 falls back to the template's default option for DSP 7 only.
        assertTrue(TargetConfigHelper.shouldSkipClick("slot-2", 10000, 60002, ""));
        assertFalse(TargetConfigHelper.shouldSkipClick("slot-3", 7, 60002, ""));
        assertTrue(TargetConfigHelper.shouldSkipClick("slot-3", 8, 60002, ""));
    }

    @Test
    public void rewardVideoPlaysInItsActivityAndReportsTheReward() throws Exception {
        prices(800, 500);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadRewardVideoAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), new DMRewardAdListener() {
            @Override
            public void onLoadSuccess(DMTemplateAd loaded) {
                ad[0] = loaded;
            }

            @Override
            public void onLoadFail(int code, String msg) {
                event("fail " + msg);
            }

            @Override
            public void onRenderSuccess(DMTemplateAd rendered) {
                event("render");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                event("render fail " + msg);
            }
        });
        await(() -> has("render"));
        assertEquals(800, ad[0].getBidPrice());
        await(() -> reported("/u-sdk-track.example/union/lwin").equals(List.of(10001)));

        ad[0].setRewardAdListener(new DMTemplateAd.RewardAdListener() {
            @Override
            public void onRewardArrived(boolean isValid, Bundle extras) {
                event("reward " + isValid);
            }

            @Override
            public void onAdShow() {
                event("show");
            }

            @Override
            public void onAdClick() {
                event("click");
            }

            @Override
            public void onAdClose() {
                event("close");
            }

            @Override
            public void onVideoComplete() {
                event("complete");
            }

            @Override
            public void onVideoError() {
                event("error");
            }

            @Override
            public void onSkipVideo() {
                event("skip");
            }
        });
        // The ad was ready to stream; once its video is in the cache, the player plays the file.
        File videos = LocalStorage.getVideoDir(app);
        await(() -> videos.list() != null && videos.list().length == 1 && !videos.list()[0].endsWith(".download"));
        ad[0].showRewardVideoAd(activity);
        RewardVideoPlayActivity player = Robolectric.buildActivity(RewardVideoPlayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The window hands the video view its surface.
        TextureView video = player.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_reward_video_view);
        SurfaceTexture surface = new SurfaceTexture(0);
        video.setSurfaceTexture(surface);
        player.onSurfaceTextureAvailable(surface, 720, 1280);
        await(() -> has("show"));
        await(() -> count("/rtb/imp") == 1 && count("/rtb/event?slot=slot-1&type=1") == 1
                && reported("/track.adsdk.example/union/imp").equals(List.of(10000)));

        // Closing before the reward asks first; "continue" keeps the video playing.
        player.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_reward_video_close).performClick();
        assertTrue(player.confirmDialog.isShowing());
        player.confirmDialog.rightButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(player.confirmDialog);
        assertTrue(player.adMediaPlayer.isPlaying());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(has("reward true") && has("complete"));
        assertFalse(has("skip"));
        await(() -> count("/rtb/event?slot=slot-1&type=8") == 1);
        player.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_reward_video_close).performClick();
        assertTrue(has("close"));
        assertTrue(player.isFinishing());
    }

    private DMLoadTemplateAdListener templateListener(DMTemplateAd[] loaded) {
        return new DMLoadTemplateAdListener() {
            @Override
            public void onSuccess(DMTemplateAd ad) {
                loaded[0] = ad;
                event("load");
            }

            @Override
            public void onFailed(int code, String msg) {
                event("fail " + msg);
            }
        };
    }

    @Test
    public void interstitialFromBaiduShowsOverTheActivityAndReportsWinShowClickAndClose() throws Exception {
        prices(600, 500, 400, 200);
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadInteractionAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), templateListener(ad));
        await(() -> has("load"));
        // Only Baidu serves interstitials: 500 less its 10% margin.
        assertEquals(450, ad[0].getBidPrice());
        ad[0].setTemplateAdListener(new DMTemplateAd.AdInteractionListener() {
            @Override
            public void onAdClose() {
                event("close");
            }

            @Override
            public void onAdClick() {
                event("click");
            }

            @Override
            public void onAdShow() {
                event("show");
            }

            @Override
            public void onRenderSuccess() {
                event("render");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                event("render fail");
            }
        });
        ad[0].startRender();
        assertTrue(has("render"));
        ad[0].biddingSuccess(450);
        ad[0].showInteractionAd(activity);
        await(() -> has("show"));
        View plain = activity.getWindow().getDecorView().findViewWithTag(PlainAdView.AD);
        plain.performClick();
        plain.findViewWithTag(PlainAdView.CLOSE).performClick();
        assertTrue(has("click") && has("close"));
        await(() -> reported("/track.adsdk.example/union/win").equals(List.of(10001))
                && reported("/track.adsdk.example/union/imp").equals(List.of(10001))
                && reported("/track.adsdk.example/union/clk").equals(List.of(10001)));
    }

    /** Baidu's express ad as a banner or feed template: rendered, shown in the caller's view, clicked, disliked. */
    private void templateView(boolean banner) throws Exception {
        prices(600, 300);
        DMTemplateAd[] ad = new DMTemplateAd[1];
        DMAdConfig config = new DMAdConfig().setCodeId("slot-1");
        if (banner) {
            DMAdSdk.getInstance().loadBannerAdTemplate(activity, config, templateListener(ad));
        } else {
            DMAdSdk.getInstance().loadFeedAdTemplate(activity, config, templateListener(ad));
        }
        await(() -> has("load"));
        assertEquals(270, ad[0].getBidPrice());
        ad[0].setTemplateAdListener(new DMTemplateAd.AdListener() {
            @Override
            public void onAdClick() {
                event("click");
            }

            @Override
            public void onAdShow() {
                event("show");
            }

            @Override
            public void onRenderSuccess() {
                event("render");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                event("render fail");
            }
        });
        ad[0].setDislikeAdListener(new DMTemplateAd.DislikeAdListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onItemClick(int position, String option) {
                event("dislike " + option);
            }

            @Override
            public void onClose() {
            }
        });
        ad[0].startRender();
        await(() -> has("render"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.addView(ad[0].getTemplateView());
        assertTrue(has("show"));
        ad[0].getTemplateView().performClick();
        ad[0].getTemplateView().findViewWithTag(PlainAdView.CLOSE).performClick();
        assertTrue(has("click") && has("dislike 不感兴趣"));
        await(() -> reported("/track.adsdk.example/union/imp").equals(List.of(10001))
                && reported("/track.adsdk.example/union/clk").equals(List.of(10001)));
    }

    @Test
    public void bannerShowsBaidusExpressAd() throws Exception {
        templateView(true);
    }

    @Test
    public void feedTemplateShowsBaidusExpressAd() throws Exception {
        templateView(false);
    }

    /** A self-rendered native ad of the own RTB whose click does what the server's ad says. */
    private Intent nativeClick(String action) throws Exception {
        server.rtbAction = action;
        DMNativeAd[] ad = new DMNativeAd[1];
        DMAdSdk.getInstance().loadFeedNativeAd(activity, new DMAdConfig().setCodeId("slot-1"), new DMLoadNativeAdListener() {
            @Override
            public void onSuccess(DMNativeAd loaded) {
                ad[0] = loaded;
            }

            @Override
            public void onFailed(int code, String msg) {
                event("fail " + msg);
            }
        });
        await(() -> ad[0] != null);
        DMFeedMaterial material = ad[0].getNativeResponse();
        assertEquals("Plain ad", material.getTitle());
        assertEquals(List.of(server.url() + "/rtb/image.png"), material.getImgUrlList());
        FrameLayout view = new FrameLayout(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 200));
        int shows = count("/rtb/imp");
        ad[0].registerNativeAdInteraction(activity, view, null, new DMNativeAd.NativeAdListener() {
            @Override
            public void onAdShow() {
                event("show " + action);
            }

            @Override
            public void onAdClick() {
                event("click " + action);
            }
        });
        await(() -> has("show " + action) && count("/rtb/imp") == shows + 1);
        tap(view);
        assertTrue(has("click " + action));
        await(() -> count("/rtb/clk") == shows + 1);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nativeAdClickOpensTheLandingPageTheDeeplinkOrTheDownloadScreen() throws Exception {
        prices(300);
        assertEquals(WebViewActivity.class.getName(), nativeClick("landing").getComponent().getClassName());
        assertEquals(DownloadActivity.class.getName(), nativeClick("download").getComponent().getClassName());

        // The deeplink's app is installed; once it is in front, this app goes to the background.
        Intent deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse("plainapp://open?slot=slot-1"));
        ResolveInfo plainApp = new ResolveInfo();
        plainApp.activityInfo = new ActivityInfo();
        plainApp.activityInfo.packageName = "com.example.plainapp";
        plainApp.activityInfo.name = "com.example.plainapp.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(deeplink, plainApp);
        // A started deeplink counts as opened only once this app's process went to the background.
        Ad direct = Ad.newBuilder().setDeeplinkUrl("plainapp://open?slot=slot-1").build();
        assertEquals(1, AdClickHandler.tryOpenDeeplink(activity, direct, false, false));
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ShadowActivityManager processes = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        processes.setProcesses(Collections.singletonList(background));
        assertEquals(0, AdClickHandler.tryOpenDeeplink(activity, direct, false, false));
        processes.setProcesses(Collections.emptyList());
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).getNextStartedActivity();
        Intent opened = nativeClick("deeplink");
        assertEquals(deeplink.getData(), opened.getData());
        host.pause().stop();
        await(() -> count("/rtb/dp?slot=slot-1&result=0") == 1);
    }

    @Test
    public void failedRequestAndTimeoutReachTheListener() throws Exception {
        // Baidu's 2 cents less its margin is under the 2-cent floor; the RTB does not bid.
        prices(0, 2);
        DMAdSdk.getInstance().loadSplashAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), splashListener(new DMTemplateAd[1]));
        await(() -> has("fail 所有渠道都未请求到有效广告"));

        long timeout = AdTimeouts.BANNER_TIMEOUT;
        AdTimeouts.BANNER_TIMEOUT = 200;
        try {
            prices(0, 300);
            DMAdSdk.getInstance().loadBannerAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), templateListener(new DMTemplateAd[1]));
            // Baidu answers on the main looper, which stays still until after the timeout.
            long end = System.currentTimeMillis() + 5000;
            while (events.size() < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertEquals("fail 所有渠道都未请求到有效广告", events.get(1));
        } finally {
            AdTimeouts.BANNER_TIMEOUT = timeout;
        }
    }

    @Test
    public void auctionPicksTheFirstHighestBidAndTellsEachLoserTheWinningPrice() {
        List<long[]> losses = new ArrayList<>();
        List<AdRecord> records = new ArrayList<>();
        for (long price : new long[]{5, 8, 8}) {
            TemplateAd ad = new TemplateAd() {
                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> trackers, ChannelAdTracker tracker, long winner, DMAdBiddingCode code) {
                    losses.add(new long[]{price, winner});
                }
            };
            ad.setBidPrice(price);
            records.add(new AdRecord(null, ad, new ChannelAdTracker()));
        }
        AdRecord first8 = records.get(1);
        assertSame(first8, new BiddingSelector().selectBidWinner(app, 60002, records, "slot-1", ""));
        assertTrue(records.isEmpty());
        assertEquals(2, losses.size());
        assertTrue(losses.stream().allMatch(loss -> loss[1] == 8));
    }

    @Test
    public void cacheServesTheNextLoadAndKeepsTheBestBidFirst() throws Exception {
        prices(0, 300);
        DMTemplateAd[] first = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadBannerAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), templateListener(first));
        await(() -> has("load") && BannerAdLoader.bannerCachePool.size() == 1);
        AdRecord cached = BannerAdLoader.bannerCachePool.get(0);
        assertTrue(cached.isValid());
        DMTemplateAd[] second = new DMTemplateAd[1];
        DMAdSdk.getInstance().loadBannerAdTemplate(activity, new DMAdConfig().setCodeId("slot-1"), templateListener(second));
        assertSame(cached.getAd(), second[0]);

        // Pool order: price first, then the sooner expiry.
        List<AdRecord> pool = new ArrayList<>();
        for (long price : new long[]{5, 8, 8}) {
            TemplateAd ad = new TemplateAd();
            ad.setBidPrice(price);
            List<AdRecord> result = new ArrayList<>(List.of(new AdRecord(null, ad, null)));
            new BiddingSelector().handleLoadResult(app, 40001, result, pool, new DMAdConfig().setCodeId("slot-1"), "");
        }
        assertEquals(List.of(8L, 8L, 5L), pool.stream().map(AdRecord::getBidPrice).collect(Collectors.toList()));
        assertTrue(pool.get(0).getExpireTime() <= pool.get(1).getExpireTime());
    }

    @Test
    public void landingPageLinkToAnApkWithAQueryOrUpperCaseExtensionDownloadsIt() throws Exception {
        server.files.put("/files/game.APK", new byte[1000]);
        Intent landing = new Intent(activity, WebViewActivity.class).putExtra("web_url", server.url() + "/rtb/landing?slot=slot-1");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, landing).setup().get();
        WebView web = page.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_web_view);
        String apk = server.url() + "/files/game.APK?ch=1";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, apk));
        // The link is downloaded, not loaded in the page.
        assertNotEquals(apk, shadowOf(web).getLastLoadedUrl());
        await(() -> count("/files/game.APK?ch=1") > 0);
    }

    @Test
    public void rotationKeepsTheLifecycleMonitorSoALaterStopGoesToTheBackground() {
        AppMonitor.getInstance().registerLifecycleCallbacks(app);
        host.recreate();
        assertFalse(AppMonitor.getInstance().isInBackground());
        host.pause().stop();
        assertTrue(AppMonitor.getInstance().isInBackground());
    }

    /** A channel's reward ad, bidding price. */
    private static TemplateAd rewardAd(long price) {
        TemplateAd ad = new TemplateAd();
        ad.setBidPrice(price);
        return ad;
    }

    /** A channel with this dsp id that answers a reward load through answer. */
    private static AbstractChannel rewardChannel(int dspId, Consumer<ChannelAdLoadListener> answer) {
        return new AbstractChannel() {
            @Override
            public int getDspId() {
                return dspId;
            }

            @Override
            public void loadChannelRewardVideoAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
                answer.accept(listener);
            }
        };
    }

    /**
     * A channel of every format. On time, it answers each request at once with a rendered 500 ad;
     * late, it answers its first request only when the next one comes (a failure), and that one never.
     */
    private static AbstractChannel channel(int dspId, boolean onTime) {
        return new AbstractChannel() {
            Object first;

            @Override
            public int getDspId() {
                return dspId;
            }

            synchronized void answer(Object listener) {
                TemplateAd ad = rewardAd(500);
                if (onTime && listener instanceof ChannelAdRequestListener) {
                    ((ChannelAdRequestListener) listener).onSuccess(ad, null);
                } else if (onTime) {
                    ((ChannelAdLoadListener) listener).onLoadSuccess(ad, null);
                    ((ChannelAdLoadListener) listener).onRenderSuccess(ad, "onTime");
                } else if (first == null) {
                    first = listener;
                } else if (first instanceof ChannelAdRequestListener) {
                    ((ChannelAdRequestListener) first).onFailed(null, "late");
                } else {
                    ((ChannelAdLoadListener) first).onLoadFail(null, "late");
                }
            }

            @Override
            public void loadChannelFeedAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
                answer(listener);
            }

            @Override
            public void loadChannelBannerAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
                answer(listener);
            }

            @Override
            public void loadChannelInteractionAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
                answer(listener);
            }

            @Override
            public void loadChannelRewardVideoAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
                answer(listener);
            }
        };
    }

    @Test
    public void cacheRefillKeepsItsOwnRoundWhenTheLoadBeforeItGetsALateAnswer() throws Exception {
        long[] timeouts = {AdTimeouts.REQUEST_TIMEOUT, AdTimeouts.BANNER_TIMEOUT, AdTimeouts.timeoutDelay, AdTimeouts.loadTimeout, AdTimeouts.cacheLoadDelay};
        AdTimeouts.REQUEST_TIMEOUT = AdTimeouts.BANNER_TIMEOUT = AdTimeouts.timeoutDelay = AdTimeouts.loadTimeout = 300;
        AdTimeouts.cacheLoadDelay = 0;
        DMAdConfig config = new DMAdConfig().setCodeId("slot-3");
        try {
            // Each load times out on the late channel and serves the on-time ad; its cache refill
            // then gets the late answer of the load, and times out on the late channel itself.
            new InfoFlowAdLoader().loadInfoFlowAd(activity, config, List.of(channel(10001, true), channel(10002, false)), templateListener(new DMTemplateAd[1]));
            await(() -> InfoFlowAdLoader.cachedAds.size() == 1);
            new BannerAdLoader().loadBannerAd(activity, config, List.of(channel(10001, true), channel(10002, false)), templateListener(new DMTemplateAd[1]));
            await(() -> BannerAdLoader.bannerCachePool.size() == 1);
            new InteractionAdLoader().loadTemplateAd(activity, config, List.of(channel(10001, true), channel(10002, false)), templateListener(new DMTemplateAd[1]));
            await(() -> InteractionAdLoader.cachedAds.size() == 1);
            new RewardAdManager().loadRewardAd(activity, config, List.of(channel(10001, true), channel(10002, false)), new DMRewardAdListener() {
                public void onLoadSuccess(DMTemplateAd ad) { }
                public void onLoadFail(int code, String msg) { }
                public void onRenderSuccess(DMTemplateAd ad) { }
                public void onRenderFail(int code, String msg) { }
            });
            await(() -> RewardAdManager.cachePool.size() == 1);
        } finally {
            AdTimeouts.REQUEST_TIMEOUT = timeouts[0];
            AdTimeouts.BANNER_TIMEOUT = timeouts[1];
            AdTimeouts.timeoutDelay = timeouts[2];
            AdTimeouts.loadTimeout = timeouts[3];
            AdTimeouts.cacheLoadDelay = timeouts[4];
        }
    }

    @Test
    public void rewardTopBidThatFailedToRenderBeforeTheAuctionLosesToTheRenderedAd() throws Exception {
        // The 800 ad fails to render at once; the 500 channel answers after that, rendered.
        CountDownLatch failed = new CountDownLatch(1);
        AbstractChannel failing = rewardChannel(10001, listener -> {
            listener.onLoadSuccess(rewardAd(800), null);
            listener.onRenderFail(1, "no video");
            failed.countDown();
        });
        AbstractChannel rendering = rewardChannel(10002, listener -> {
            try {
                failed.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return;
            }
            TemplateAd ad = rewardAd(500);
            listener.onLoadSuccess(ad, null);
            listener.onRenderSuccess(ad, "rendering");
        });
        // slot-2: the cache refill that follows does not feed the other reward tests.
        new RewardAdManager().loadRewardAd(activity, new DMAdConfig().setCodeId("slot-2"), List.of(failing, rendering), new DMRewardAdListener() {
            @Override
            public void onLoadSuccess(DMTemplateAd ad) {
                event("load " + ad.getBidPrice());
            }

            @Override
            public void onLoadFail(int code, String msg) {
                event("fail " + msg);
            }

            @Override
            public void onRenderSuccess(DMTemplateAd ad) {
                event("render " + ad.getBidPrice());
            }

            @Override
            public void onRenderFail(int code, String msg) {
                event("render fail " + msg);
            }
        });
        await(() -> has("render 500") || has("load 800"));
        synchronized (events) {
            assertEquals(List.of("load 500", "render 500"), events);
        }
    }
}
