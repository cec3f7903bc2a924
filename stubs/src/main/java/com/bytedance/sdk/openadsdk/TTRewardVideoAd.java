/*
 * Stand-in for Pangle/GroMore's reward video (see TTAdNative). It plays once, on the shared ad page:
 * played through, it reports onVideoComplete, onRewardVerify(true, ...) and onRewardArrived(true, ...);
 * closed earlier, only onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.MediationAdManager;

import standin.ads.AdPageActivity;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int rewardAmount, String rewardName, int rewardCount, String userId);

        void onSkippedVideo();

        void onRewardArrived(boolean isArrived, int rewardType, Bundle extras);
    }

    private final MediationAdManager mediation;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(String ecpm) {
        mediation = new MediationAdManager(ecpm);
    }

    public MediationAdManager getMediationManager() {
        return mediation;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        RewardAdInteractionListener l = listener;
        AdPageActivity.open(activity, true, l == null ? null : new AdPageActivity.Listener() {
            public void onShow() {
                l.onAdShow();
            }

            public void onClick() {
                l.onAdVideoBarClick();
            }

            public void onPlayedThrough() {
                l.onVideoComplete();
                l.onRewardVerify(true, 1, "reward", 1, "");
                l.onRewardArrived(true, 0, new Bundle());
            }

            public void onClose() {
                l.onAdClose();
            }
        });
    }
}
