package com.evlavio.main;

import static com.evlavio.main.AdTestSupport.activity;
import static com.evlavio.main.AdTestSupport.await;
import static com.evlavio.main.AdTestSupport.view;
import static com.evlavio.main.AdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.evlavio.main.k.KAdRewardAdapter;
import com.evlavio.main.tn.MKAdInfo;
import com.evlavio.main.tn.MKError;
import com.evlavio.main.tn.MKInterstitialAd;
import com.evlavio.main.tn.MKNative;
import com.evlavio.main.tn.MKNativeAdView;
import com.evlavio.main.tn.MKRewardAd;
import com.evlavio.main.tn.MkNativeDislikeListener;
import com.evlavio.main.tn.NativeAdListener;
import com.evlavio.main.tn.NativeAdLoadListener;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.PlainAdView;
import standin.TurboServer;

/** Each ad format loads through TurboAd and the Taku stand-in from the adapters of that format. */
@RunWith(RobolectricTestRunner.class)
public class TurboAdTest {
    private static final String G = "{'id':'g','class':'com.evlavio.main.g.GAdRewardAdapter','server_extra':{'app_id':'1101','unit_id':'9001'}}";
    private static final String K = "{'id':'k','class':'com.evlavio.main.k.KAdRewardAdapter','server_extra':{'app_id':'2202','unit_id':'9002'}}";
    private final AdTestSupport t = new AdTestSupport();

    @After
    public void clearSettings() {
        t.clear();
    }

    private MKRewardAd showReward(Activity activity, String placementId) {
        MKRewardAd ad = TurboAd.createRewardAd(activity, placementId, "user-1", "data-1");
        ad.setAdListener(t.reward());
        ad.load();
        waitFor(() -> t.has("loaded:" + placementId));
        assertTrue(ad.isAdReady());
        ad.show(activity);
        waitFor(() -> t.events.stream().anyMatch(e -> e.startsWith("reward")));
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();
        return ad;
    }

    @Test
    public void rewardFromTheHighestBidderHandsShowClickRewardCloseToTheMkListener() {
        t.set("anythink.placements", "{'r1':{'sources':[" + G + "," + K + "]}}");
        t.set("standin.gdt.ecpm", "800");
        t.set("standin.ks.ecpm", "1200");
        MKRewardAd ad = showReward(activity(), "r1");

        assertEquals(Arrays.asList("loaded:r1", "start:1200.0", "end:1200.0", "reward:1200.0", "click:1200.0", "close:1200.0"), t.events);
        assertFalse(ad.isAdReady());
        // KCommon started MyAdManager's watcher: Kuaishou loads go through its proxy.
        assertTrue(Proxy.isProxyClass(KsAdSDK.getLoadManager().getClass()));
    }

    @Test
    public void gdtRewardWinsWhenItBidsHigher() {
        t.set("anythink.placements", "{'r2':{'sources':[" + G + "," + K + "]}}");
        t.set("standin.gdt.ecpm", "1500");
        t.set("standin.ks.ecpm", "1200");
        showReward(activity(), "r2");

        assertEquals(Arrays.asList("loaded:r2", "start:1500.0", "end:1500.0", "reward:1500.0", "click:1500.0", "close:1500.0"), t.events);
    }

