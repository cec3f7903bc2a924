// Stand-in for the CMC mediation SDK's CustomBannerAdapter: the base of custom banner adapters;
// the host puts the banner view into the caller's container.
package com.chrematistes.crestgain.banner.unitgroup.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.chrematistes.crestgain.core.api.BaseAd;
import com.chrematistes.crestgain.core.api.CMCBaseAdAdapter;
import com.chrematistes.crestgain.core.api.CMCEvents;

public abstract class CustomBannerAdapter extends CMCBaseAdAdapter {
    protected CMCEvents mImpressionEventListener;

    public abstract View getBannerView();

    @Override
    public final void internalShow(Activity activity, ViewGroup container, BaseAd ad, CMCEvents events) {
        mImpressionEventListener = events;
        View view = getBannerView();
        if (view != null) {
            container.addView(view);
        }
    }
}
