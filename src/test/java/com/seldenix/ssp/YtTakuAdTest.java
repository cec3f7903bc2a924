package com.seldenix.ssp;

import static com.evlavio.main.AdTestSupport.activity;
import static com.evlavio.main.AdTestSupport.await;
import static com.evlavio.main.AdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.evlavio.main.AdTestSupport;
import com.evlavio.main.TurboAd;
import com.evlavio.main.tn.MKAdInfo;
import com.evlavio.main.tn.MKError;
import com.evlavio.main.tn.MKNative;
import com.evlavio.main.tn.MKNativeAdView;
import com.evlavio.main.tn.MKRewardAd;
import com.evlavio.main.tn.MkNativeDislikeListener;
import com.evlavio.main.tn.NativeAdListener;
import com.evlavio.main.tn.NativeAdLoadListener;
import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.adapter.taku.custom.YTCustomerBannerAdapter;
import com.seldenix.ssp.adapter.taku.custom.YTCustomerNativeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.YtAdServer;

/** Each ad format loads, bids, shows and reports through Taku (the MK stack where it has the format) from the YT adapters. */
@RunWith(RobolectricTestRunner.class)
public class YtTakuAdTest {
    private final AdTestSupport t = new AdTestSupport();
    private YtAdServer server;

    @Before
    public void startServer() throws Exception {
        server = new YtAdServer();
        t.set("yt.server.url", server.base());
    }

    @After
    public void stop() {
        server.close();
        t.clear();
    }

    private static String source(String id, String adapter, String serverExtra) {
        return "{'id':'" + id + "','class':'com.seldenix.ssp.adapter.taku.custom." + adapter + "','server_extra':" + serverExtra + "}";
    }

    /** Waits until the server got the ad's event of slot, with value. */
    private void tracked(String slot, String event, String value) {
        String expected = "\"pos_id\":\"" + slot + "\",\"event\":\"" + event + "\",\"value\":\"" + value + "\"";
        await(() -> server.requests.stream().anyMatch(r -> r.startsWith("/track") && r.contains(expected)), true);
    }

    /** A tap on the creative (the frame around the close text). */
    private static void clickAd(View close) {
        ((View) close.getParent()).performClick();
    }

    @Test
    public void bannerWinsTheBidShowsAndReportsWithWinAndLossNotices() {
        server.slot("b1", 1500).slot("b2", 900);
        t.set("anythink.placements", "{'yb':{'sources':[" + source("b1", "YTCustomerBannerAdapter", "{'app_id':'yt-app','slot_id':'b1'}")
                + "," + source("b2", "YTCustomerBannerAdapter", "{'app_id':'yt-app','unit_id':'b2'}") + "]}}");
        Activity activity = activity();
        ATBannerView banner = new ATBannerView(activity);
        activity.setContentView(banner);
        banner.setPlacementId("yb");
        banner.setBannerAdListener(new ATBannerListener() {
            public void onBannerLoaded() { t.events.add("loaded"); }
            public void onBannerFailed(AdError error) { t.events.add("failed:" + error.getDesc()); }
            public void onBannerClicked(ATAdInfo info) { t.events.add("click:" + info.getEcpm()); }
            public void onBannerShow(ATAdInfo info) { t.events.add("show:" + info.getEcpm()); }
            public void onBannerClose(ATAdInfo info) { t.events.add("close:" + info.getEcpm()); }
        });
        banner.loadAd();
        waitFor(() -> t.has("show:1500.0"));
        View close = banner.findViewById(R.id.nmssp_tv_close);
        clickAd(close);
        close.performClick();

        assertEquals(Arrays.asList("loaded", "show:1500.0", "click:1500.0", "close:1500.0"), t.events);
        assertEquals(server.base() + "/landing/b1", shadowOf(activity).getNextStartedActivity().getDataString());
        tracked("b1", "win", "1500");
        tracked("b2", "loss", "1500,1");
        tracked("b1", "show", "");
        tracked("b1", "click", "");
    }

    @Test
    public void bannerBidOfNoPriceFailsOnlyOnce() {
        server.slot("b0", 0);
        Activity activity = activity();
        YTCustomerBannerAdapter adapter = new YTCustomerBannerAdapter();
        List<ATBiddingResult> results = new ArrayList<>();
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("app_id", "yt-app");
        serverExtra.put("slot_id", "b0");
        adapter.internalLoad(activity, serverExtra, new HashMap<>(), new ATCustomLoadListener() {
            public void onAdDataLoaded() { }
            public void onAdCacheLoaded(BaseAd... baseAds) { }
            public void onAdLoadError(String errorCode, String errorMsg) { }
        }, (result, ad) -> results.add(result));
        waitFor(() -> !results.isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess);
        assertEquals("bid ecpm error!", results.get(0).errorMsg);
        assertNull(adapter.getBannerView());
    }

    @Test
    public void rewardThroughTheMkStackRewardsAfterItsPlayTimeAndOnlyThenCloses() {
        server.slot("r1", 1200);
        t.set("anythink.placements", "{'yr':{'sources':[" + source("yt", "YTCustomerRewardAdapter", "{'app_id':'yt-app','unit_id':'r1'}") + "]}}");
        Activity activity = activity();
        MKRewardAd ad = TurboAd.createRewardAd(activity, "yr", "user-1", "data-1");
        ad.setAdListener(t.reward());
        ad.load();
        waitFor(() -> t.has("loaded:yr"));
        ad.show(activity);
        waitFor(() -> t.has("start:1200.0"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.nmssp_tv_close);
        clickAd(close);
        close.performClick();
        assertTrue(dialog.isShowing());
        // each second is counted from when the last one was drawn, so the play time ends a little late
        ShadowLooper.idleMainLooper(SARewardVideoAd.PLAY_SECONDS + 1, TimeUnit.SECONDS);
        close.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("loaded:yr", "start:1200.0", "click:1200.0", "end:1200.0", "reward:1200.0", "close:1200.0"), t.events);
        tracked("r1", "win", "1200");
    }

