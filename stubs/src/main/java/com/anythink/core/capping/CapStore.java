// Stand-in for the Taku (AnyThink) SDK's CapStore, the store of caps the SDK gets from its servers
// (per-hour and per-day caps, counts shared between processes). The stand-in has no server and one
// process: it holds no such caps or counts, so its status answers are NOT_CAPPED and the load
// counts and pacing live in the first commit's CapManager and PacingManager. It keeps the cached-ad
// records CapManager asks for.
package com.anythink.core.capping;

import android.content.Context;

import com.anythink.core.common.entity.AdCapInfo;
import com.anythink.core.common.entity.AdSourceInfo;
import com.anythink.core.common.entity.LoadCountInfo;

import java.util.concurrent.ConcurrentHashMap;

public class CapStore {
    public static final int NOT_CAPPED = 0;
    private static final CapStore INSTANCE = new CapStore();

    public final ConcurrentHashMap<String, LoadCountInfo> placementInfoMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, LoadCountInfo> adSourceInfoMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, AdCapInfo> cachedAds = new ConcurrentHashMap<>();

    public static CapStore from(Context context) {
        return INSTANCE;
    }

    public int getPlacementStatus(String placementId) {
        return NOT_CAPPED;
    }

    public int getPlacementLoadStatus(int capacity, long interval, String placementId) {
        return NOT_CAPPED;
    }

    public void recordPlacementInfo(int capacity, long interval, String placementId, int placementType) {
    }

    public int getAdLoadStatus(int capacity, long interval, int sourceType, String adSourceId, String requestIndex) {
        return NOT_CAPPED;
    }

    public void recordAdLoadCount(int capacity, long interval, int sourceType, String adSourceId, String requestIndex) {
    }

    public int getPlacementPacingStatus(String placementId, String placementType, long pacing) {
        return NOT_CAPPED;
    }

    public int getAdStatus(String sourceType, String adSourceId, String requestIndex, long pacing) {
        return NOT_CAPPED;
    }

    public void cacheAd(AdSourceInfo adInfo) {
        cachedAds.put(adInfo.getAdSourceId(), new AdCapInfo(adInfo.getAdSourceId(), System.currentTimeMillis()));
    }

    public AdCapInfo getAdCapInfo(AdSourceInfo adInfo) {
        return cachedAds.get(adInfo.getAdSourceId());
    }

    public void clearAd(AdSourceInfo adInfo) {
        cachedAds.remove(adInfo.getAdSourceId());
    }

    public void deleteAd(AdSourceInfo adInfo) {
        cachedAds.remove(adInfo.getAdSourceId());
    }
}
