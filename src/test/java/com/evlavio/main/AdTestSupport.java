package com.evlavio.main;

import android.app.Activity;
import android.view.View;

import com.evlavio.main.tn.InterstitialAdListener;
import com.evlavio.main.tn.MKAdInfo;
import com.evlavio.main.tn.MKError;
import com.evlavio.main.tn.MKInterstitialAd;
import com.evlavio.main.tn.RewardAdListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Settings, waiting and an event log shared by the ad tests. */
public class AdTestSupport {
    private final List<String> keys = new ArrayList<>();
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** Sets a system property for this test; JSON may use ' for ". */
    public void set(String key, String value) {
        keys.add(key);
        System.setProperty(key, value.replace('\'', '"'));
    }

    public void clear() {
        keys.forEach(System::clearProperty);
        Global.placement = null;
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The plain ad view (or its close button) a network stand-in shows. */
    public static View view(Activity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** Runs the main looper until the condition holds: the adapters work on pool threads and post back. */
    public static void waitFor(BooleanSupplier condition) {
        await(condition, true);
    }

    public static void await(BooleanSupplier condition, boolean runMainLooper) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            if (runMainLooper) {
                ShadowLooper.idleMainLooper();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public boolean has(String event) {
        return events.contains(event);
    }

    public void log(String name, MKAdInfo info) {
        events.add(name + ":" + info.getEcpm());
    }

    public RewardAdListener reward() {
        return new RewardAdListener() {
            public void onRewardAdLoadSuccess(String placementId) { events.add("loaded:" + placementId); }
            public void onRewardAdLoadError(MKError e, String placementId) { events.add("loadError:" + e.getErrorCode()); }
            public void onRewardAdPlayStart(MKAdInfo info) { log("start", info); }
            public void onRewardAdPlayError(MKError e, String placementId) { events.add("playError:" + e.getErrorCode()); }
            public void onRewardAdPlayEnd(MKAdInfo info) { log("end", info); }
            public void onRewardAdClicked(MKAdInfo info) { log("click", info); }
            public void onRewardAdClosed(MKAdInfo info) { log("close", info); }
            public void onRewardSuccess(MKAdInfo info) { log("reward", info); }
        };
    }

    public InterstitialAdListener interstitial(MKInterstitialAd ad, Activity activity) {
        return new InterstitialAdListener(ad, activity) {
            public void onInterstitialAdLoad(String placementId) { events.add("loaded:" + placementId); }
            public void onInterstitialAdShow(MKAdInfo info) { log("show", info); }
            public void onInterstitialAdEnd(MKAdInfo info) { log("end", info); }
            public void onInterstitialAdPlay(MKAdInfo info) { log("play", info); }
            public void onInterstitialAdClick(MKAdInfo info) { log("click", info); }
            public void onInterstitialAdError(MKError e, String placementId) { events.add("error:" + e.getErrorCode()); }
            public void onInterstitialAdLoadFail(MKError e, String placementId) { events.add("loadFail:" + e.getErrorCode()); }
            public void onInterstitialAdDismiss(MKAdInfo info) { log("dismiss", info); }
        };
    }
}
