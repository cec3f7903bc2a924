package com.bririvan.sdk.http;

import android.text.TextUtils;

import java.net.URI;

/**
 * Every server URL the SDK names goes through resolve. When the system property
 * bririvan.sdk.server holds a base URL (e.g. http://127.0.0.1:8080), the request goes there
 * instead, as base + "/" + host + path: "https://api.adsdk.example/heartbeat" becomes
 * "http://127.0.0.1:8080/api.adsdk.example/heartbeat". Unset, the URL is used as written.
 */
public class ServerHost {

    public static String resolve(String url) {
        String base = System.getProperty("bririvan.sdk.server");
        if (TextUtils.isEmpty(base)) {
            return url;
        }
        URI uri = URI.create(url);
        return base + "/" + uri.getHost() + (TextUtils.isEmpty(uri.getRawPath()) ? "/" : uri.getRawPath());
    }
}
