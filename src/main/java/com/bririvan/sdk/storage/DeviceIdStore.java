package com.bririvan.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's small persistent values (device ids, cached sizes, request times, config state), in
 * one SharedPreferences file.
 */
public class DeviceIdStore {

    /**
     * After a permission request, the next one is allowed 48 hours later.
     */
    public static final long PERMISSION_REQUEST_INTERVAL = 48 * 60 * 60 * 1000L;

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("dm_sdk_store", Context.MODE_PRIVATE);
    }

    public static String getAndroidId(Context context) {
        return prefs(context).getString("android_id", "");
    }

    public static void saveAndroidId(Context context, String androidId) {
        prefs(context).edit().putString("android_id", androidId).apply();
    }

    public static String getImei(Context context) {
        return prefs(context).getString("imei", "");
    }

    public static void saveImei(Context context, String imei) {
        prefs(context).edit().putString("imei", imei).apply();
    }

    public static String getOaid(Context context) {
        return prefs(context).getString("oaid", "");
    }

    public static void saveOaid(Context context, String oaid) {
        prefs(context).edit().putString("oaid", oaid).apply();
    }

    public static int getStatusBarHeight(Context context) {
        return prefs(context).getInt("status_bar_height", 0);
    }

    public static void saveStatusBarHeight(Context context, int height) {
        prefs(context).edit().putInt("status_bar_height", height).apply();
    }

    /**
     * The earliest time of the next permission request; 0 when none was made.
     */
    public static long getPermissionRequestTime(Context context) {
        return prefs(context).getLong("permission_request_time", 0L);
    }

    public static void savePermissionRequestTime(Context context) {
        prefs(context).edit().putLong("permission_request_time",
                System.currentTimeMillis() + PERMISSION_REQUEST_INTERVAL).apply();
    }

    public static String getStoredConfigVersion(Context context) {
        return prefs(context).getString("config_version", "");
    }

    public static void saveConfigVersion(Context context, String version) {
        prefs(context).edit().putString("config_version", version).apply();
    }

    public static long getConfigTimestamp(Context context) {
        return prefs(context).getLong("config_time", 0L);
    }

    public static void saveConfigTimestamp(Context context, long time) {
        prefs(context).edit().putLong("config_time", time).apply();
    }

    /**
     * Marks the saved config version as in effect from now.
     */
    public static void commitConfig(Context context) {
        saveConfigTimestamp(context, System.currentTimeMillis());
    }

    public static void saveWxAppId(Context context, String wxAppId) {
        prefs(context).edit().putString("wx_app_id", wxAppId).apply();
    }

    public static String getWxAppId(Context context) {
        return prefs(context).getString("wx_app_id", "");
    }
}
