/* Stand-in for the ZJ SDK's reward video load answer (see ZJRewardedAd). */
package com.zj.zjsdk.api.v2.rewarded;

public abstract class ZJRewardedAdLoadListener {
    public abstract void onError(int code, String msg);

    public abstract void onAdLoaded(ZJRewardedAd ad);
}
