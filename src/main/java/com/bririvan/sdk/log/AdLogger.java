package com.bririvan.sdk.log;

import android.util.Log;

import com.bririvan.sdk.service.SdkManager;

/**
 * The log of the channel ad wrappers, tag DM_SDK_CHANNEL, written when the SDK's debug mode is on.
 */
public class AdLogger {

    public static void info(String msg) {
        if (SdkManager.getConfig().isDebugMode()) {
            Log.i("DM_SDK_CHANNEL", msg);
        }
    }

    public static void error(String msg) {
        if (SdkManager.getConfig().isDebugMode()) {
            Log.e("DM_SDK_CHANNEL", msg);
        }
    }

    public static void debug(String msg) {
        if (SdkManager.getConfig().isDebugMode()) {
            Log.d("DM_SDK_CHANNEL", msg);
        }
    }
}
