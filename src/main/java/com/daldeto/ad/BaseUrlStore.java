package com.daldeto.ad;

/**
 * The server address that every request after the base-domain request goes to.
 */
public class BaseUrlStore {
    private static volatile String sBaseUrl;

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }
}
