package com.seldenix.ssp.ad.api.splash;

/**
 * Events of a shown splash: it ends either by its countdown (onAdTimeOver) or its skip button.
 */
public interface SASplashAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdTimeOver();

    void onAdSkip();
}
