// Stand-in for the JD ad SDK's JADSlot: the request of one ad slot (id, size in dp, timings).
package com.jd.ad.sdk.dl.model;

public class JADSlot {
    public final String slotID;
    public final float width;
    public final float height;

    private JADSlot(Builder builder) {
        slotID = builder.slotID;
        width = builder.width;
        height = builder.height;
    }

    public static class Builder {
        private String slotID;
        private float width;
        private float height;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            return this;
        }

        public Builder setSkipTime(int seconds) {
            return this;
        }

        public Builder setSkipButtonHidden(boolean hidden) {
            return this;
        }

        public JADSlot build() {
            return new JADSlot(this);
        }
    }
}
