// Stand-in for the CMC mediation SDK's base of the custom network adapters, which the host
// (CMCMediation) creates by class name and asks for a client-side bid.
package com.chrematistes.crestgain.core.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Map;

public abstract class CMCBaseAdAdapter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    /** The adapter answers through the listener; false: it does not bid. */
    public abstract boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener);

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public boolean isAdReady() {
        return true;
    }

    public final void postOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Host side: shows the ad that won (in the container for splash, banner and native ads); its events go to events. */
    public abstract void internalShow(Activity activity, ViewGroup container, BaseAd ad, CMCEvents events);
}
