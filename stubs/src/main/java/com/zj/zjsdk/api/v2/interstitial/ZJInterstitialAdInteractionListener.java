/* Stand-in for the ZJ SDK's interstitial events (see ZJInterstitialAd). */
package com.zj.zjsdk.api.v2.interstitial;

public interface ZJInterstitialAdInteractionListener {
    void onInterstitialAdShow();

    void onInterstitialAdClick();

    void onInterstitialAdShowError(int code, String msg);

    void onInterstitialAdClose();
}
