// Stand-in for the CMC mediation SDK's CMCBiddingListener: where an adapter answers its bid, with
// the ad object it hands over (native ads) or null.
package com.chrematistes.crestgain.core.api;

public interface CMCBiddingListener {
    void onC2SBiddingResultWithCache(CMCBiddingResult result, BaseAd baseAd);
}
