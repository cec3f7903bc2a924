package com.talnobex.common.utils;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    /** Whether the caller runs on the main thread; tag names the caller for the log. */
    public static boolean isUIThread(String tag) {
        boolean ui = Looper.myLooper() == Looper.getMainLooper();
        if (ui) {
            DebugLog.common_weak(tag + " on ui thread");
        }
        return ui;
    }

    public static void runOnThreadPool(Runnable runnable) {
        POOL.execute(runnable);
    }
}
