package com.talnobex.common.bean;

/** Body of the app config request: which app asks, from which build and device. */
public class AppConfigReqBean {
    private String appKey;
    private String packageName;
    private String appVersion;
    private String osVersion;
    private String model;
    private long timestamp;

    public AppConfigReqBean(String appKey, String packageName, String appVersion, String osVersion, String model, long timestamp) {
        this.appKey = appKey;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.model = model;
        this.timestamp = timestamp;
    }
}
