// Stand-in for the Baidu ad SDK's SplashAd: load answers as BaiduAd says; show puts the plain ad
// into the container (its close button skips and dismisses).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.PlainAdView;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private Integer ecpm;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        BaiduAd.MAIN.post(() -> {
            ecpm = BaiduAd.ecpm(adPlaceId);
            if (ecpm == null) {
                listener.onAdFailed("no ad for " + adPlaceId);
            } else {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return ecpm != null;
    }

    public String getECPMLevel() {
        return ecpm == null ? "" : String.valueOf(ecpm);
    }

    public void show(ViewGroup container) {
        PlainAdView view = new PlainAdView(context, "Baidu splash " + adPlaceId, listener::onAdClick, () -> {
            listener.onAdSkip();
            listener.onAdDismissed();
        });
        BaiduAd.onShown(view, () -> {
            listener.onAdPresent();
            listener.onAdExposed();
        });
        container.addView(view);
    }

    public void destroy() {
        ecpm = null;
    }
}
