package com.bririvan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.PriceEncoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationSplashHost;
import com.chrematistes.crestgain.core.api.CMCMediation;
import com.chrematistes.crestgain.nativead.unitgroup.api.CustomNativeAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.PlainAdView;

/**
 * The SDK's adapters in their mediation hosts, with the caller's part of each host: the CMC
 * adapters, GroMore's custom splash and the Sigmob native adapter of WindMill start the SDK, load
 * from its channels (the ad server stand-in and the network stand-ins, slot-1 as in SdkAdsTest;
 * slot-9 has only the own RTB), bid, show and report through the host.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationAdaptersTest {
    private static final String CMC = "com.bririvan.sdk.adapter.cmc.";
    private final SdkAdsTest sdk = new SdkAdsTest();
    private final List<String> keys = new ArrayList<>();
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        sdk.reset();
        container = new FrameLayout(sdk.activity);
        sdk.activity.setContentView(container);
    }

    @After
    public void tearDown() {
        sdk.tearDown();
        keys.forEach(System::clearProperty);
    }

    /** A host's dashboard setting; JSON may use ' for ". */
    private void set(String key, String json) {
        keys.add(key);
        System.setProperty(key, json.replace('\'', '"'));
    }

    private static String cmcSource(String adapter, String codeId, String extra) {
        return "{'class':'" + CMC + adapter + "','server_extra':{'dm_code_id':'" + codeId + "'" + extra + "}}";
    }

    /** The caller's part for CMC: loads a placement; null when it failed. */
    private CMCMediation.Loaded cmc(String placementId, Map<String, Object> localExtra) throws Exception {
        CMCMediation.Loaded[] loaded = new CMCMediation.Loaded[1];
        CMCMediation.load(sdk.activity, placementId, localExtra, new CMCMediation.Callback() {
            @Override
            public void onLoaded(CMCMediation.Loaded ad) {
                loaded[0] = ad;
                sdk.event("loaded " + (long) ad.price);
            }

            @Override
            public void onFailed(String error) {
                sdk.event("failed " + error);
            }

            @Override
            public void onEvent(String event) {
                sdk.event(event);
            }
        });
        sdk.await(() -> !sdk.events.isEmpty());
        return loaded[0];
    }

    private View plainAd() {
        return sdk.activity.getWindow().getDecorView().findViewWithTag(PlainAdView.AD);
    }

    /** Clicks the plain ad on screen, then its close button. */
    private void clickAndClose() {
        plainAd().performClick();
        plainAd().findViewWithTag(PlainAdView.CLOSE).performClick();
    }

    @Test
    public void cmcSplashStartsTheSdkBidsAndShowsTheWinner() throws Exception {
        set("cmc.placements", "{'splash':[" + cmcSource("CmcSplashAd", "slot-1", "") + "," + cmcSource("CmcSplashAd", "slot-9", "") + "]}");
        sdk.prices(300, 500);
        assertFalse(SdkManager.initialized);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("dm_splash_width", 360f);
        localExtra.put("dm_splash_height", 640f);
        CMCMediation.Loaded ad = cmc("splash", localExtra);
        // slot-1: Baidu's 500 less its 10% margin beats the RTB; it beats slot-9's RTB 300 in CMC.
        assertEquals(450, (long) ad.price);
        assertTrue(SdkManager.initialized);
        sdk.await(() -> sdk.reported("/track.adsdk.example/union/win").equals(List.of(10001))
                && sdk.count("/rtb/loss?slot=slot-9&price=" + PriceEncoder.encode("450") + "&code=1") == 1);

        assertTrue(ad.isReady());
        ad.show(sdk.activity, container);
        sdk.await(() -> sdk.has("show"));
        clickAndClose();
        assertEquals(List.of("loaded 450", "show", "click", "close"), sdk.events);
    }

    @Test
    public void cmcBannerShowsInTheContainerAndItsDislikeClosesIt() throws Exception {
        set("cmc.placements", "{'banner':[" + cmcSource("CmcBannerAd", "slot-1", "") + "]}");
        sdk.prices(600, 300);
        CMCMediation.Loaded ad = cmc("banner", null);
        ad.show(sdk.activity, container);
        assertEquals(1, container.getChildCount());
        clickAndClose();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded 270", "show", "click", "close"), sdk.events);
        sdk.await(() -> sdk.reported("/track.adsdk.example/union/win").equals(List.of(10001)));
    }

    @Test
    public void cmcInterstitialShowsOverTheActivity() throws Exception {
        set("cmc.placements", "{'interstitial':[" + cmcSource("CmcInteractionAd", "slot-1", ",'dm_interaction_ad_click_close_dialog':'true'") + "]}");
        sdk.prices(600, 500);
        CMCMediation.Loaded ad = cmc("interstitial", null);
        assertTrue(ad.isReady());
        ad.show(sdk.activity, null);
        sdk.await(() -> sdk.has("show"));
        clickAndClose();
        assertEquals(List.of("loaded 450", "show", "click", "close"), sdk.events);
    }

    @Test
    public void cmcRewardVideoRewardsTheUser() throws Exception {
        set("cmc.placements", "{'reward':[" + cmcSource("CmcRewardVideoAd", "slot-1", ",'dm_reward_time':'15'") + "]}");
        sdk.prices(0, 500);
        CMCMediation.Loaded ad = cmc("reward", null);
        ad.show(sdk.activity, null);
        sdk.await(() -> sdk.has("reward"));
        assertFalse(ad.isReady());
        plainAd().findViewWithTag(PlainAdView.CLOSE).performClick();
        assertEquals(List.of("loaded 450", "show", "complete", "reward", "close"), sdk.events);
    }

    @Test
    public void cmcFeedHandsOverATemplateViewOrASelfRenderedAd() throws Exception {
        set("cmc.placements", "{'feed':[" + cmcSource("CmcFeedAd", "slot-1", "") + "],'native':["
                + cmcSource("CmcFeedAd", "slot-1", ",'dm_is_template_ad':'false'") + "]}");
        sdk.prices(300, 400);
        CMCMediation.Loaded ad = cmc("feed", null);
        ad.show(sdk.activity, container);
        clickAndClose();
        assertEquals(List.of("loaded 360", "show", "click", "close"), sdk.events);

        sdk.events.clear();
        ad = cmc("native", null);
        assertEquals("Plain ad", ((CustomNativeAd) ad.ad).getTitle());
        sdk.activity.setContentView(container, new ViewGroup.LayoutParams(300, 200));
        ad.show(sdk.activity, container);
        sdk.await(() -> sdk.has("show"));
        SdkAdsTest.tap(container);
        assertEquals(List.of("loaded 300", "show", "click"), sdk.events);
        sdk.await(() -> sdk.count("/rtb/win?slot=slot-1") == 1);
    }

    @Test
    public void gromoreSplashStartsTheSdkBidsAndShowsTheWinner() throws Exception {
        String loader = "'class':'com.bririvan.sdk.adapter.gromore.GMSplashAd','bidding':true";
        set("gromore.placements", "{'gm-splash':[{" + loader + ",'slot_id':'slot-1'},{" + loader + ",'slot_id':'slot-9'}]}");
        sdk.prices(300, 500);
        MediationSplashHost.Source[] loaded = new MediationSplashHost.Source[1];
        AdSlot slot = new AdSlot.Builder().setCodeId("gm-splash").setImageAcceptedSize(1080, 1920).setMediaExtra("req-1").build();
        MediationSplashHost.load(sdk.activity, slot, new MediationSplashHost.Callback() {
            @Override
            public void onLoaded(MediationSplashHost.Source ad) {
                loaded[0] = ad;
                sdk.event("loaded " + (long) ad.price());
            }

            @Override
            public void onFailed(String error) {
                sdk.event("failed " + error);
            }

            @Override
            public void onEvent(String event) {
                sdk.event(event);
            }
        });
        sdk.await(() -> !sdk.events.isEmpty());
        assertTrue(SdkManager.initialized);
        sdk.await(() -> sdk.reported("/track.adsdk.example/union/win").equals(List.of(10001))
                && sdk.count("/rtb/loss?slot=slot-9&price=" + PriceEncoder.encode("450") + "&code=1") == 1);
        assertTrue(loaded[0].isReady());
        loaded[0].show(container);
        sdk.await(() -> sdk.has("show"));
        clickAndClose();
        assertEquals(List.of("loaded 450", "show", "click", "close"), sdk.events);
    }

    @Test
    public void aLoadFailureReachesTheHostsFailureCallback() throws Exception {
        // No channel fills slot-1; the second source has no code id.
        set("cmc.placements", "{'splash':[" + cmcSource("CmcSplashAd", "slot-1", "") + ",{'class':'" + CMC + "CmcSplashAd'}]}");
        assertNull(cmc("splash", null));
        assertTrue(sdk.events.get(0), sdk.events.get(0).contains("所有渠道都未请求到有效广告") && sdk.events.get(0).contains("广告位Id获取失败"));

        sdk.events.clear();
        set("gromore.placements", "{'gm-splash':[{'class':'com.bririvan.sdk.adapter.gromore.GMSplashAd','slot_id':'slot-1'}]}");
        MediationSplashHost.load(sdk.activity, new AdSlot.Builder().setCodeId("gm-splash").build(), new MediationSplashHost.Callback() {
            @Override
            public void onLoaded(MediationSplashHost.Source ad) {
                sdk.event("loaded");
            }

            @Override
            public void onFailed(String error) {
                sdk.event(error);
            }
        });
        sdk.await(() -> !sdk.events.isEmpty());
        assertTrue(sdk.events.get(0), sdk.events.get(0).contains("所有渠道都未请求到有效广告"));
    }

    /** The caller's part for a WindMill native placement: loads it and listens to its first ad. */
    private WMNativeAdData windMill(String placementId) throws Exception {
        WMNativeAd nativeAd = new WMNativeAd(sdk.activity, new WMNativeAdRequest(placementId, null, 1, null));
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError error, String placementId) {
                sdk.event("failed " + error.getMessage());
            }

            @Override
            public void onFeedAdLoad(String placementId) {
                sdk.event("loaded " + nativeAd.checkValidAdCaches().get(0).geteCPM());
            }
        });
        sdk.await(() -> !sdk.events.isEmpty());
        WMNativeAdData data = nativeAd.getNativeADDataList().get(0);
        data.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo info) {
                sdk.event("show");
            }

            @Override
            public void onADClicked(AdInfo info) {
                sdk.event("click");
            }

            @Override
            public void onADRenderSuccess(AdInfo info, View view, float width, float height) {
                container.addView(view);
            }

            @Override
            public void onADError(AdInfo info, WindMillError error) {
                sdk.event("error");
            }
        });
        return data;
    }

    @Test
    public void windMillNativeIsServedThroughTheSigmobNetwork() throws Exception {
        String adapter = "'network':'sigmob','class':'com.bririvan.sdk.adapter.sigmob.SigmobNativeAdapter','bidding':true";
        set("windmill.networks", "{'sigmob':{'init_class':'com.bririvan.sdk.adapter.sigmob.InitManager','custom_info':{'appId':'dm'}}}");
        set("windmill.placements", "{'wn':[{" + adapter + ",'server_extra':{'placementId':'slot-1'}}],"
                + "'wn-self':[{" + adapter + ",'server_extra':{'placementId':'slot-1','dm_is_template_ad':'false'}}]}");
        sdk.prices(300, 400);
        WMNativeAdData data = windMill("wn");
        assertTrue(SdkManager.initialized);
        assertTrue(data.isExpressAd());
        data.render();
        sdk.await(() -> sdk.has("show"));
        plainAd().performClick();
        assertEquals(List.of("loaded 360", "show", "click"), sdk.events);
        sdk.await(() -> sdk.reported("/track.adsdk.example/union/win").equals(List.of(10001)));

        // A self-rendered ad of the own RTB: the caller lays out its material and binds its view.
        sdk.events.clear();
        container.removeAllViews();
        data = windMill("wn-self");
        assertFalse(data.isExpressAd());
        assertEquals("Plain ad", data.getTitle());
        assertEquals(sdk.server.url() + "/rtb/image.png", data.getImageList().get(0).getImageUrl());
        sdk.activity.setContentView(container, new ViewGroup.LayoutParams(300, 200));
        data.bindViewForInteraction(sdk.activity, container, null, null, null);
        sdk.await(() -> sdk.has("show"));
        SdkAdsTest.tap(container);
        assertEquals(List.of("loaded 300", "show", "click"), sdk.events);
        sdk.await(() -> sdk.count("/rtb/win?slot=slot-1") == 1);
    }
}
