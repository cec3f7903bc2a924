// Stand-in for the Taku (AnyThink) SDK's CustomBannerEventListener: a banner adapter's events.
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();
}
