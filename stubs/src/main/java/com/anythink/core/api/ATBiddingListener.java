// Stand-in for the Taku (AnyThink) SDK's ATBiddingListener: where an adapter sends its bid.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd);
}
