// Stand-in for the WindMill (Sigmob/ToBid) SDK's WindMillAd, the SDK's init as an ad network.
package com.windmill.sdk;

import android.content.Context;
import android.text.TextUtils;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    public interface WindMillAdInitListener {
        void onInitSuccess();

        void onInitFailed(int code, String msg);
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean debug) {
    }

    public void startWithAppId(Context context, String appId, WindMillAdInitListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onInitFailed(600001, "WindMillAd: no app id");
            return;
        }
        listener.onInitSuccess();
    }
}
