package com.evlavio.main.tb.qy;

import static com.evlavio.main.AdTestSupport.activity;
import static com.evlavio.main.AdTestSupport.view;
import static com.evlavio.main.AdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MediationHost;
import com.anythink.nativead.api.NativeAd;
import com.evlavio.main.AdTestSupport;
import com.evlavio.main.Global;
import com.evlavio.main.TurboAd;
import com.evlavio.main.tn.MKAdInfo;
import com.evlavio.main.tn.MKError;
import com.evlavio.main.tn.MKInterstitialAd;
import com.evlavio.main.tn.MKNative;
import com.evlavio.main.tn.MKNativeAdView;
import com.evlavio.main.tn.MkNativeDislikeListener;
import com.evlavio.main.tn.NativeAdListener;
import com.evlavio.main.tn.NativeAdLoadListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapter;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.custom.WMMediation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

import standin.PlainAdView;

/** The JL adapters load, bid, show and report through the WindMill host, from the MK stack or the host itself. */
@RunWith(RobolectricTestRunner.class)
public class QyAdaptersTest {
    private static final String QY = "com.evlavio.main.tb.qy.QyCustomer";
    private static final String JL = "'jl':{'init_class':'com.evlavio.main.tb.qy.QyCommon','custom_info':{'appId':'jl-app'}}";
    private final AdTestSupport t = new AdTestSupport();

    @Before
    public void networks() {
        t.set("windmill.networks", "{" + JL + ",'jl-bad':{'init_class':'com.evlavio.main.tb.qy.QyCommon','custom_info':{'appId':''}}}");
    }

    @After
    public void clearSettings() {
        t.clear();
    }

    private static String source(String network, String adapter, String extra, String codeId) {
        return "{'network':'" + network + "','class':'" + QY + adapter + "'," + extra + "'server_extra':{'placementId':'" + codeId + "'}}";
    }

    /** A Taku placement served by one Tb adapter over the WindMill placement unitId. */
    private void taku(String placementId, String adapter, String unitId) {
        t.set("anythink.placements", "{'" + placementId + "':{'sources':[{'id':'tb','class':'com.evlavio.main.tb." + adapter
                + "','server_extra':{'app_id':'3303','unit_id':'" + unitId + "'}}]}}");
    }

    @Test
    public void interstitialFromTurboAdIsServedByTheHighestJlBid() {
        t.set("windmill.placements", "{'wi':[" + source("jl", "InterstitialAdapter", "'bidding':true,", "jl-i1") + ","
                + source("jl", "InterstitialAdapter", "'price':600,", "jl-i2") + "]}");
        t.set("standin.jl.ecpm.jl-i1", "900");
        t.set("standin.jl.ecpm.jl-i2", "1500");
        taku("i7", "TbAdInterstitialAdapter", "wi");
        Activity activity = activity();
        MKInterstitialAd ad = TurboAd.createInterstitialAd(activity, "i7");
        ad.setAdListener(t.interstitial(ad, activity));
        ad.load();
        waitFor(() -> t.has("play:900.0"));
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        // The fixed-price source loads at its dashboard price (600), whatever JL would have bid.
        assertEquals(Arrays.asList("loaded:i7", "show:900.0", "play:900.0", "click:900.0", "dismiss:900.0"), t.events);
    }

    @Test
    public void takuBannerIsFilledByAJlNativeExpressAd() {
        t.set("windmill.placements", "{'wb':[" + source("jl", "NativeAdapter", "'bidding':true,", "jl-n1") + "]}");
        t.set("standin.jl.ecpm", "400");
        taku("b7", "TbAdBannerAdapter", "wb");
        Activity activity = activity();
        ATBannerView banner = new ATBannerView(activity);
        activity.setContentView(banner);
        banner.setPlacementId("b7");
        banner.setBannerAdListener(new ATBannerListener() {
            public void onBannerLoaded() { t.events.add("loaded"); }
            public void onBannerFailed(AdError error) { t.events.add("failed:" + error.getDesc()); }
            public void onBannerClicked(ATAdInfo info) { t.events.add("click:" + info.getEcpm()); }
            public void onBannerShow(ATAdInfo info) { t.events.add("show:" + info.getEcpm()); }
            public void onBannerClose(ATAdInfo info) { t.events.add("close:" + info.getEcpm()); }
        });
        banner.loadAd();
        waitFor(() -> t.has("show:400.0"));
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        assertEquals(Arrays.asList("loaded", "show:400.0", "click:400.0", "close:400.0"), t.events);
    }

