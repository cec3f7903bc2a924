/*
 * Stand-in for Pangle/GroMore's ad manager (see TTAdSdk). requestPermissionIfNecessary asks for
 * nothing: the stand-in ads need no permission.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
