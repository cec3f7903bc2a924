// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMNativeAd: a load answers with one plain express
// ad whose price is the setting -Dstandin.windmill.ecpm[.<placement id>] (RMB cents; unset = no
// fill). render() draws a plain view; it is exposed once it is on screen, a click on it is the ad
// click, and its close button is the dislike choice.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

import standin.PlainAdView;

public class WMNativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> ads = new ArrayList<>();
    private final List<AdInfo> infos = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        main.post(() -> {
            Integer ecpm = PlainAdView.ecpm("windmill", request.placementId);
            if (ecpm == null) {
                listener.onError(WindMillError.ERROR_AD_NO_FILL, request.placementId);
                return;
            }
            AdInfo info = new AdInfo(ecpm);
            infos.add(info);
            ads.add(new PlainExpressAd(context, request.placementId, info));
            listener.onFeedAdLoad(request.placementId);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return ads;
    }

    public List<AdInfo> checkValidAdCaches() {
        return infos;
    }

    public void destroy() {
        ads.clear();
        infos.clear();
    }

    private static final class PlainExpressAd extends WMNativeAdData {
        private final Context context;
        private final String placementId;
        private final AdInfo info;
        private NativeAdInteractionListener listener;
        private DislikeInteractionCallback dislike;
        private View view;

        PlainExpressAd(Context context, String placementId, AdInfo info) {
            this.context = context;
            this.placementId = placementId;
            this.info = info;
        }

        @Override
        public void setInteractionListener(NativeAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public boolean isExpressAd() {
            return true;
        }

        @Override
        public void render() {
            view = new PlainAdView(context, "WindMill native " + placementId, () -> {
                if (listener != null) listener.onADClicked(info);
            }, () -> {
                if (dislike != null) {
                    dislike.onShow();
                    dislike.onSelected(0, "close", false);
                }
            }) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    post(() -> {
                        if (listener != null) listener.onADExposed(info);
                    });
                }
            };
            listener.onADRenderSuccess(info, view, -1, -2);
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void destroy() {
            listener = null;
            dislike = null;
        }
    }
}
