package com.bririvan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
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
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.LocalStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.adserver.AdServer;

/**
 * The ad formats through DMAdSdk, as a mediation adapter uses them: the SDK's own RTB (the ad
 * server stand-in) and the Baidu, Kuaishou and JD stand-ins bid for slot "slot-1".
 */
@RunWith(RobolectricTestRunner.class)
public class SdkAdsTest {

    private static final String[] NETWORKS = {"baidu", "ks", "jd"};

    private Application app;
    private AdServer server;
    private ActivityController<Activity> host;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AdServer.start(0);
        System.setProperty("bririvan.sdk.server", server.url());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        SdkManager.initialized = false;
        BannerAdLoader.bannerCachePool.clear();
        InfoFlowAdLoader.cachedAds.clear();
        InteractionAdLoader.cachedAds.clear();
        RewardAdManager.cachePool.clear();
        RewardAdManager.bidPool.clear();
        for (String network : NETWORKS) {
            System.clearProperty("standin." + network + ".ecpm");
        }
        writeUnionConfig();
        host = Robolectric.buildActivity(Activity.class).setup();
        activity = host.get();
        DMSdkManager.getInstance().initSdk(activity, new HashMap<>(), new HashMap<>());
    }

    @After
    public void tearDown() {
        server.stop();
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
    private void prices(long rtb, Integer... ecpms) {
        server.rtbPrice = rtb;
        for (int i = 0; i < NETWORKS.length; i++) {
            if (i < ecpms.length && ecpms[i] != null) {
                System.setProperty("standin." + NETWORKS[i] + ".ecpm", String.valueOf(ecpms[i]));
            }
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private boolean has(String event) {
        synchronized (events) {
            return events.contains(event);
        }
    }

    private void event(String event) {
        synchronized (events) {
            events.add(event);
        }
    }

    private int count(String prefix) {
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    /** The networks of the mediation reports posted to path. */
    private List<Integer> reported(String path) {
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

    private static void tap(View view) {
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

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad[0].setSplashAdListener(splashEvents());
        ad[0].showSplashAd(container);
        await(() -> has("show"));
        await(() -> count("/rtb/imp") == 1 && reported("/track.adsdk.example/union/imp").equals(List.of(10000)));

        tap(container.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_shake_parent));
        await(() -> count("/rtb/clk?slot=slot-1&sld=0&mctr=1") == 1 && reported("/track.adsdk.example/union/clk").size() == 1);
        assertTrue(has("click"));
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.bririvan.sdk.ads.ui.WebViewActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(server.url() + "/rtb/landing?slot=slot-1", landing.getStringExtra("web_url"));

        // The 5 s countdown closes the splash.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(has("close 2"));
    }
}
