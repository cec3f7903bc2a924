package com.seldenix.ssp.ad.api.expressfeed;

/**
 * The result of SAAllianceAd.loadSAExpressFeedAd: the ad comes once its creative is downloaded.
 */
public interface SAExpressFeedAdLoadListener {
    void onExpressFeedAdLoad(SAExpressFeedAd ad);

    void onError(int code, String message);
}
