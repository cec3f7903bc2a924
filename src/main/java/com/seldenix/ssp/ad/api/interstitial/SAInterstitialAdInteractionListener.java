package com.seldenix.ssp.ad.api.interstitial;

/**
 * Events of a shown interstitial; onAdError tells why a show failed.
 */
public interface SAInterstitialAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(int code, String message);
}
