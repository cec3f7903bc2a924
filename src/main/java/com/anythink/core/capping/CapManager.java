/*
 * Enforces load caps, meaning a maximum number of loads within a time interval, for whole
 * placements and for single ad sources. Each check first asks CapStore for a status and returns
 * any status other than NOT_CAPPED. Otherwise, unless capping is disabled, it compares a persisted
 * window count plus CapStore's in-memory count against the capacity. The record methods update
 * CapStore and then increment the persisted window count. Window counts are cached in two maps and
 * written through SPUtil to one preference file. The remaining static methods pass ad caching,
 * lookup and clearing straight to CapStore.
 */
package com.anythink.core.capping;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.common.base.SdkContext;
import com.anythink.core.common.entity.AdCapInfo;
import com.anythink.core.common.entity.AdSourceInfo;
import com.anythink.core.common.entity.LoadCapBean;
import com.anythink.core.common.entity.LoadCountInfo;
import com.anythink.core.common.utils.SPUtil;
import com.anythink.core.strategy.PlacementSetting;

import java.util.concurrent.ConcurrentHashMap;

public class CapManager {
    /**
     * Placement window counts keyed by placement id. They are filled lazily from preferences and
     * shared by the check and save paths, so an increment made by a record call is seen by the
     * next check without re-reading storage.
     */
    ConcurrentHashMap<String, LoadCapBean> placementCaps;
    /**
     * Ad source window counts keyed by "placementId_adSourceId". The static record methods always
     * write through getInstance()'s maps, so checks see those counts only when they are called on
     * the singleton.
     */
    ConcurrentHashMap<String, LoadCapBean> adCaps;

    private volatile static CapManager instance;

    public CapManager() {
        placementCaps = new ConcurrentHashMap<>();
        adCaps = new ConcurrentHashMap<>();
    }

