// Stand-in for the Taku (AnyThink) SDK's ATCustomLoadListener: where an adapter reports a plain load.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded(BaseAd... baseAds);

    void onAdLoadError(String errorCode, String errorMsg);
}
