// Stand-in for the Baidu ad SDK's SplashInteractionListener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdFailed(String msg);

    void onAdPresent();

    void onAdDismissed();

    void onAdSkip();

    void onAdClick();

    void onAdExposed();

    void onLpClosed();
}
