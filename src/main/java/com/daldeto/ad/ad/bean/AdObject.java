package com.daldeto.ad.ad.bean;

import org.json.JSONObject;

/**
 * One ad as the server sends it.
 */
public class AdObject {
    //是否以原生插屏展示
    public boolean isNativePop;
    public Video video;
    private String title;
    private String desc;
    private String imgUrl;
    private String iconUrl;
    private String clickUrl;
    private boolean keen;

    public static class Video {
        public String url;
    }

    public static AdObject fromJson(JSONObject json) {
        AdObject ad = new AdObject();
        ad.title = json.optString("title");
        ad.desc = json.optString("desc");
        ad.imgUrl = json.optString("imgUrl");
        ad.iconUrl = json.optString("iconUrl");
        ad.clickUrl = json.optString("clickUrl");
        ad.keen = json.optBoolean("keen");
        JSONObject video = json.optJSONObject("video");
        if (video != null) {
            ad.video = new Video();
            ad.video.url = video.optString("url");
        }
        return ad;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public boolean isKeen() {
        return keen;
    }
}
