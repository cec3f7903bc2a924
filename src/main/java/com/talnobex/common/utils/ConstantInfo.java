package com.talnobex.common.utils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The SDK's app identity, its two hosts and the values the cloud config sets. */
public class ConstantInfo {

    /** Setting that holds the config host's base URL the SDK starts with (ending in "/"). */
    public static final String HOST_PROPERTY = "talnobex.host";

    private static volatile String appKey;
    private static volatile String appToken;
    private static volatile String realNameUrl = "";
    private static volatile String trackHostUrl = "";

    /** Called at SDK start: the app's key and token, and both hosts back to the configured one. */
    public static void init(String key, String token) {
        appKey = key;
        appToken = token;
        realNameUrl = System.getProperty(HOST_PROPERTY, "");
        trackHostUrl = realNameUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppToken() {
        return appToken;
    }

    public static String getRealNameUrl() {
        return realNameUrl;
    }

    public static String getTrackHostUrl() {
        return trackHostUrl;
    }

    public static void updateRealNameUrl(String url) {
        realNameUrl = url;
    }

    public static void updateTrackHostUrl(String url) {
        trackHostUrl = url;
    }

    /** Values from the app config, read by the ad code. */
    public static class Config {
        public static volatile String adLogoUrl;
        public static volatile String adTextLogoUrl;
        public static volatile int trackEventRatio;
        public static volatile boolean enableStrictInterceptQuickApp;
        public static final Set<String> quickAppSchemes = new CopyOnWriteArraySet<>();
        public static volatile Map<String, String> schemeMap;
        public static volatile long appWakeupCheckDuration;
        public static volatile List<String> filterMaterialKeyWorldList;
        public static volatile List<String> filterMaterialIdList;

        public static void setEnableStrictInterceptQuickApp(boolean enable) {
            enableStrictInterceptQuickApp = enable;
        }
    }
}
