/* Stand-in for the ZJ SDK's interstitial load answer (see ZJInterstitialAd). */
package com.zj.zjsdk.api.v2.interstitial;

public abstract class ZJInterstitialAdLoadListener {
    public abstract void onError(int code, String msg);

    public abstract void onAdLoaded(ZJInterstitialAd ad);
}
