// Stand-in for the Baidu ad SDK's RewardVideoAd: load answers as BaiduAd says (the video counts as
// downloaded at once); show puts the plain ad over the activity it was created with, where the
// video plays through and the reward is verified; its close button closes the ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.PlainAdView;

public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private Integer ecpm;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String msg);

        void onRewardVerify(boolean rewardVerify);

        void onAdSkip(float playScale);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setShowDialogOnSkip(boolean show) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extra) {
    }

    public void load() {
        BaiduAd.MAIN.post(() -> {
            ecpm = BaiduAd.ecpm(adPlaceId);
            if (ecpm == null) {
                listener.onAdFailed("no ad for " + adPlaceId);
            } else {
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ecpm != null && context instanceof Activity;
    }

    public String getECPMLevel() {
        return ecpm == null ? "" : String.valueOf(ecpm);
    }

    public void show() {
        Activity activity = (Activity) context;
        PlainAdView view = new PlainAdView(activity, "Baidu reward " + adPlaceId, listener::onAdClick, () -> listener.onAdClose(1f));
        BaiduAd.onShown(view, () -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
        });
        view.showOver(activity);
    }
}
