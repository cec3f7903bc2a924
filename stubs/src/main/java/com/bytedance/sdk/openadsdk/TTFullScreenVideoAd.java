/*
 * Stand-in for Pangle/GroMore's full-screen video (see TTAdNative). It plays once, on the shared ad
 * page, with no reward: played through, it reports onVideoComplete.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.MediationAdManager;

import standin.ads.AdPageActivity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationAdManager mediation;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd(String ecpm) {
        mediation = new MediationAdManager(ecpm);
    }

    public MediationAdManager getMediationManager() {
        return mediation;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        if (shown) {
            return;
        }
        shown = true;
        FullScreenVideoAdInteractionListener l = listener;
        AdPageActivity.open(activity, true, l == null ? null : new AdPageActivity.Listener() {
            public void onShow() {
                l.onAdShow();
            }

            public void onClick() {
                l.onAdVideoBarClick();
            }

            public void onPlayedThrough() {
                l.onVideoComplete();
            }

            public void onClose() {
                l.onAdClose();
            }
        });
    }
}
