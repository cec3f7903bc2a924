package com.evlavio.main.tn;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.evlavio.main.TurboAd;

import java.util.HashMap;
import java.util.Map;

/**
 * A reward video over a Taku reward placement. The listener can be replaced between loads; the
 * events go to the one set when they arrive.
 */
public class MKRewardAd {
    private final String placementId;
    private final ATRewardVideoAd rewardVideoAd;
    private RewardAdListener listener;

    public MKRewardAd(Activity activity, String placementId, String userId, String userData) {
        this.placementId = placementId;
        rewardVideoAd = new ATRewardVideoAd(activity, TurboAd.takuPlacementId(placementId));
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(ATAdConst.KEY.USER_ID, userId);
        localExtra.put(ATAdConst.KEY.USER_CUSTOM_DATA, userData);
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (listener != null) listener.onRewardAdLoadSuccess(MKRewardAd.this.placementId);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                if (listener != null) listener.onRewardAdLoadError(new MKError(error), MKRewardAd.this.placementId);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                if (listener != null) listener.onRewardAdPlayStart(new MKAdInfo(info));
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                if (listener != null) listener.onRewardAdPlayEnd(new MKAdInfo(info));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
                if (listener != null) listener.onRewardAdPlayError(new MKError(error), MKRewardAd.this.placementId);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                if (listener != null) listener.onRewardAdClosed(new MKAdInfo(info));
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                if (listener != null) listener.onRewardAdClicked(new MKAdInfo(info));
            }

            @Override
            public void onReward(ATAdInfo info) {
                if (listener != null) listener.onRewardSuccess(new MKAdInfo(info));
            }
        });
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        rewardVideoAd.load();
    }

    public boolean isAdReady() {
        return rewardVideoAd.isAdReady();
    }

    public void show(Activity activity) {
        rewardVideoAd.show(activity);
    }
}
