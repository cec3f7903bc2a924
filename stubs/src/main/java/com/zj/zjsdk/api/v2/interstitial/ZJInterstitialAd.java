/*
 * Stand-in for the ZJ SDK's interstitial, not the real SDK. Loads answer like ZJRewardedAd's; the ad
 * shows once, on the shared stand-in ad page, with no video and no reward.
 */
package com.zj.zjsdk.api.v2.interstitial;

import android.app.Activity;

import standin.ads.AdPageActivity;
import standin.ads.StandIn;

public class ZJInterstitialAd {
    private final int ecpm;
    private ZJInterstitialAdInteractionListener listener;
    private boolean shown;

    private ZJInterstitialAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public static void loadAd(Activity activity, String posId, ZJInterstitialAdLoadListener loadListener) {
        StandIn.post(() -> {
            if (StandIn.fails("zj")) {
                loadListener.onError(5001, "no ad");
            } else {
                loadListener.onAdLoaded(new ZJInterstitialAd(Integer.parseInt(StandIn.ecpm("zj"))));
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setAdInteractionListener(ZJInterstitialAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void show(Activity activity) {
        ZJInterstitialAdInteractionListener l = listener;
        if (shown) {
            if (l != null) {
                l.onInterstitialAdShowError(5002, "ad already shown");
            }
            return;
        }
        shown = true;
        AdPageActivity.open(activity, false, l == null ? null : new AdPageActivity.Listener() {
            public void onShow() {
                l.onInterstitialAdShow();
            }

            public void onClick() {
                l.onInterstitialAdClick();
            }

            public void onPlayedThrough() {
            }

            public void onClose() {
                l.onInterstitialAdClose();
            }
        });
    }
}
