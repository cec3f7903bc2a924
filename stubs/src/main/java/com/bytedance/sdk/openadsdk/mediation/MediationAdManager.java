/* Stand-in for GroMore's mediation accessor on a loaded ad (see TTAdNative): the ad's ecpm. */
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationAdManager {
    private final ShowEcpm showEcpm;

    public MediationAdManager(String ecpm) {
        showEcpm = new ShowEcpm(ecpm);
    }

    public ShowEcpm getShowEcpm() {
        return showEcpm;
    }

    public static final class ShowEcpm {
        private final String ecpm;

        ShowEcpm(String ecpm) {
            this.ecpm = ecpm;
        }

        public String getEcpm() {
            return ecpm;
        }
    }
}
