package com.seldenix.ssp.ad.api;

/**
 * Init settings: debug logging, and device ids the app supplies itself (sent with every ad request).
 */
public class SAAllianceAdInitParams {
    final boolean debug;
    final String customImei;
    final String customOaid;

    private SAAllianceAdInitParams(Builder builder) {
        debug = builder.debug;
        customImei = builder.customImei;
        customOaid = builder.customOaid;
    }

    public static class Builder {
        private boolean debug;
        private String customImei = "";
        private String customOaid = "";

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCustomImei(String customImei) {
            this.customImei = customImei;
            return this;
        }

        public Builder setCustomOaid(String customOaid) {
            this.customOaid = customOaid;
            return this;
        }

        public SAAllianceAdInitParams build() {
            return new SAAllianceAdInitParams(this);
        }
    }
}
