// Stand-in for the Kuaishou ad SDK's AdExposureFailedReason: why an ad was not shown (the winning
// price when it lost an auction).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;

    public AdExposureFailedReason setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
        return this;
    }
}
