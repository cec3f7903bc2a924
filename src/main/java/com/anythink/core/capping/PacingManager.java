/*
 * Enforces pacing, a minimum gap in milliseconds between requests, for a placement and for an ad
 * source within a placement. Each check first returns any non-NOT_CAPPED status from CapStore. If
 * capping is disabled or the pacing value is -1, it returns NOT_CAPPED. Otherwise it reads the
 * last time stored under "pacing_<placementId>" or "pacing_<placementId>_<adSourceId>" from
 * preferences and returns 3 while less than the gap has elapsed. The methods here only read those
 * timestamps.
 */
package com.anythink.core.capping;

import com.anythink.core.common.base.SdkContext;
import com.anythink.core.common.entity.AdSourceInfo;
import com.anythink.core.common.utils.SPUtil;
import com.anythink.core.strategy.PlacementSetting;

public final class PacingManager {

    private final String pacingPrefix;
    private static PacingManager instance;

    public PacingManager() {
        pacingPrefix = "pacing_";
    }

    public static PacingManager getInstance() {
        if (instance == null) {
            instance = new PacingManager();
        }
        return instance;
    }

    /**
     * 校验广告位的 Pacing 情况
     */
    public static int getPlacementPacingStatus(String placementId, PlacementSetting plc) {
        if (plc == null) {
            // A missing placement setting is treated as paced, returning 3 rather than NOT_CAPPED.
            return 3;
        }

        CapStore capStore = CapStore.from(SdkContext.getInstance().getContext());
        int status = capStore.getPlacementPacingStatus(placementId, String.valueOf(plc.getPlacementType()), plc.getPacing());
        if (status != CapStore.NOT_CAPPED) return status;


        if (SdkContext.getInstance().isCappingDisabled()) return CapStore.NOT_CAPPED;

        final long gap = plc.getPacing();
        if (gap == -1) return CapStore.NOT_CAPPED;

        final String sharedPrefName = "anythink_sdk";
        // A missing key reads as 0, so the elapsed time is the full current epoch time and exceeds
        // any realistic gap.
        final long oldTime = SPUtil.getLong(SdkContext.getInstance().getContext(), sharedPrefName, "pacing_" + placementId, 0L);
        // 当前时间早于记录时间时不做限制
        if (System.currentTimeMillis() - oldTime < 0) {
            return CapStore.NOT_CAPPED;
        }

        // Example: a gap of 30000 with a timestamp stored 10000 ms ago returns 3; the same gap
        // with a timestamp 40000 ms ago returns NOT_CAPPED.
        if (System.currentTimeMillis() - oldTime < gap) {
            return 3;
        }
        return CapStore.NOT_CAPPED;
    }

    /**
     * 校验广告源的 Pacing 情况
     */
    public static int getAdPacingStatus(String placementId, AdSourceInfo adInfo) {
        if (adInfo == null) {
            // As with placements, a null ad source is reported as paced.
            return 3;
        }

        CapStore capStore = CapStore.from(SdkContext.getInstance().getContext());
        int status = capStore.getAdStatus(String.valueOf(adInfo.getSourceType()), adInfo.getAdSourceId(), String.valueOf(adInfo.getRequestIndex()), adInfo.getPacing());
        if (status != CapStore.NOT_CAPPED) return status;

        if (SdkContext.getInstance().isCappingDisabled()) return CapStore.NOT_CAPPED;

        final long gap = adInfo.getPacing();
        if (gap == -1) return CapStore.NOT_CAPPED;

        final String sharedPrefName = "anythink_sdk";
        // The key combines the placement and ad source ids, so one source is paced separately
        // within each placement.
        final long oldTime = SPUtil.getLong(SdkContext.getInstance().getContext(), sharedPrefName, ("pacing_" + placementId + "_" + adInfo.getAdSourceId()), 0L);
        // 当前时间早于记录时间时不做限制
        if (System.currentTimeMillis() - oldTime < 0) {
            adInfo.getAdSourceId();
            return CapStore.NOT_CAPPED;
        }

        if (System.currentTimeMillis() - oldTime < gap) {
            return 3;
        }


        return CapStore.NOT_CAPPED;
    }

}
