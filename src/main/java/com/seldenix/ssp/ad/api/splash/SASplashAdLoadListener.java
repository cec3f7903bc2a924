package com.seldenix.ssp.ad.api.splash;

/**
 * The result of SAAllianceAd.loadSASplashAd: a load that has not answered within its timeout ends
 * with onTimeOut, and anything that comes later is dropped.
 */
public interface SASplashAdLoadListener {
    void onSplashAdLoad(SASplashAd ad);

    void onError(int code, String message);

    /** The splash image is downloaded. */
    void onResourceLoad();

    void onTimeOut();
}
