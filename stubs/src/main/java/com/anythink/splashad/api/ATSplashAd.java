// Stand-in for the Taku (AnyThink) SDK's ATSplashAd: loads a splash placement through the host
// (com.anythink.core.common.MediationHost) and shows the winner in the app's container.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MediationHost;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        MediationHost.load(context, placementId, null, new MediationHost.Callback() {
            @Override
            public void onLoaded(MediationHost.LoadedAd ad) {
                listener.onAdLoaded(false);
            }

            @Override
            public void onFailed(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return MediationHost.isReady(placementId);
    }

    public void show(Activity activity, ViewGroup container) {
        MediationHost.LoadedAd ad = MediationHost.isReady(placementId) ? MediationHost.take(placementId) : null;
        if (ad == null) {
            listener.onNoAdError(new AdError("4003", "no splash ad is ready for " + placementId));
            return;
        }
        ATAdInfo info = ad.info;
        ((CustomSplashAdapter) ad.adapter).internalShow(activity, container, new CustomSplashEventListener() {
            @Override
            public void onSplashAdShow() {
                listener.onAdShow(info);
            }

            @Override
            public void onSplashAdClicked() {
                listener.onAdClick(info);
            }

            @Override
            public void onSplashAdDismiss() {
                listener.onAdDismiss(info);
            }
        });
    }
}
