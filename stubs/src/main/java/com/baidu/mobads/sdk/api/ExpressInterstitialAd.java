// Stand-in for the Baidu ad SDK's ExpressInterstitialAd: load answers as BaiduAd says; show puts
// the plain ad over the activity (its close button closes the ad).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.PlainAdView;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private Integer ecpm;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setDialogFrame(boolean dialogFrame) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        BaiduAd.MAIN.post(() -> {
            ecpm = BaiduAd.ecpm(adPlaceId);
            if (ecpm == null) {
                listener.onNoAd(40400, "no ad for " + adPlaceId);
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

    public void show(Activity activity) {
        PlainAdView view = new PlainAdView(activity, "Baidu interstitial " + adPlaceId, listener::onAdClick, listener::onAdClose);
        BaiduAd.onShown(view, listener::onADExposed);
        view.showOver(activity);
    }

    public void destroy() {
        ecpm = null;
    }
}
