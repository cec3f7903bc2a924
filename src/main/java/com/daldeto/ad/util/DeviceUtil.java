package com.daldeto.ad.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

public class DeviceUtil {
    private static volatile String sUserAgent;

    /**
     * The WebView's default user agent, read once; the system's http.agent if that fails.
     */
    public static String getDefaultUAString(Context context) {
        if (TextUtils.isEmpty(sUserAgent)) {
            try {
                sUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                sUserAgent = System.getProperty("http.agent");
            }
        }
        return sUserAgent;
    }
}
