package com.bririvan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.bririvan.sdk.feed.AdManager;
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
        assertEquals(4, AdManager.channels.size());
        sdk.await(() -> sdk.reported("/track.adsdk.example/union/win").equals(List.of(10001))
                && sdk.count("/rtb/loss?slot=slot-9&price=" + PriceEncoder.encode("450") + "&code=1") == 1);

        assertTrue(ad.isReady());
        ad.show(sdk.activity, container);
        sdk.await(() -> sdk.has("show"));
        clickAndClose();
        assertEquals(List.of("loaded 450", "show", "click", "close"), sdk.events);
    }
}
