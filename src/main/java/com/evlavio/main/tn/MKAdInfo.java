package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;

/**
 * A shown ad: its price (RMB cents) and its placement.
 */
public class MKAdInfo {
    private final double ecpm;
    private final String placementId;

    public MKAdInfo(ATAdInfo info) {
        this.ecpm = info == null ? 0 : info.getEcpm();
        this.placementId = info == null ? "" : info.getTopOnPlacementId();
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "MKAdInfo{ecpm=" + ecpm + ", placementId=" + placementId + "}";
    }
}
