package com.bririvan.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad counters of the current heartbeat period (requests, filled responses, shows, clicks and the
 * summed delay from fill to show), kept across restarts until the heartbeat resets them.
 */
public class AdStatUtils {

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("dm_sdk_stats", Context.MODE_PRIVATE);
    }

    public static synchronized void add(Context context, String key, long value) {
        SharedPreferences sp = prefs(context);
        sp.edit().putLong(key, sp.getLong(key, 0L) + value).apply();
    }

    public static void onRequestStart(Context context) {
        add(context, "request", 1);
    }

    public static void onResponseReceived(Context context) {
        add(context, "success", 1);
    }

    public static void onImpression(Context context) {
        add(context, "show", 1);
    }

    public static void onClick(Context context) {
        add(context, "click", 1);
    }

    public static void recordFillDelay(Context context, long delay) {
        add(context, "fill_delay", delay);
    }

    public static long getRequestCount(Context context) {
        return prefs(context).getLong("request", 0L);
    }

    public static long getSuccessCount(Context context) {
        return prefs(context).getLong("success", 0L);
    }

    public static long getShowCount(Context context) {
        return prefs(context).getLong("show", 0L);
    }

    public static long getClickCount(Context context) {
        return prefs(context).getLong("click", 0L);
    }

    public static long getFillDelayTime(Context context) {
        return prefs(context).getLong("fill_delay", 0L);
    }

    public static synchronized void resetStats(Context context) {
        prefs(context).edit().clear().apply();
    }
}
