package com.seldenix.ssp.ad.api;

/**
 * What one ad request asks for: the slot (position id).
 */
public class SAAllianceAdParams {
    private String posId;

    public SAAllianceAdParams setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public String getPosId() {
        return posId;
    }
}
