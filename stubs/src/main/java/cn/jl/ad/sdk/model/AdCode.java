// Stand-in for the JL ad SDK's AdCode: the code id an ad is loaded for (the other options change
// nothing in the plain ads).
package cn.jl.ad.sdk.model;

public class AdCode {
    private final String codeId;

    private AdCode(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMute(boolean mute) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdCode build() {
            return new AdCode(codeId);
        }
    }
}
