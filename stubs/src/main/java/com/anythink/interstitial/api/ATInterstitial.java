// Stand-in for the Taku (AnyThink) SDK's ATInterstitial: loads an interstitial placement through
// the host (com.anythink.core.common.MediationHost) and shows the winner.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MediationHost;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        MediationHost.load(context, placementId, null, new MediationHost.Callback() {
            @Override
            public void onLoaded(MediationHost.LoadedAd ad) {
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(error);
                }
            }
        });
    }

    public void show(Activity activity) {
        MediationHost.LoadedAd ad = MediationHost.isReady(placementId) ? MediationHost.take(placementId) : null;
        if (ad == null) {
            if (listener != null) {
                listener.onInterstitialAdVideoError(new AdError("4003", "no interstitial ad is ready for " + placementId));
            }
            return;
        }
        ATAdInfo info = ad.info;
        ((CustomInterstitialAdapter) ad.adapter).internalShow(activity, new CustomInterstitialEventListener() {
            @Override
            public void onInterstitialAdShow() {
                if (listener != null) listener.onInterstitialAdShow(info);
            }

            @Override
            public void onInterstitialAdVideoStart() {
                if (listener != null) listener.onInterstitialAdVideoStart(info);
            }

            @Override
            public void onInterstitialAdVideoEnd() {
                if (listener != null) listener.onInterstitialAdVideoEnd(info);
            }

            @Override
            public void onInterstitialAdClicked() {
                if (listener != null) listener.onInterstitialAdClicked(info);
            }

            @Override
            public void onInterstitialAdClose() {
                if (listener != null) listener.onInterstitialAdClose(info);
            }

            @Override
            public void onInterstitialAdVideoError(String errorCode, String errorMsg) {
                if (listener != null) listener.onInterstitialAdVideoError(new AdError(errorCode, errorMsg));
            }
        });
    }
}
