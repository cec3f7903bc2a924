package com.seldenix.ssp.ad.api.reward;

import com.seldenix.ssp.ad.bean.RewardInfo;

/**
 * Events of a shown reward video.
 */
public interface SARewardVideoAdInteractionListener {
    void onAdShow();

    void onAdClose();

    void onVideoComplete();

    /** The creative could not be played (it never downloaded). */
    void onVideoError();

    void onAdClick();

    void onRewardVerify(RewardInfo rewardInfo);
}
