package com.evlavio.main.tn;

import android.app.Activity;

/**
 * Events of an MKInterstitialAd. The app never calls show: once the ad has loaded (and
 * onInterstitialAdLoad has run) it is shown in the activity given here.
 */
public abstract class InterstitialAdListener {
    private final MKInterstitialAd ad;
    private final Activity activity;

    public InterstitialAdListener(MKInterstitialAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    final void loaded(String placementId) {
        onInterstitialAdLoad(placementId);
        ad.show(activity);
    }

    public abstract void onInterstitialAdLoad(String placementId);

    public abstract void onInterstitialAdShow(MKAdInfo mkAdInfo);

    public abstract void onInterstitialAdEnd(MKAdInfo mkAdInfo);

    public abstract void onInterstitialAdPlay(MKAdInfo mkAdInfo);

    public abstract void onInterstitialAdClick(MKAdInfo mkAdInfo);

    public abstract void onInterstitialAdError(MKError mkError, String placementId);

    public abstract void onInterstitialAdLoadFail(MKError mkError, String placementId);

    public abstract void onInterstitialAdDismiss(MKAdInfo mkAdInfo);
}
