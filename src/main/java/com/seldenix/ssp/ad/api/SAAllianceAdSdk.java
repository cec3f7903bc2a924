package com.seldenix.ssp.ad.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the SDK: init with the app id, then ads through getSAAllianceAdManager(). Ad requests
 * made before a successful init fail.
 */
public class SAAllianceAdSdk {
    private static final String VERSION = "1.0.0";
    private static final SAAllianceAdManager MANAGER = new SAAllianceAdManager();

    private static volatile String appId;
    private static String packageName = "";
    private static SAAllianceAdInitParams initParams = new SAAllianceAdInitParams.Builder().build();

    /** Calls back at once: it fails without an app id or a context. A later init replaces the settings. */
    public static void init(String appId, Context context, SAAllianceAdInitParams params, YTAdInitSdkListener listener) {
        if (appId == null || appId.isEmpty() || context == null) {
            if (listener != null) {
                listener.initResult(false, "app id or context is empty");
            }
            return;
        }
        packageName = context.getPackageName();
        if (params != null) {
            initParams = params;
        }
        SAAllianceAdSdk.appId = appId;
        if (listener != null) {
            listener.initResult(true, "success");
        }
    }

    public static String getYouTuiADNSDKVersion() {
        return VERSION;
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return MANAGER;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static boolean isDebug() {
        return initParams.debug;
    }

    /** The app and device part of every ad request. */
    public static JSONObject requestBody() throws JSONException {
        return new JSONObject()
                .put("app_id", appId)
                .put("package", packageName)
                .put("sdk_version", VERSION)
                .put("imei", initParams.customImei)
                .put("oaid", initParams.customOaid);
    }
}
