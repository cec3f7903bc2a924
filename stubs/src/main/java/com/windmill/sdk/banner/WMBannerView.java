// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMBannerView: a load answers with one plain ad
// whose price is the setting -Dstandin.windmill.ecpm[.<placement id>] (RMB cents; unset = no
// fill). The banner is shown once it is on screen; a click on it is the ad click, its close button
// closes it.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.PlainAdView;

public class WMBannerView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private WMBannerAdListener listener;
    private AdInfo adInfo;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(WMBannerAdRequest request) {
        main.post(() -> {
            Integer ecpm = PlainAdView.ecpm("windmill", request.placementId);
            if (ecpm == null) {
                listener.onAdLoadError(WindMillError.ERROR_AD_NO_FILL, request.placementId);
                return;
            }
            adInfo = new AdInfo(ecpm);
            removeAllViews();
            addView(new PlainAdView(getContext(), "WindMill banner " + request.placementId,
                    () -> listener.onAdClicked(adInfo), () -> listener.onAdClosed(adInfo)));
            listener.onAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public List<AdInfo> checkValidAdCaches() {
        return adInfo == null ? new ArrayList<>() : Collections.singletonList(adInfo);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adInfo != null) {
            AdInfo shown = adInfo;
            post(() -> listener.onAdShown(shown));
        }
    }

    public void destroy() {
        adInfo = null;
        removeAllViews();
    }
}
