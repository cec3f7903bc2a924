package com.daldeto.ad.util;

import android.content.Context;

public class AppStoreInfoUtils {
    private static volatile String sStoreInfo;

    /**
     * The package of the store that installed the app, read once; "" when unknown.
     */
    public static String getStoreInfo(Context context) {
        if (sStoreInfo == null) {
            try {
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                sStoreInfo = installer == null ? "" : installer;
            } catch (Throwable e) {
                return "";
            }
        }
        return sStoreInfo;
    }
}
