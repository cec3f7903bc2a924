package com.seldenix.ssp.ad.bean;

/**
 * Handed to onRewardVerify once a reward video has been watched to its end.
 */
public class RewardInfo {
}
