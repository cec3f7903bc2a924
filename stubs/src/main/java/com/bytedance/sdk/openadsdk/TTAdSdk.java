/*
 * Stand-in for Pangle/GroMore's SDK entry (TTAdSdk), not the real SDK. init keeps the config; ad
 * loads made before init answer with an error. The ads themselves are plain stand-ins (TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
