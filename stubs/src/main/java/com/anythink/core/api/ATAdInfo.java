// Stand-in for the Taku (AnyThink) SDK's ATAdInfo: what the host tells the app about a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final double ecpm;

    public ATAdInfo(String placementId, double ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    /** The winning price in RMB cents (the host turns every bid into cents). */
    public double getEcpm() {
        return ecpm;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }
}
