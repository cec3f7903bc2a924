// Stand-in for the Taku (AnyThink) SDK's ATRewardVideoAd: loads a reward placement through the
// host (com.anythink.core.common.MediationHost) and shows the winner.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MediationHost;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private Map<String, Object> localExtra;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        MediationHost.load(context, placementId, localExtra, new MediationHost.Callback() {
            @Override
            public void onLoaded(MediationHost.LoadedAd ad) {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(error);
                }
            }
        });
    }

    public boolean isAdReady() {
        return MediationHost.isReady(placementId);
    }

    public void show(Activity activity) {
        MediationHost.LoadedAd ad = MediationHost.isReady(placementId) ? MediationHost.take(placementId) : null;
        if (ad == null) {
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4003", "no reward ad is ready for " + placementId), null);
            }
            return;
        }
        ATAdInfo info = ad.info;
        ((CustomRewardVideoAdapter) ad.adapter).internalShow(activity, new CustomRewardedVideoEventListener() {
            @Override
            public void onRewardedVideoAdPlayStart() {
                if (listener != null) listener.onRewardedVideoAdPlayStart(info);
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                if (listener != null) listener.onRewardedVideoAdPlayEnd(info);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(String errorCode, String errorMsg) {
                if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError(errorCode, errorMsg), info);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (listener != null) listener.onRewardedVideoAdClosed(info);
            }

            @Override
            public void onRewardedVideoAdPlayClicked() {
                if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
            }

            @Override
            public void onReward() {
                if (listener != null) listener.onReward(info);
            }
        });
    }
}
