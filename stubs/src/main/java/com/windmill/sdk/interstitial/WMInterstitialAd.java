// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMInterstitialAd: a load answers with one plain
// ad whose price is the setting -Dstandin.windmill.ecpm[.<placement id>] (RMB cents; unset = no
// fill). Showing puts a plain view over the activity and plays it to its end; a click on the view
// is the ad click, its close button closes the ad.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.PlainAdView;

public class WMInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private AdInfo adInfo;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            Integer ecpm = PlainAdView.ecpm("windmill", request.placementId);
            if (ecpm == null) {
                listener.onInterstitialAdLoadError(WindMillError.ERROR_AD_NO_FILL, request.placementId);
                return;
            }
            adInfo = new AdInfo(ecpm);
            listener.onInterstitialAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public List<AdInfo> checkValidAdCaches() {
        return adInfo == null ? new ArrayList<>() : Collections.singletonList(adInfo);
    }

    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo shown = adInfo;
        adInfo = null;
        new PlainAdView(activity, "WindMill interstitial " + request.placementId,
                () -> listener.onInterstitialAdClicked(shown), () -> listener.onInterstitialAdClosed(shown)).showOver(activity);
        listener.onInterstitialAdPlayStart(shown);
        listener.onInterstitialAdPlayEnd(shown);
    }

    public void destroy() {
        adInfo = null;
    }
}
