package com.evlavio.main;

import android.util.Log;

/**
 * Logger of the TurboAd layer and its adapters. A null message is logged as "null".
 */
public class TurboLog {
    private static final String TAG = "TurboAd";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, String detail) {
        Log.e(TAG, msg + ": " + detail);
    }
}
