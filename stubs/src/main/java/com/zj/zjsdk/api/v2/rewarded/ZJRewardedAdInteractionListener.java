/* Stand-in for the ZJ SDK's reward video events (see ZJRewardedAd). */
package com.zj.zjsdk.api.v2.rewarded;

public interface ZJRewardedAdInteractionListener {
    void onRewardedAdShow();

    void onRewardedAdClick();

    void onRewardedAdShowError(int code, String msg);

    void onRewardVerify(String info);

    void onRewardedAdClose();
}
