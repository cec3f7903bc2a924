// Stand-in for the WindMill (Sigmob/ToBid) SDK's AdInfo: what the SDK tells of a loaded ad.
package com.windmill.sdk.models;

public class AdInfo {
    private final String eCPM;

    public AdInfo(int eCPM) {
        this.eCPM = String.valueOf(eCPM);
    }

    /** RMB cents, as text. */
    public String geteCPM() {
        return eCPM;
    }

    public String getNetworkName() {
        return "standin";
    }
}
