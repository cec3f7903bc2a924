// Stand-in for the JD ad SDK's JADSplash: a load answers on the main looper with one plain ad
// priced by -Dstandin.jd.ecpm[.<slot id>] (RMB cents; unset = no fill) and renders it at once, as
// the SDK does. The view (standin.PlainAdView) reports its exposure once on screen; a click on it
// is the ad click, its close button closes the ad.
package com.jd.ad.sdk.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

import standin.PlainAdView;

public class JADSplash {
    private final Context context;
    private final JADSlot slot;
    private JADExtra extra;

    public JADSplash(Context context, JADSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void loadAd(JADSplashListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer ecpm = PlainAdView.ecpm("jd", slot.slotID);
            if (ecpm == null) {
                listener.onLoadFailure(20001, "no ad for " + slot.slotID);
                return;
            }
            extra = new JADExtra(ecpm);
            listener.onLoadSuccess();
            PlainAdView view = new PlainAdView(context, "JD splash " + slot.slotID, listener::onClick, listener::onClose);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onExposure();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onRenderSuccess(view);
        });
    }

    public JADExtra getJADExtra() {
        return extra;
    }

    public void destroy() {
        extra = null;
    }
}
