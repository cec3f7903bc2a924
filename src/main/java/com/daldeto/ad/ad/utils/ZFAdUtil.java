package com.daldeto.ad.ad.utils;

import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.view.NativeAdPopHelper;

import java.util.HashMap;
import java.util.Map;

public class ZFAdUtil {
    //正在展示的原生插屏
    private static final Map<ZFAdInfo, NativeAdPopHelper> sNativeAdPopHelpers = new HashMap<>();

    public static void putNativeAdPopHelper(ZFAdInfo adInfo, NativeAdPopHelper helper) {
        sNativeAdPopHelpers.put(adInfo, helper);
    }

    public static NativeAdPopHelper getNativeAdPopHelper(ZFAdInfo adInfo) {
        return sNativeAdPopHelpers.get(adInfo);
    }

    /**
     * Forgets the pop of this ad and closes it if it still shows.
     */
    public static void removeNativeAdPopHelper(ZFAdInfo adInfo) {
        NativeAdPopHelper helper = sNativeAdPopHelpers.remove(adInfo);
        if (helper != null) {
            helper.dismiss();
        }
    }
}
