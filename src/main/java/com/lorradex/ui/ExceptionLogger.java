package com.lorradex.ui;

import android.util.Log;

/** Logs an exception that was caught and not passed on. */
public class ExceptionLogger {

    private static final String TAG = "ExceptionLogger";

    public static void log(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
