package com.daldeto.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.ad.bean.ZFNativeAdInfo;
import com.daldeto.ad.ad.impl.ZFNativeAd;
import com.daldeto.ad.ad.impl.ZFRewardVideoAd;
import com.daldeto.ad.ad.listener.ZFNativeAdListener;
import com.daldeto.ad.ad.listener.ZFRewardVideoAdListener;
import com.daldeto.ad.api.ApiManager;
import com.daldeto.ad.exception.ZFAdError;
import com.daldeto.ad.h5.VideoPlayActivity;
import com.daldeto.ad.view.SlideLRLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.zfadserver.ZFAdServer;

/** The caller's part of the ZF SDK against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZFAdSdkTest {
    private ZFAdServer server;
    private Application app;

    /** Records what the SDK reports, in order. */
    static class Events implements ZFNativeAdListener, ZFRewardVideoAdListener {
        final List<String> log = new ArrayList<>();
        List<ZFNativeAdInfo> received;

        @Override public void onAdReceive(List<ZFNativeAdInfo> adInfos) { received = adInfos; log.add("receive"); }
        @Override public void onRenderFailed(ZFAdInfo adInfo, ZFAdError error) { log.add("renderFailed:" + error.getCode()); }
        @Override public void onAdLoaded(ZFAdInfo adInfo) { log.add("loaded"); }
        @Override public void onAdReward() { log.add("reward"); }
        @Override public void onAdClick(ZFAdInfo adInfo, String url) { log.add("click:" + url); }
        @Override public void onAdExpose(ZFAdInfo adInfo) { log.add("expose"); }
        @Override public void onAdClick(ZFAdInfo adInfo) { log.add("click"); }
        @Override public void onAdClose(ZFAdInfo adInfo) { log.add("close"); }
        @Override public void onAdFailed(ZFAdError error) { log.add("failed:" + error.getCode()); }
    }

    @Before
    public void setUp() throws Exception {
        server = new ZFAdServer(0);
        app = RuntimeEnvironment.getApplication();
        ZFAdSdk.getInstance().setZFBaseHttp(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private List<Boolean> init(String appId) throws InterruptedException {
        List<Boolean> results = new ArrayList<>();
        ZFAdSdk.getInstance().initZF(app, appId, results::add);
        await(() -> !results.isEmpty());
        return results;
    }

    private ZFNativeAdInfo loadNative(Events events) throws InterruptedException {
        assertEquals(Arrays.asList(true), init("app-1"));
        new ZFNativeAd(app, "pos-native", events).loadAd();
        await(() -> !events.log.isEmpty());
        assertEquals(Arrays.asList("receive"), events.log);
        return events.received.get(0);
    }

    private VideoPlayActivity playReward(Events events) throws InterruptedException {
        assertEquals(Arrays.asList(true), init("app-1"));
        ZFRewardVideoAd ad = new ZFRewardVideoAd(app, "pos-reward", events);
        ad.loadAd();
        await(() -> !events.log.isEmpty());
        assertEquals(Arrays.asList("loaded"), events.log);
        ad.showAd();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void initSucceedsAgainstTheServerAndFailsWithAnEmptyAppId() throws Exception {
        assertEquals(Arrays.asList(true), init("app-1"));
        assertTrue(ZFAdSdk.isInitSuccess());
        assertEquals(server.url(), BaseUrlStore.getBaseUrl());
        assertEquals(Arrays.asList(false), init(""));
    }

    @Test
    public void loadAfterAFailedInitFailsAtOnce() throws Exception {
        server.stop();
        assertEquals(Arrays.asList(false), init("app-1"));
        Events events = new Events();
        new ZFNativeAd(app, "pos-native", events).loadAd();
        assertEquals(Arrays.asList("failed:-2"), events.log);
    }

    @Test
    public void initWithCachedConfigAnswersTheCallerOnce() throws Exception {
        init("app-1");
        List<Boolean> results = new ArrayList<>();
        boolean[] roundTrip = new boolean[1];
        ApiManager.addInnerCallback(new ZFAdSdk.ZFInitCallback() {
            @Override
            public void onInitResult(boolean isSuccess) {
                ApiManager.removeInnerCallback(this);
                roundTrip[0] = true;
            }
        });
        ZFAdSdk.getInstance().initZF(app, "app-1", results::add);
        await(() -> roundTrip[0]);
        assertEquals(Arrays.asList(true), results);
    }

    @Test
    public void nativeAdRendersInlineAndReportsExposeClickAndClose() throws Exception {
        Events events = new Events();
        ZFNativeAdInfo info = loadNative(events);
        SlideLRLayout parent = new SlideLRLayout(app);
        View view = info.getNativeExpressAdView(parent);
        parent.addView(view);
        info.render(parent);
        assertEquals("Plain native ad", ((TextView) view.findViewById(R.id.channel_native_name_tv)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.channel_native_iv)).getDrawable());
        ImageView close = view.findViewById(R.id.channel_native_close_iv);
        assertEquals(View.VISIBLE, close.getVisibility());

        view.performClick();
        close.performClick();
        assertEquals(Arrays.asList("receive", "expose", "click", "close"), events.log);
        assertEquals(View.GONE, parent.getVisibility());
    }

    @Test
    public void nativeAdShowsAsAPopThatClosesWithItsButton() throws Exception {
        Events events = new Events();
        ZFNativeAdInfo info = loadNative(events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        info.showPop(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.channel_pic_iv)).getDrawable());

        dialog.findViewById(R.id.llPopClick).performClick();
        dialog.findViewById(R.id.layout_native_ad_pop_close_iv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("receive", "expose", "click", "close"), events.log);
    }

    @Test
    public void popClosedWithBackReportsItsClose() throws Exception {
        Events events = new Events();
        ZFNativeAdInfo info = loadNative(events);
        info.showPop(Robolectric.buildActivity(Activity.class).setup().get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        await(() -> events.log.contains("close"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedImageReachesTheListenersFailure() throws Exception {
        server.removeFile("/img/native.png");
        Events events = new Events();
        assertEquals(Arrays.asList(true), init("app-1"));
        new ZFNativeAd(app, "pos-native", events).loadAd();
        await(() -> !events.log.isEmpty());
        assertEquals(Arrays.asList("failed:301"), events.log);
    }

    @Test
    public void rewardVideoPlaysToItsReward() throws Exception {
        Events events = new Events();
        VideoPlayActivity activity = playReward(events);
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(server.url() + "/video/reward.mp4", video.getVideoURIString());

        video.getOnPreparedListener().onPrepared(null);
        activity.findViewById(R.id.layout_click).performClick();
        video.getOnCompletionListener().onCompletion(null);
        View close = activity.findViewById(R.id.tv_close_time);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(Arrays.asList("loaded", "expose", "click", "click:" + server.url() + "/landing", "reward", "close"),
                events.log);
        assertTrue(activity.isFinishing());
        assertNull(VideoAdManager.getInstance().getCallback());
    }

    @Test
    public void failedVideoReachesTheListenersFailure() throws Exception {
        Events events = new Events();
        VideoPlayActivity activity = playReward(events);
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnErrorListener().onError(null, 1, -1004);
        assertEquals(Arrays.asList("loaded", "failed:1"), events.log);
        assertTrue(activity.isFinishing());
    }
}
