package com.evlavio.main.tn;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.evlavio.main.TurboAd;

/**
 * An interstitial over a Taku interstitial placement; its listener shows it once it has loaded.
 */
public class MKInterstitialAd {
    private final String placementId;
    private final ATInterstitial interstitial;
    private InterstitialAdListener listener;

    public MKInterstitialAd(Activity activity, String placementId) {
        this.placementId = placementId;
        interstitial = new ATInterstitial(activity, TurboAd.takuPlacementId(placementId));
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (listener != null) listener.loaded(MKInterstitialAd.this.placementId);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                if (listener != null) listener.onInterstitialAdLoadFail(new MKError(error), MKInterstitialAd.this.placementId);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                if (listener != null) listener.onInterstitialAdClick(new MKAdInfo(info));
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                if (listener != null) listener.onInterstitialAdShow(new MKAdInfo(info));
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (listener != null) listener.onInterstitialAdDismiss(new MKAdInfo(info));
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
                if (listener != null) listener.onInterstitialAdPlay(new MKAdInfo(info));
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
                if (listener != null) listener.onInterstitialAdEnd(new MKAdInfo(info));
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                if (listener != null) listener.onInterstitialAdError(new MKError(error), MKInterstitialAd.this.placementId);
            }
        });
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        interstitial.load();
    }

    void show(Activity activity) {
        interstitial.show(activity);
    }
}
