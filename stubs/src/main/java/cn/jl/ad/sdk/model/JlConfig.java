// Stand-in for the JL ad SDK's JlConfig: the app id the SDK starts with.
package cn.jl.ad.sdk.model;

public class JlConfig {
    private final String appId;

    private JlConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public JlConfig build() {
            return new JlConfig(appId);
        }
    }
}
