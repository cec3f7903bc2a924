package com.seldenix.ssp.ad.api.banner;

/**
 * Events of a shown banner.
 */
public interface SABannerAdInteractionListener {
    void onAdError(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
