package com.talnobex.common.bean;

/** Body of an action report; RequestFactory.addCommonFields adds which app sends it and when. */
public class ActionReqBean {
    private String action;
    private int code;
    private String title;
    private String msg;
    private String appKey;
    private String packageName;
    private String appVersion;
    private long timestamp;

    public ActionReqBean(String action, int code, String title, String msg) {
        this.action = action;
        this.code = code;
        this.title = title;
        this.msg = msg;
    }

    public void setCommonFields(String appKey, String packageName, String appVersion, long timestamp) {
        this.appKey = appKey;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }
}
