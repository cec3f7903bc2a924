// Stand-in for GroMore's MediationCustomServiceConfig: what the dashboard gives a custom loader,
// here the network's slot id (MediationSplashHost).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;

    public MediationCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    @Override
    public String toString() {
        return "slotId=" + slotId;
    }
}
