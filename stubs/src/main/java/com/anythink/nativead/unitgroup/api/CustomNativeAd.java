// Stand-in for the Taku (AnyThink) SDK's CustomNativeAd: a native ad a custom adapter hands to the
// host; its notify* calls reach the app's NativeAd listeners.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

public abstract class CustomNativeAd extends BaseAd {
    /** Host side: where the notify* calls go (com.anythink.nativead.api.NativeAd). */
    public interface EventListener {
        void onAdImpressed();

        void onAdClicked();

        void onAdDislikeClicked();
    }

    private EventListener eventListener;

    public final void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
    }

    public boolean isValid() {
        return true;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView(Object... object) {
        return null;
    }

    public void destroy() {
        eventListener = null;
    }

    public final void notifyAdImpression() {
        if (eventListener != null) eventListener.onAdImpressed();
    }

    public final void notifyAdClicked() {
        if (eventListener != null) eventListener.onAdClicked();
    }

    public final void notifyAdDislikeClick() {
        if (eventListener != null) eventListener.onAdDislikeClicked();
    }
}
