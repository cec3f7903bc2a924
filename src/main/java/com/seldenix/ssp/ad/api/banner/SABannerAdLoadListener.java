package com.seldenix.ssp.ad.api.banner;

import android.view.View;

/**
 * The result of SAAllianceAd.loadSABannerAd. bannerView is the container the banner was shown in,
 * or null when none was given (then SAAllianceAd.showBanner shows it).
 */
public interface SABannerAdLoadListener {
    void onError(int code, String message);

    void onBannerAdLoad(SABannerAd ad, View bannerView);

    /** The banner's image is downloaded. */
    void onResourceLoad();
}
