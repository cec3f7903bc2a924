package com.evlavio.main.yt;

import com.evlavio.main.tb.Utils;

/**
 * Thread helpers of the adapters: the same pool and main-thread handler as tb/Utils.
 */
public class ThreadUtils {

    public static void runOnThreadPool(Runnable runnable) {
        Utils.runOnThreadPool(runnable);
    }

    public static void runOnUIThread(Runnable runnable) {
        Utils.runOnUIThread(runnable);
    }

    public static void runOnUIThreadByThreadPool(Runnable runnable) {
        Utils.runOnUIThreadByThreadPool(runnable);
    }
}
