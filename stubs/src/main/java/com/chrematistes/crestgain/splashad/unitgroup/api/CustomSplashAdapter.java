// Stand-in for the CMC mediation SDK's CustomSplashAdapter: the base of custom splash adapters.
package com.chrematistes.crestgain.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.chrematistes.crestgain.core.api.BaseAd;
import com.chrematistes.crestgain.core.api.CMCBaseAdAdapter;
import com.chrematistes.crestgain.core.api.CMCEvents;

public abstract class CustomSplashAdapter extends CMCBaseAdAdapter {
    protected CMCEvents mImpressionListener;

    public abstract void show(Activity activity, ViewGroup container);

    @Override
    public final void internalShow(Activity activity, ViewGroup container, BaseAd ad, CMCEvents events) {
        mImpressionListener = events;
        show(activity, container);
    }
}
