package com.talnobex.appsdkdex;

import android.content.Context;

/** Gives the SDK's code that holds no context the application context. */
public class WMDexAdHelper {

    /** The running application, taken from the process's ActivityThread; null before it exists. */
    public static Context gapc() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : ((Context) app).getApplicationContext();
        } catch (Throwable e) {
            return null;
        }
    }
}
