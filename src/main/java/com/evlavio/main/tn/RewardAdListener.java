package com.evlavio.main.tn;

/**
 * Events of an MKRewardAd. The placement id given is the app's.
 */
public abstract class RewardAdListener {

    public abstract void onRewardAdLoadSuccess(String placementId);

    public abstract void onRewardAdLoadError(MKError mkError, String placementId);

    public abstract void onRewardAdPlayStart(MKAdInfo mkAdInfo);

    public abstract void onRewardAdPlayError(MKError mkError, String placementId);

    public abstract void onRewardAdPlayEnd(MKAdInfo mkAdInfo);

    public abstract void onRewardAdClicked(MKAdInfo mkAdInfo);

    public abstract void onRewardAdClosed(MKAdInfo mkAdInfo);

    public abstract void onRewardSuccess(MKAdInfo mkAdInfo);
}