    @Test
    public void turboNativeIsServedByTheJlNativeAdapter() {
        Global.placement = "{\"n_app\":\"n7\"}";
        t.set("windmill.placements", "{'wn':[" + source("jl", "NativeAdapter", "'price':350,", "jl-n2") + "]}");
        t.set("standin.jl.ecpm", "700");
        taku("n7", "TbNativeAdapter", "wn");
        Activity activity = activity();
        MKNativeAdView container = new MKNativeAdView(activity, null);
        activity.setContentView(container);
        MKNative mkNative = TurboAd.createNativeAd(activity, "n_app", new NativeAdLoadListener() {
            public void onNativeLoaded(String placementId) { t.events.add("loaded:" + placementId); }
            public void onNativeError(MKError e, String placementId) { t.events.add("error:" + e.getMessage()); }
        });
        mkNative.makeAdRequest();
        waitFor(() -> t.has("loaded:n_app"));
        NativeAd ad = mkNative.getNativeAd();
        ad.renderAdContainer(container, null);
        ad.prepare(container, null);
        ad.setNativeEventListener(new NativeAdListener() {
            public void onNativeADExposed(MKAdInfo info) { t.log("exposed", info); }
            public void onNativeADClicked(MKAdInfo info) { t.log("click", info); }
        });
        ad.setDislikeCallbackListener(new MkNativeDislikeListener() {
            public void onAdClose(MKAdInfo info) { t.log("close", info); }
        });
        waitFor(() -> t.has("exposed:350.0"));
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        assertEquals(Arrays.asList("loaded:n_app", "exposed:350.0", "click:350.0", "close:350.0"), t.events);
    }

    /** The host's part for a format no caller loads through WindMill: load, then show what won. */
    private WMMediation.Source load(Activity activity, FrameLayout container, String placementId, Class<? extends WMCustomAdapter> format) {
        WMMediation.Source[] loaded = new WMMediation.Source[1];
        WMMediation.load(activity, container, placementId, format, new HashMap<>(), new WMMediation.Callback() {
            public void onLoaded(WMMediation.Source ad) {
                loaded[0] = ad;
                t.events.add("loaded:" + ad.info().geteCPM());
            }

            public void onFailed(WindMillError error) { t.events.add("failed:" + error.getMessage()); }

            public void onEvent(String event) { t.events.add(event); }
        });
        waitFor(() -> !t.events.isEmpty());
        return loaded[0];
    }

    @Test
    public void rewardHandsShowCompleteRewardClickCloseToTheCaller() {
        t.set("windmill.placements", "{'wr':[" + source("jl", "RewardAdapter", "'bidding':true,", "jl-r1") + ","
                + source("jl", "RewardAdapter", "'bidding':true,", "jl-r2") + "]}");
        t.set("standin.jl.ecpm.jl-r1", "800");
        t.set("standin.jl.ecpm.jl-r2", "1100");
        Activity activity = activity();
        WMMediation.Source ad = load(activity, null, "wr", WMCustomRewardAdapter.class);
        ad.show(activity, null, new HashMap<>());
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        assertEquals(Arrays.asList("loaded:1100", "show", "complete", "reward", "click", "close"), t.events);
        assertFalse(ad.isReady());
    }

    @Test
    public void splashShowsInTheCallersContainer() {
        t.set("windmill.placements", "{'ws':[" + source("jl", "SplashAdapter", "'bidding':true,", "jl-s") + "]}");
        t.set("standin.jl.ecpm", "650");
        Activity activity = activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        WMMediation.Source ad = load(activity, container, "ws", WMCustomSplashAdapter.class);
        assertTrue(ad.isReady());
        ad.show(activity, container, null);
        assertEquals(1, container.getChildCount());
        view(activity, PlainAdView.AD).performClick();
        view(activity, PlainAdView.CLOSE).performClick();

        assertEquals(Arrays.asList("loaded:650", "show", "click", "close"), t.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void initAndLoadFailuresReachTheCallersFailureCallback() {
        t.set("windmill.placements", "{'wf1':[" + source("jl-bad", "InterstitialAdapter", "", "jl-f") + "],'wf2':["
                + source("jl", "InterstitialAdapter", "", "jl-f") + "]}");
        t.set("anythink.placements", "{'f1':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbAdInterstitialAdapter','server_extra':{'app_id':'3303','unit_id':'wf1'}}]},"
                + "'f2':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbAdInterstitialAdapter','server_extra':{'app_id':'3303','unit_id':'wf2'}}]}}");
        Activity activity = activity();
        for (String placementId : new String[]{"f1", "f2"}) {
            MediationHost.load(activity, placementId, null, new MediationHost.Callback() {
                public void onLoaded(MediationHost.LoadedAd ad) { t.events.add("loaded"); }
                public void onFailed(AdError error) { t.events.add(placementId + " " + error.getDesc()); }
            });
        }
        waitFor(() -> t.events.size() == 2);
        t.events.sort(null);

        assertTrue(t.events.get(0), t.events.get(0).startsWith("f1 ") && t.events.get(0).contains("jl-bad: init failed: 40001"));
        assertTrue(t.events.get(1), t.events.get(1).contains("jl: 40004 JL: no ad for jl-f"));
    }
}
