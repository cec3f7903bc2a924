package com.seldenix.ssp.ad.api.interstitial;

/**
 * A loaded interstitial; SAAllianceAd.showInterstitialAd shows it.
 */
public interface SAInterstitialAd {
    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);
}
