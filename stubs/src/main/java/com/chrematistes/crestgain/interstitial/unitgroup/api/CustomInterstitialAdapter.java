// Stand-in for the CMC mediation SDK's CustomInterstitialAdapter: the base of custom interstitial adapters.
package com.chrematistes.crestgain.interstitial.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.chrematistes.crestgain.core.api.BaseAd;
import com.chrematistes.crestgain.core.api.CMCBaseAdAdapter;
import com.chrematistes.crestgain.core.api.CMCEvents;

public abstract class CustomInterstitialAdapter extends CMCBaseAdAdapter {
    protected CMCEvents mImpressListener;

    public abstract void show(Activity activity);

    @Override
    public final void internalShow(Activity activity, ViewGroup container, BaseAd ad, CMCEvents events) {
        mImpressListener = events;
        show(activity);
    }
}
