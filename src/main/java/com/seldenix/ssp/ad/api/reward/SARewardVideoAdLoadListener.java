package com.seldenix.ssp.ad.api.reward;

/**
 * The result of SAAllianceAd.loadSARewardAd.
 */
public interface SARewardVideoAdLoadListener {
    void onRewardVideoAdLoad(SARewardVideoAd ad);

    void onError(int code, String message);

    /** The ad's creative is downloaded. */
    void onResourceLoad();
}
