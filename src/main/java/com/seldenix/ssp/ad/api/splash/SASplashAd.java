package com.seldenix.ssp.ad.api.splash;

/**
 * A loaded splash ad; SAAllianceAd.showSplash shows it.
 */
public interface SASplashAd {
    /** The eCPM in RMB cents, as text. */
    String getECPM();

    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);

    void destroy();
}
