package com.seldenix.ssp.ad.api.interstitial;

/**
 * The result of SAAllianceAd.loadSAInterstitialAd.
 */
public interface SAInterstitialAdLoadListener {
    void onInterstitialAdLoad(SAInterstitialAd ad);

    void onError(int code, String message);
}
