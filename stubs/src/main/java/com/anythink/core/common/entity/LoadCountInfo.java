// Stand-in for the Taku (AnyThink) SDK's LoadCountInfo: a load count the cap store shares.
package com.anythink.core.common.entity;

public class LoadCountInfo {
    public int count;
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }
}
