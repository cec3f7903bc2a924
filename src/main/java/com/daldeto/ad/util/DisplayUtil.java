package com.daldeto.ad.util;

import android.content.res.Resources;

import com.daldeto.ad.ZFAdSdk;

public class DisplayUtil {
    /**
     * Uses the density read at init, else the system's.
     */
    public static int dp2px(int dp) {
        float density = ZFAdSdk.getInstance().getDensity();
        if (density <= 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5f);
    }
}
