/*
 * Stand-in for the ZJ SDK's reward video, not the real SDK. A load answers on the main looper with
 * one ad whose ecpm is the "standin.zj.ecpm" setting (default 2500), or with onError(5001, ...) when
 * "standin.zj.fail" is "true"; the boolean and int load options are ignored. The ad plays once, on
 * the shared stand-in ad page: played through, it reports onRewardVerify; shown again, a show error.
 */
package com.zj.zjsdk.api.v2.rewarded;

import android.app.Activity;

import java.util.UUID;

import standin.ads.AdPageActivity;
import standin.ads.StandIn;

public class ZJRewardedAd {
    private final int ecpm;
    private ZJRewardedAdInteractionListener listener;
    private boolean shown;

    private ZJRewardedAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public static void loadAd(Activity activity, String posId, String userId, String extra, boolean flag, int option,
                              ZJRewardedAdLoadListener loadListener) {
        StandIn.post(() -> {
            if (StandIn.fails("zj")) {
                loadListener.onError(5001, "no ad");
            } else {
                loadListener.onAdLoaded(new ZJRewardedAd(Integer.parseInt(StandIn.ecpm("zj"))));
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isValid() {
        return !shown;
    }

    public void setAdInteractionListener(ZJRewardedAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void show(Activity activity) {
        ZJRewardedAdInteractionListener l = listener;
        if (shown) {
            if (l != null) {
                l.onRewardedAdShowError(5002, "ad already shown");
            }
            return;
        }
        shown = true;
        AdPageActivity.open(activity, true, l == null ? null : new AdPageActivity.Listener() {
            public void onShow() {
                l.onRewardedAdShow();
            }

            public void onClick() {
                l.onRewardedAdClick();
            }

            public void onPlayedThrough() {
                l.onRewardVerify(UUID.randomUUID().toString());
            }

            public void onClose() {
                l.onRewardedAdClose();
            }
        });
    }
}
