// Stand-in for the Kuaishou ad SDK's KsAdSDK. init and start report through the config's
// callbacks; the load manager (kept in a static field, as the SDK keeps it) answers a reward load
// with one plain ad whose price is the setting -Dstandin.ks.ecpm[.<pos id>] (RMB cents; unset =
// no fill). Showing puts a plain view over the activity: the video starts, ends and the reward is
// verified; a click on the view is the ad click, its close button dismisses the page. A splash
// load answers the same way; its view reports the show once on screen, its close button skips.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Collections;

import standin.PlainAdView;

public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;

    public static boolean init(android.content.Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (TextUtils.isEmpty(sdkConfig.appId)) {
            if (sdkConfig.initCallback != null) sdkConfig.initCallback.onFail(40001, "KsAdSDK: no app id");
            return false;
        }
        if (loadManager == null) {
            loadManager = new PlainLoadManager();
        }
        if (sdkConfig.initCallback != null) sdkConfig.initCallback.onSuccess();
        return true;
    }

    public static void start() {
        if (config == null || config.startCallback == null) {
            return;
        }
        if (loadManager == null) {
            config.startCallback.onFail(40002, "KsAdSDK: start before init");
        } else {
            config.startCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    private static final class PlainLoadManager implements KsLoadManager {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            main.post(() -> {
                Integer ecpm = PlainAdView.ecpm("ks", String.valueOf(scene.getPosId()));
                if (ecpm == null) {
                    listener.onError(40003, "no ad for " + scene.getPosId());
                } else {
                    listener.onRewardVideoAdLoad(Collections.singletonList(new PlainRewardVideoAd(scene.getPosId(), ecpm)));
                }
            });
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            main.post(() -> {
                Integer ecpm = PlainAdView.ecpm("ks", String.valueOf(scene.getPosId()));
                if (ecpm == null) {
                    listener.onError(40003, "no ad for " + scene.getPosId());
                } else {
                    listener.onRequestResult(1);
                    listener.onSplashScreenAdLoad(new PlainSplashScreenAd(scene.getPosId(), ecpm));
                }
            });
        }
    }

    private static final class PlainSplashScreenAd implements KsSplashScreenAd {
        private final long posId;
        private final int ecpm;
        private boolean lost;

        PlainSplashScreenAd(long posId, int ecpm) {
            this.posId = posId;
            this.ecpm = ecpm;
        }

        @Override
        public boolean isAdEnable() {
            return !lost;
        }

        @Override
        public int getECPM() {
            return ecpm;
        }

        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            PlainAdView view = new PlainAdView(context, "Kuaishou splash " + posId, listener::onAdClicked, listener::onSkippedAd);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShowStart();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }

        @Override
        public void setBidEcpm(int ecpm, long secondEcpm) {
        }

        @Override
        public void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason) {
            lost = true;
        }
    }

    private static final class PlainRewardVideoAd implements KsRewardVideoAd {
        private final long posId;
        private final int ecpm;
        private RewardAdInteractionListener listener;

        PlainRewardVideoAd(long posId, int ecpm) {
            this.posId = posId;
            this.ecpm = ecpm;
        }

        @Override
        public int getECPM() {
            return ecpm;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            new PlainAdView(activity, "Kuaishou reward " + posId, listener::onAdClicked, listener::onPageDismiss).showOver(activity);
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
        }
    }
}
