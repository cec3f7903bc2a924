// Stand-in for the CMC mediation SDK's CustomRewardVideoAdapter: the base of custom reward video adapters.
package com.chrematistes.crestgain.rewardvideo.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.chrematistes.crestgain.core.api.BaseAd;
import com.chrematistes.crestgain.core.api.CMCBaseAdAdapter;
import com.chrematistes.crestgain.core.api.CMCEvents;

public abstract class CustomRewardVideoAdapter extends CMCBaseAdAdapter {
    protected CMCEvents mImpressionListener;

    public abstract void show(Activity activity);

    @Override
    public final void internalShow(Activity activity, ViewGroup container, BaseAd ad, CMCEvents events) {
        mImpressionListener = events;
        show(activity);
    }
}
