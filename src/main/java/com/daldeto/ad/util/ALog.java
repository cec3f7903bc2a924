package com.daldeto.ad.util;

import android.util.Log;

//日志: debug lines only after openLog, errors always
public class ALog {
    private static volatile boolean sOpen;

    public static void openLog() {
        sOpen = true;
    }

    public static void d(String tag, String msg) {
        if (sOpen) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
