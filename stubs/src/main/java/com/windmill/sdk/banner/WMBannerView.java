// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMBannerView: a load answers with one plain ad
// whose price is the setting -Dstandin.windmill.ecpm[.<placement id>] (RMB cents; unset = no
// fill). The banner is shown once it is on screen; a click on it is the ad click, its close button
// closes it. A placement that -Dwindmill.placements lists is served by its custom networks instead
// (WMMediation): a native express ad that fills the banner once it has rendered.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.custom.WMMediation;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.PlainAdView;

public class WMBannerView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private WMBannerAdListener listener;
    private AdInfo adInfo;
    private WMMediation.Source mediated;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(WMBannerAdRequest request) {
        if (WMMediation.serves(request.placementId)) {
            WMMediation.load(getContext(), null, request.placementId, WMCustomNativeAdapter.class, new HashMap<>(), new WMMediation.Callback() {
                @Override
                public void onLoaded(WMMediation.Source ad) {
                    mediated = ad;
                    render(ad.nativeAds().get(0), ad.info(), request.placementId);
                }

                @Override
                public void onFailed(WindMillError error) {
                    listener.onAdLoadError(error, request.placementId);
                }
            });
            return;
        }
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

    private void render(WMNativeAdData data, AdInfo info, String placementId) {
        data.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo ignored) {
                listener.onAdShown(info);
            }

            @Override
            public void onADClicked(AdInfo ignored) {
                listener.onAdClicked(info);
            }

            @Override
            public void onADRenderSuccess(AdInfo ignored, View view, float width, float height) {
                removeAllViews();
                addView(view);
                adInfo = info;
                listener.onAdLoadSuccess(placementId);
            }

            @Override
            public void onADError(AdInfo ignored, WindMillError error) {
                listener.onAdLoadError(error, placementId);
            }
        });
        data.setDislikeInteractionCallback((Activity) getContext(), new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                removeAllViews();
                listener.onAdClosed(info);
            }

            @Override
            public void onCancel() {
            }
        });
        data.render();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adInfo != null && mediated == null) {
            AdInfo shown = adInfo;
            post(() -> listener.onAdShown(shown));
        }
    }

    public void destroy() {
        adInfo = null;
        removeAllViews();
        if (mediated != null) {
            mediated.destroy();
        }
    }
}
