package com.talnobex.common.utils;

import android.util.Log;

/** The SDK's log: errors, warnings and low-priority notes under one tag. */
public class DebugLog {

    private static final String TAG = "talnobex";

    public static void common_e(String msg) {
        Log.e(TAG, msg);
    }

    public static void common_w(String msg) {
        Log.w(TAG, msg);
    }

    public static void common_weak(String msg) {
        Log.d(TAG, msg);
    }
}
