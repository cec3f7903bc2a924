package com.evlavio.main;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device side of the TurboAd server exchange: where its answer is cached and what is sent.
 */
public class DeviceUtils {
    /** SharedPreferences file of the TurboAd layer. */
    public static final String turboSp = "turbo_sp";
    /** Key of the cached price ratio ("turn" / 100) in turboSp. */
    public static final String turboTurn = "turbo_turn";

    /** The request body for the TurboAd server: the app id and the device. */
    public static String getSdkParams(String appId) {
        try {
            return new JSONObject()
                    .put("app_id", appId)
                    .put("os", "android")
                    .put("os_version", Build.VERSION.RELEASE)
                    .put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