    @Test
    public void splashReportsItsExposurePercentageAndDismissesOnSkip() {
        server.slot("s1", 800);
        t.set("anythink.placements", "{'ys':{'sources':[" + source("yt", "YTCustomerSplashAdapter", "{'app_id':'yt-app','unit_id':'s1'}") + "]}}");
        Activity activity = activity();
        // a bar over the top quarter of the splash's container
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        root.addView(container, new FrameLayout.LayoutParams(200, 200));
        root.addView(new View(activity), new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(root);
        ATSplashAd splash = new ATSplashAd(activity, "ys", new ATSplashAdListener() {
            public void onAdLoaded(boolean isTimeout) { t.events.add("loaded"); }
            public void onNoAdError(AdError error) { t.events.add("error:" + error.getDesc()); }
            public void onAdShow(ATAdInfo info) { t.events.add("show:" + info.getEcpm()); }
            public void onAdClick(ATAdInfo info) { t.events.add("click:" + info.getEcpm()); }
            public void onAdDismiss(ATAdInfo info) { t.events.add("dismiss:" + info.getEcpm()); }
        });
        splash.loadAd();
        waitFor(() -> t.has("loaded"));
        splash.show(activity, container);
        waitFor(() -> t.has("show:800.0"));
        tracked("s1", "show", "75");
        container.findViewById(R.id.nmssp_tv_close).performClick();

        assertEquals(Arrays.asList("loaded", "show:800.0", "dismiss:800.0"), t.events);
        assertEquals(0, container.getChildCount());
        tracked("s1", "win", "800");
    }

    @Test
    public void nativeThroughTheMkStackRendersAndHandsExposeClickCloseOn() {
        server.slot("n1", 700);
        t.set("anythink.placements", "{'yn':{'sources':[" + source("yt", "YTCustomerNativeAdapter", "{'app_id':'yt-app','unit_id':'n1'}") + "]}}");
        Activity activity = activity();
        MKNativeAdView container = new MKNativeAdView(activity, null);
        activity.setContentView(container);
        MKNative mkNative = TurboAd.createNativeAd(activity, "yn", new NativeAdLoadListener() {
            public void onNativeLoaded(String placementId) { t.events.add("loaded:" + placementId); }
            public void onNativeError(MKError e, String placementId) { t.events.add("error:" + e.getErrorCode()); }
        });
        mkNative.makeAdRequest();
        waitFor(() -> t.has("loaded:yn"));
        NativeAd ad = mkNative.getNativeAd();
        assertTrue(ad.isNativeExpress());
        ad.renderAdContainer(container, null);
        ad.prepare(container, null);
        ad.setNativeEventListener(new NativeAdListener() {
            public void onNativeADExposed(MKAdInfo info) { t.log("exposed", info); }
            public void onNativeADClicked(MKAdInfo info) { t.log("click", info); }
        });
        ad.setDislikeCallbackListener(new MkNativeDislikeListener() {
            public void onAdClose(MKAdInfo info) { t.log("close", info); }
        });
        waitFor(() -> t.has("exposed:700.0"));
        View close = container.findViewById(R.id.nmssp_tv_close);
        clickAd(close);
        close.performClick();

        assertEquals(Arrays.asList("loaded:yn", "exposed:700.0", "click:700.0", "close:700.0"), t.events);
        tracked("n1", "win", "700");
    }

    @Test
    public void nativeAdIsValidWhenItsLoadIsReported() {
        server.slot("n1", 700);
        List<Boolean> valid = new ArrayList<>();
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("app_id", "yt-app");
        serverExtra.put("unit_id", "n1");
        new YTCustomerNativeAdapter().internalLoad(activity(), serverExtra, new HashMap<>(), new ATCustomLoadListener() {
            public void onAdDataLoaded() { }
            public void onAdCacheLoaded(BaseAd... baseAds) { valid.add(((CustomNativeAd) baseAds[0]).isValid()); }
            public void onAdLoadError(String errorCode, String errorMsg) { valid.add(null); }
        }, null);
        waitFor(() -> !valid.isEmpty());

        assertEquals(Arrays.asList(true), valid);
    }

    @Test
    public void missingAppIdOrSlotIdReachesTheLoadFailure() {
        t.set("anythink.placements", "{'yx':{'sources':[" + source("a", "YTCustomerRewardAdapter", "{'unit_id':'r1'}")
                + "," + source("b", "YTCustomerRewardAdapter", "{'app_id':'yt-app','slot_id':''}") + "]}}");
        ATRewardVideoAd ad = new ATRewardVideoAd(activity(), "yx");
        List<AdError> errors = new ArrayList<>();
        ad.setAdListener(new ATRewardVideoListener() {
            public void onRewardedVideoAdLoaded() { }
            public void onRewardedVideoAdFailed(AdError error) { errors.add(error); }
            public void onRewardedVideoAdPlayStart(ATAdInfo info) { }
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) { }
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) { }
            public void onRewardedVideoAdClosed(ATAdInfo info) { }
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) { }
            public void onReward(ATAdInfo info) { }
        });
        ad.load();
        waitFor(() -> !errors.isEmpty());

        assertEquals("4001", errors.get(0).getCode());
        assertTrue(errors.get(0).getDesc(), errors.get(0).getDesc().contains("a: 应用id或广告位id为空"));
        assertTrue(errors.get(0).getDesc(), errors.get(0).getDesc().contains("b: 广告位id为空"));
    }
}