    /**
     * Uses double-checked locking on the volatile field, so concurrent first calls create one
     * instance and every caller sees it fully constructed.
     */
    public static CapManager getInstance() {
        if (instance == null) {
            synchronized (CapManager.class) {
                if (instance == null) {
                    instance = new CapManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取广告位的 cap 状态
     */
    public static int getPlacementStatus(Context context, String placementId) {
        if (context == null || TextUtils.isEmpty(placementId)) {
            return CapStore.NOT_CAPPED;
        }
        // Returns CapStore's status unchanged. Null context or an empty id yields NOT_CAPPED
        // before CapStore is touched.
        CapStore capStore = CapStore.from(context);
        int status = capStore.getPlacementStatus(placementId);
        if (status != CapStore.NOT_CAPPED) {
            return status;
        }
        return CapStore.NOT_CAPPED;
    }


    /**
     * 判断广告位是否突破 load capping 了
     */
    public final int checkPlacementLoadCap(Context context, String placementId, PlacementSetting placement) {
        if (context == null || placement == null || TextUtils.isEmpty(placementId)) {
            return CapStore.NOT_CAPPED;
        }
        // A capacity or interval of zero or less turns off the local window check in
        // isInLoadCapping, leaving only CapStore's verdict.
        int capacity = placement.getLoadCapCount();
        long interval = placement.getLoadCapInterval();

        CapStore capStore = CapStore.from(context);

        // A CapStore verdict takes priority and is returned even when capping is disabled, because
        // the disabled flag is only consulted afterwards.
        int status = capStore.getPlacementLoadStatus(capacity, interval, placementId);
        if (status != CapStore.NOT_CAPPED) return status;

        // 1.检查是否突破 load cap 的判定
        if (SdkContext.getInstance().isCappingDisabled()) {
            return CapStore.NOT_CAPPED;
        }

        final String sharedPrefName = "anythink_placement_load";
        if (isInLoadCapping(context,
                capacity,
                interval,
                sharedPrefName,
                buildCapKey(placementId, ""),
                placementCaps,
                placementId,
                0)) {
            return 8;
        }

        return CapStore.NOT_CAPPED;
    }

    /**
     * 记录广告位的load 信息
     */
    public static void recordPlacementInfo(Context context, String placementId, PlacementSetting placement) {
        if (context == null || placement == null || TextUtils.isEmpty(placementId)) {
            return;
        }
        int capacity = placement.getLoadCapCount();
        long interval = placement.getLoadCapInterval();

        CapStore capStore = CapStore.from(context);

        // CapStore is updated before the persisted window count, so both counters move together on
        // each recorded load.
        capStore.recordPlacementInfo(capacity, interval, placementId, placement.getPlacementType());
        saveLoadCapInfo(context, capacity, interval, "anythink_placement_load", buildCapKey(placementId, ""), getInstance().placementCaps);
    }

    /**
     * 判断广告源是否突破 load capping 了
     */
    public final int checkAdLoadCap(Context context, AdSourceInfo adInfo, String placementId, int index) {
        if (context == null || adInfo == null || TextUtils.isEmpty(placementId)) {
            return CapStore.NOT_CAPPED;
        }
        int capacity = adInfo.getLoadCapCount();
        long interval = adInfo.getLoadCapInterval();
        String capKey = adInfo.getAdSourceId();
        // The persisted key includes the placement, so one ad source has separate windows per
        // placement. CapStore's in-memory count, looked up by capKey, is keyed by ad source id
        // alone.
        String cappingMapKey = buildCapKey(placementId, capKey);
        CapStore capStore = CapStore.from(context);

        // The index argument is passed as the request index here, while recordAdLoad uses
        // adInfo.getRequestIndex(), so callers should pass the same value to both.
        int status = capStore.getAdLoadStatus(capacity, interval, adInfo.getSourceType(), capKey, String.valueOf(index));
        if (status != CapStore.NOT_CAPPED) return status;

        // 1.检查是否突破 load cap 的判定
        if (SdkContext.getInstance().isCappingDisabled()) {
            return CapStore.NOT_CAPPED;
        }

        final String sharedPrefName = "anythink_placement_load";
        if (isInLoadCapping(context,
                capacity,
                interval,
                sharedPrefName,
                cappingMapKey,
                adCaps,
                capKey,
                1)) {
            return 18;
        }

        return CapStore.NOT_CAPPED;
    }


    /**
     * 记录广告源的 load 信息
     */
    public static void recordAdLoad(Context context, AdSourceInfo adInfo, String placementId) {
        if (context == null || adInfo == null || TextUtils.isEmpty(placementId)) {
            return;
        }
        // The cached ad for this source is deleted before the load is counted.
        removeAdInfo(context, adInfo, placementId);

        int capacity = adInfo.getLoadCapCount();
        long interval = adInfo.getLoadCapInterval();
        String capKey = adInfo.getAdSourceId();
        CapStore capStore = CapStore.from(context);

        capStore.recordAdLoadCount(capacity, interval, adInfo.getSourceType(), capKey, String.valueOf(adInfo.getRequestIndex()));
        saveLoadCapInfo(context, capacity, interval, "anythink_placement_load", buildCapKey(placementId, capKey), getInstance().adCaps);
    }

    private static String buildCapKey(String placementId, String adSource) {
        // Example: ("p1", "") gives "p1" and ("p1", "s2") gives "p1_s2".
        return TextUtils.isEmpty(adSource) ? placementId : placementId + "_" + adSource;
    }

    /**
     * 判断是否load cap 限制
     * 这里包括了 placement 和 adsource 共用
     * capSource = 0 指 placement
     * capSource = 1 指 adsource
     */
    private static boolean isInLoadCapping(Context context, int capacity, long interval, String sharedPrefName, String key, ConcurrentHashMap<String, LoadCapBean> map, String capKey, int capSource) {
        boolean isInCapping = false;
        // If any limit or key is missing, the result is false, so zero or negative capacity or
        // interval never caps.
        if (capacity > 0 && interval > 0 && map != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(sharedPrefName)) {
            LoadCapBean adLoadCapBean = map.get(key);
            // ``` cache
            if (adLoadCapBean == null) {
                adLoadCapBean = new LoadCapBean();
                String caNum = SPUtil.getString(context, sharedPrefName, key, "");
                if (!TextUtils.isEmpty(caNum)) {
                    adLoadCapBean.parse(caNum);
                }
                map.put(key, adLoadCapBean);
            }

            // ```  math
            int oLoadCnt = adLoadCapBean.loadCount;
            long startTime = adLoadCapBean.startTime;
            long currentM = System.currentTimeMillis();

            if (capSource == 0) {
                CapStore capStore = CapStore.from(SdkContext.getInstance().getContext());
                ConcurrentHashMap<String, LoadCountInfo> placementInfoMap = capStore.placementInfoMap;
                if (placementInfoMap != null && !TextUtils.isEmpty(capKey)) {
                    LoadCountInfo plcInfo = placementInfoMap.get(capKey);
                    if (plcInfo != null) {
                        // CapStore's count is added only when both the persisted window and
                        // CapStore's last update are within the interval, so stale in-memory
                        // counts are ignored.
                        if (((currentM - startTime) <= interval)
                                && (currentM - plcInfo.getUpdateTime()) <= interval) {
                            oLoadCnt += plcInfo.count;
                        }
                    }
                }

            } else if (capSource == 1) {
                CapStore capStore = CapStore.from(SdkContext.getInstance().getContext());
                ConcurrentHashMap<String, LoadCountInfo> rgInfoMap = capStore.adSourceInfoMap;
                if (rgInfoMap != null && !TextUtils.isEmpty(capKey)) {
                    LoadCountInfo rgInfo = rgInfoMap.get(capKey);
                    if (rgInfo != null) {
                        if (((currentM - startTime) <= interval)
                                && (currentM - rgInfo.getUpdateTime()) <= interval) {
                            oLoadCnt += rgInfo.count;
                        }
                    }
                }
            }
            // Example: capacity 3, interval 60000, persisted count 2 starting 10000 ms ago, and a
            // CapStore count of 1 updated 5000 ms ago. That gives 3 >= 3 within the window, so the
            // result is true. Once the window start is older than the interval, the result is
            // false whatever the count.
            isInCapping = (oLoadCnt >= capacity && ((System.currentTimeMillis() - startTime) <= interval));
        }
        return isInCapping;
    }

    /**
     * 存储capping 状态
     */
    private static void saveLoadCapInfo(Context context, int capacity, long interval, String sharedPrefName, String key, ConcurrentHashMap<String, LoadCapBean> map) {
        if (capacity > 0 && interval > 0 && map != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(sharedPrefName)) {
            LoadCapBean adLoadCapBean = map.get(key);
            if (adLoadCapBean == null) {
                String caNum = SPUtil.getString(context, sharedPrefName, key, "");
                adLoadCapBean = new LoadCapBean();
                if (!TextUtils.isEmpty(caNum)) {
                    adLoadCapBean.parse(caNum);
                }
                map.put(key, adLoadCapBean);
            }

            // An expired window restarts at now with count 0 before this load is added. Example:
            // with interval 60000 and a start 70000 ms ago, the count becomes 1 with a fresh start
            // time.
            if (System.currentTimeMillis() - adLoadCapBean.startTime > interval) {
                adLoadCapBean.startTime = System.currentTimeMillis();
                adLoadCapBean.loadCount = 0;
            }
            adLoadCapBean.loadCount += 1;

            // The whole bean is persisted after every increment, in the toString form that parse
            // reads back in isInLoadCapping.
            SPUtil.putString(context, sharedPrefName, key, adLoadCapBean.toString());
        }
    }

    /**
     * 缓存广告信息
     */
    public static void cacheAdInfo(Context context, AdSourceInfo adInfo, String placementId) {
        if (context == null || adInfo == null || TextUtils.isEmpty(placementId)) {
            return;
        }
        CapStore.from(context).cacheAd(adInfo);

    }

    /**
     * Returns null for a null context or ad. Otherwise it returns whatever CapStore holds for the
     * ad.
     */
    public static AdCapInfo getAdCapInfo(Context context, AdSourceInfo adInfo) {
        if (context == null || adInfo == null) {
            return null;
        }
        return CapStore.from(context).getAdCapInfo(adInfo);
    }

    /**
     * 清除广告的缓存信息
     */
    public static void clearAdInfo(Context context, AdSourceInfo adInfo) {
        if (context == null || adInfo == null) {
            return;
        }
        CapStore.from(context).clearAd(adInfo);
    }


    /**
     * 移除缓存的广告
     */
    private static void removeAdInfo(Context context, AdSourceInfo adInfo, String placementId) {
        if (context == null || adInfo == null || TextUtils.isEmpty(placementId)) {
            return;
        }
        CapStore.from(context).deleteAd(adInfo);
    }
}
