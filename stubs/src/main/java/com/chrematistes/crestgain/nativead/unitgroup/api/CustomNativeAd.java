// Stand-in for the CMC mediation SDK's CustomNativeAd: the native ad a custom adapter hands to the
// host, its material for a self-rendered layout, and its notify* calls, which reach the caller as
// "show", "click" and "close" (dislike).
package com.chrematistes.crestgain.nativead.unitgroup.api;

import android.view.View;

import com.chrematistes.crestgain.core.api.BaseAd;
import com.chrematistes.crestgain.core.api.CMCEvents;

import java.util.List;

public abstract class CustomNativeAd extends BaseAd {
    CMCEvents events;
    private String title;
    private String descriptionText;
    private String mainImageUrl;

    public boolean isNativeExpress() {
        return false;
    }

    /** A template ad's view. */
    public View getAdMediaView(Object... object) {
        return null;
    }

    /** A self-rendered ad: the view the caller laid it out in and the views that click. */
    public void prepare(View view, List<View> clickViews) {
    }

    public final void notifyAdImpression() {
        if (events != null) events.onEvent("show");
    }

    public final void notifyAdClicked() {
        if (events != null) events.onEvent("click");
    }

    public final void notifyAdDislikeClick() {
        if (events != null) events.onEvent("close");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }
}
