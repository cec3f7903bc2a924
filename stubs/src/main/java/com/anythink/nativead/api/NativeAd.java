// Stand-in for the Taku (AnyThink) SDK's NativeAd: a loaded native ad that the app renders into
// its ATNativeAdView; the ad's impression, click and close reach the app's listeners.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.common.MediationHost;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class NativeAd {
    private final CustomNativeAd ad;
    private final ATAdInfo info;
    private ATNativeAdView view;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(MediationHost.LoadedAd loaded) {
        ad = (CustomNativeAd) loaded.ad;
        info = loaded.info;
        ad.setEventListener(new CustomNativeAd.EventListener() {
            @Override
            public void onAdImpressed() {
                if (eventListener != null) eventListener.onAdImpressed(view, info);
            }

            @Override
            public void onAdClicked() {
                if (eventListener != null) eventListener.onAdClicked(view, info);
            }

            @Override
            public void onAdDislikeClicked() {
                if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
    }

    public boolean isNativeExpress() {
        return ad.isNativeExpress();
    }

    /** Puts the express ad's rendered view into the container (a self-rendered view is not drawn by the stand-in). */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        this.view = view;
        View media = ad.getAdMediaView(view);
        if (media != null) {
            if (media.getParent() instanceof ViewGroup) {
                ((ViewGroup) media.getParent()).removeView(media);
            }
            view.removeAllViews();
            view.addView(media);
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        this.view = view;
        ad.prepare(view, info);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void destory() {
        ad.destroy();
    }
}
