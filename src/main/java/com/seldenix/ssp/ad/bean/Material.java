package com.seldenix.ssp.ad.bean;

import org.json.JSONObject;

/**
 * One ad as the ad server sends it: its price, its creative and where a click leads.
 */
public class Material {
    public final String requestId;
    /** eCPM in RMB cents, as text. */
    public final String ecpm;
    public final String image;
    /** Empty for an image ad. */
    public final String video;
    public final String landing;
    public final String title;
    public final String desc;
    /** Interstitial show style: "1" fullscreen, "2" dialog. */
    public final String showStyle;
    /** 0 opens the landing page, 1 downloads the app behind the deeplink. */
    public final int interactionType;
    public final boolean shake;
    private final String deeplink;

    public Material(JSONObject ad) {
        requestId = ad.optString("request_id");
        ecpm = ad.optString("ecpm");
        image = ad.optString("image");
        video = ad.optString("video");
        landing = ad.optString("landing");
        title = ad.optString("title");
        desc = ad.optString("desc");
        showStyle = ad.optString("style", "1");
        interactionType = ad.optInt("interaction_type", 0);
        shake = ad.optBoolean("shake", false);
        deeplink = ad.optString("deeplink", null);
    }

    /** Null when the ad has none. */
    public String getDeeplink() {
        return deeplink;
    }
}
