// Stand-in for the CMC mediation SDK's CustomNativeAdapter: the base of custom native adapters,
// which hand a CustomNativeAd over with their bid. The host puts a template ad's view into the
// caller's container, or lets a self-rendered ad register the container the caller laid it out in.
package com.chrematistes.crestgain.nativead.unitgroup.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.chrematistes.crestgain.core.api.BaseAd;
import com.chrematistes.crestgain.core.api.CMCBaseAdAdapter;
import com.chrematistes.crestgain.core.api.CMCEvents;

public abstract class CustomNativeAdapter extends CMCBaseAdAdapter {
    @Override
    public final void internalShow(Activity activity, ViewGroup container, BaseAd ad, CMCEvents events) {
        CustomNativeAd nativeAd = (CustomNativeAd) ad;
        nativeAd.events = events;
        if (nativeAd.isNativeExpress()) {
            View view = nativeAd.getAdMediaView();
            if (view != null) {
                container.addView(view);
            }
        } else {
            nativeAd.prepare(container, null);
        }
    }
}
