// Stand-in for the Taku (AnyThink) SDK's AdCapInfo: what the cap store keeps of a cached ad.
package com.anythink.core.common.entity;

public class AdCapInfo {
    public final String adSourceId;
    public final long cacheTime;

    public AdCapInfo(String adSourceId, long cacheTime) {
        this.adSourceId = adSourceId;
        this.cacheTime = cacheTime;
    }
}
