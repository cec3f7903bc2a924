package com.seldenix.ssp.ad.api.interstitial;

/**
 * A loaded interstitial; SAAllianceAd.showInterstitialAd shows it.
 */
public interface SAInterstitialAd {
    /** The eCPM in RMB cents, as text. */
    String getECPM();

    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);

    void destroy();
}
