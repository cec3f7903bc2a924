// Stand-in for the Taku (AnyThink) SDK's ATSDKGlobalSetting.
package com.anythink.core.api;

import com.anythink.core.common.MediationHost;

public class ATSDKGlobalSetting {
    /** Drops the loaded ad the host keeps for the placement; the stand-in keeps one ad per placement, so the second argument (-1: all) changes nothing. */
    public static void clearCache(String placementId, int adSourceType) {
        MediationHost.clearCache(placementId);
    }
}