    @Test
    public void kuaishouRewardDestroyedAfterItsLoadIsNotReadyAndItsShowFails() {
        t.set("standin.ks.ecpm", "1200");
        Activity activity = activity();
        KAdRewardAdapter k = new KAdRewardAdapter();
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("app_id", "2202");
        serverExtra.put("unit_id", "9002");
        k.internalLoad(activity, serverExtra, new HashMap<>(), new ATCustomLoadListener() {
            public void onAdDataLoaded() { }
            public void onAdCacheLoaded(BaseAd... baseAds) { t.events.add("loaded"); }
            public void onAdLoadError(String errorCode, String errorMsg) { t.events.add("loadError"); }
        }, null);
        waitFor(() -> t.has("loaded"));
        k.destory();
        assertFalse(k.isAdReady());

        k.internalShow(activity, (CustomRewardedVideoEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CustomRewardedVideoEventListener.class}, (proxy, method, args) -> t.events.add(method.getName())));
        assertEquals(Arrays.asList("loaded", "onRewardedVideoAdPlayFailed"), t.events);
    }

    @Test
    public void rewardWithoutFillReportsAnMkError() {
        t.set("anythink.placements", "{'r3':{'sources':[" + G + "]}}");
        MKRewardAd ad = TurboAd.createRewardAd(activity(), "r3", "user-1", "data-1");
        ad.setAdListener(t.reward());
        ad.load();
        waitFor(() -> !t.events.isEmpty());

        assertEquals(Arrays.asList("loadError:4001"), t.events);
        assertFalse(ad.isAdReady());
    }

    @Test
    public void interstitialShowsOnLoadAtThePriceScaledByTheServersTurn() throws Exception {
        t.set("anythink.placements", "{'i1':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbAdInterstitialAdapter','server_extra':{'app_id':'3303','unit_id':'i-unit'}}]}}");
        t.set("standin.windmill.ecpm", "1000");
        try (TurboServer server = new TurboServer("50")) {
            t.set("turbo.server.url", server.url());
            Activity activity = activity();
            MKInterstitialAd ad = TurboAd.createInterstitialAd(activity, "i1");
            ad.setAdListener(t.interstitial(ad, activity));
            ad.load();
            // The ratio arrives before the WindMill answer is let through on the main looper.
            SharedPreferences sp = activity.getSharedPreferences(DeviceUtils.turboSp, 0);
            await(() -> sp.contains(DeviceUtils.turboTurn), false);
            waitFor(() -> t.has("end:500.0"));
            view(activity, PlainAdView.AD).performClick();
            view(activity, PlainAdView.CLOSE).performClick();

            assertEquals("0.5", sp.getString(DeviceUtils.turboTurn, null));
            assertTrue(server.requests.get(0).contains("\"app_id\":\"3303\""));
        }
        assertEquals(Arrays.asList("loaded:i1", "show:500.0", "play:500.0", "end:500.0", "click:500.0", "dismiss:500.0"), t.events);
    }

    @Test
    public void bannerLoadsAtItsFixedPriceAndHandsShowClickCloseOn() {
        t.set("anythink.placements", "{'b1':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbAdBannerAdapter','bidding':false,'price':300,'server_extra':{'app_id':'3303','unit_id':'b-unit'}}]}}");
        t.set("standin.windmill.ecpm", "1000");
        Activity activity = activity();
        ATBannerView banner = new ATBannerView(activity);
        activity.setContentView(banner);
        banner.setPlacementId("b1");
        banner.setBannerAdListener(new ATBannerListener() {
            public void onBannerLoaded() { t.events.add("loaded"); }
            public void onBannerFailed(AdError error) { t.events.add("failed:" + error.getCode()); }
            public void onBannerClicked(ATAdInfo info) { t.events.add("click:" + info.getEcpm()); }
            public void onBannerShow(ATAdInfo info) { t.events.add("show:" + info.getEcpm()); }
            public void onBannerClose(ATAdInfo info) { t.events.add("close:" + info.getEcpm()); }
        });
        banner.loadAd();
        waitFor(() -> t.has("show:300.0"));
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        assertEquals(Arrays.asList("loaded", "show:300.0", "click:300.0", "close:300.0"), t.events);
    }

    @Test
    public void nativeLoadsUnderItsMappedPlacementAndHandsExposeClickCloseOn() {
        Global.placement = "{\"n_app\":\"n1\"}";
        t.set("anythink.placements", "{'n1':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbNativeAdapter','server_extra':{'app_id':'3303','unit_id':'n-unit'}}]}}");
        t.set("standin.windmill.ecpm", "700");
        Activity activity = activity();
        MKNativeAdView container = new MKNativeAdView(activity, null);
        activity.setContentView(container);
        MKNative mkNative = TurboAd.createNativeAd(activity, "n_app", new NativeAdLoadListener() {
            public void onNativeLoaded(String placementId) { t.events.add("loaded:" + placementId); }
            public void onNativeError(MKError e, String placementId) { t.events.add("error:" + e.getErrorCode()); }
        });
        Map<String, Object> extra = new HashMap<>();
        extra.put("key_width", 1080);
        extra.put("key_height", 0);
        mkNative.setLocalExtra(extra);
        mkNative.makeAdRequest();
        waitFor(() -> t.has("loaded:n_app"));
        assertTrue(mkNative.checkAdStatus().isReady());
        ATSDKGlobalSetting.clearCache("n1", -1);
        assertFalse(mkNative.checkAdStatus().isReady());
        t.events.clear();
        mkNative.makeAdRequest();
        waitFor(() -> t.has("loaded:n_app"));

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
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        assertEquals(Arrays.asList("loaded:n_app", "exposed:700.0", "click:700.0", "close:700.0"), t.events);
    }
}
