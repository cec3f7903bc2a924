// Stand-in for the CMC mediation SDK's impression listeners of the ad formats, as one type: what a
// shown adapter reports, handed to the caller (CMCMediation.Callback) as "show", "click", "close",
// "reward", "complete" (video played) or "error" (video failed).
package com.chrematistes.crestgain.core.api;

public interface CMCEvents {
    void onEvent(String event);

    default void onSplashAdShow() { onEvent("show"); }

    default void onSplashAdClicked() { onEvent("click"); }

    default void onSplashAdDismiss() { onEvent("close"); }

    default void onBannerAdShow() { onEvent("show"); }

    default void onBannerAdClicked() { onEvent("click"); }

    default void onBannerAdClose() { onEvent("close"); }

    default void onInterstitialAdShow() { onEvent("show"); }

    default void onInterstitialAdClicked() { onEvent("click"); }

    default void onInterstitialAdClose() { onEvent("close"); }

    default void onRewardedVideoAdPlayStart() { onEvent("show"); }

    default void onRewardedVideoAdPlayClicked() { onEvent("click"); }

    default void onRewardedVideoAdClosed() { onEvent("close"); }

    default void onReward() { onEvent("reward"); }

    default void onRewardedVideoAdPlayEnd() { onEvent("complete"); }

    default void onRewardedVideoAdPlayFailed(String code, String message) { onEvent("error"); }
}
