/*
 * Loads one rewarded video ad through the SDK's RewardVideoAd and hands it to the caller as a
 * TemplateAd wrapper. load() stores the load listener, builds the wrapper, creates the SDK ad with
 * its event listener for the tracker's channel code id, applies the config's user id and extra
 * info when a config is given, and starts loading. Success is reported only after the video
 * download succeeds. Then the eCPM level is checked and priced, written to the tracker and
 * wrapper, and onLoadSuccess then onRenderSuccess are sent. Playback events are forwarded to the
 * reward listener set through the wrapper, and show and click are also reported with the tracker.
 */
package com.bririvan.sdk.channelad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;

/**
 * 百度平台激励视频广告
 */
public class RewardVideoChannelAd extends ChannelBaseAd {

    //渠道广告ad回调
    public ChannelAdLoadListener loadListener;
    //广告Ad包装类
    public TemplateAd templateAd;
    //Load状态下，百度激励视频广告对象
    public RewardVideoAd rewardVideoAd;
    //广告状态回调
    public DMTemplateAd.RewardAdListener rewardListener;

    /**
     * The tracker parameter is captured by the wrapper and the listener, so it is never cleared
     * afterwards; a null tracker makes getChannelCodeId throw into the catch at the end.
     */
    public void load(Context context, ChannelAdTracker tracker, DMAdConfig dmAdConfig, ChannelAdLoadListener channelAdLoadListener) {
        try {
            loadListener = channelAdLoadListener;

            templateAd = new TemplateAd() {
                @Override
                public void showRewardVideoAd(Activity activity) {
                    try {
                        // Whenever showing cannot proceed or fails, the reward listener gets
                        // onVideoError, both in this branch and inside the UI-thread task.
                        if (OpenUtils.checkActivity(activity) && rewardVideoAd != null && rewardVideoAd.isReady()) {
                            activity.runOnUiThread(() -> {
                                try {
                                    // The activity is used only to reach its UI thread; show
                                    // itself takes no argument.
                                    rewardVideoAd.show();
                                } catch (Throwable e1) {
                                    AdLogger.error("" + e1);
                                    if (rewardListener != null) {
                                        rewardListener.onVideoError();
                                    }
                                }
                            });
                        } else {
                            AdLogger.error("");
                            if (rewardListener != null) {
                                rewardListener.onVideoError();
                            }
                        }
                    } catch (Throwable e) {
                        AdLogger.error("" + e);
                        if (rewardListener != null) {
                            rewardListener.onVideoError();
                        }
                    }
                }

                @Override
                public void setRewardAdListener(DMTemplateAd.RewardAdListener rewardAdListener) {
                    rewardListener = rewardAdListener;
                }

                @Override
                public void biddingSuccess(long lossBidPriceByCent) {
                    // Bidding reports use the tracker passed to load.
                    platformAdBiddingSuccessReport(context, tracker, "");
                }

                @Override
                public void biddingFailed(long winBidPriceByCent, DMAdBiddingCode code) {
                    platformAdBiddingFailedReport(context, tracker, "");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> impressionDspListForTail, ChannelAdTracker tracker, long winBidPriceByCent, DMAdBiddingCode code) {
                    if (impressionDspListForTail != null) {
                        UnionTracker.UnionDspTracker unionDspTracker = OpenUtils.createChannelTracker(tracker, "");
                        impressionDspListForTail.add(unionDspTracker);
                    }
                }
            };

            rewardVideoAd = new RewardVideoAd(context, tracker.getChannelCodeId(), new RewardVideoAd.RewardVideoAdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onVideoDownloadSuccess() {
                    try {
                        if (loadListener != null) {
                            // Failures inside this callback go through the listener's own
                            // onAdFailed, so they reach the load listener as onLoadFail.
                            if (rewardVideoAd == null || templateAd == null) {
                                onAdFailed("");
                                return;
                            }
                            //获取ECPM
                            String ecpmLevelString = rewardVideoAd.getECPMLevel();
                            if (TextUtils.isEmpty(ecpmLevelString)) {
                                onAdFailed("");
                                return;
                            }
                            // Text such as "abc" makes Long.valueOf throw, which the catch reports
                            // as a failure; "0" parses to 0 and fails the next check with 0 in the
                            // message.
                            long ecpmLevel = Long.valueOf(ecpmLevelString);
                            if (ecpmLevel < 1) {
                                onAdFailed("" + ecpmLevel);
                                return;
                            }

                            // The profit rate stays 0 without a tracker; getPrice combines it with
                            // the level to give the bid price.
                            int profitRate = 0;
                            if (tracker != null) {
                                profitRate = tracker.getProfit();
                            }
                            long ecpmPrice = getPrice(ecpmLevel, profitRate);

                            if (tracker != null) {
                                tracker.setPrice(ecpmLevel);
                                tracker.setBidPrice(ecpmPrice);
                                tracker.setBidTs(getTime());
                            }

                            AdLogger.info("" + ecpmLevel + "" + ecpmPrice + "");

                            templateAd.setBidPrice(ecpmPrice);
                            // Load success is sent before the wrapper is marked ready and render
                            // success follows, since this ad has no separate render step.
                            loadListener.onLoadSuccess(templateAd, tracker);

                            templateAd.setReady(true);
                            loadListener.onRenderSuccess(templateAd, "");
                        }
                    } catch (Throwable e) {
                        onAdFailed("" + e);
                    }
                }

                @Override
                public void onVideoDownloadFailed() {
                    // The load is reported only once the video is downloaded, so this ends the load.
                    onAdFailed("");
                }

                @Override
                public void playCompletion() {
                    if (rewardListener != null) {
                        // Completion is forwarded only; it is not reported to the tracker.
                        rewardListener.onVideoComplete();
                    }
                }

                @Override
                public void onAdShow() {
                    if (rewardListener != null) {
                        rewardListener.onAdShow();
                    }
                    platformAdShowReport(context, tracker, "");
                }

                @Override
                public void onAdClick() {
                    if (rewardListener != null) {
                        rewardListener.onAdClick();
                    }
                    platformAdClickReport(context, tracker, "");
                }

                @Override
                public void onAdClose(float playScale) {
                    // playScale is only logged; the reward listener gets a plain close.
                    AdLogger.debug("" + playScale);
                    if (rewardListener != null) {
                        rewardListener.onAdClose();
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    // Only the log replaces a null or empty msg with empty text; the listener
                    // receives msg unchanged.
                    AdLogger.error("" + (TextUtils.isEmpty(msg) ? "" : msg));
                    if (loadListener != null) {
                        loadListener.onLoadFail(tracker, msg);
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify) {
                    if (rewardListener != null) {
                        // The verify result is forwarded with null as the second argument.
                        rewardListener.onRewardArrived(rewardVerify, null);
                    }
                }

                @Override
                public void onAdSkip(float progress) {
                    AdLogger.debug("" + progress);
                }
            });
            rewardVideoAd.setShowDialogOnSkip(false);
            // User id and extra info are set only when a config is given, and before load() is
            // called.
            if (dmAdConfig != null) {
                rewardVideoAd.setUserId(dmAdConfig.getUserId());
                rewardVideoAd.setExtraInfo(dmAdConfig.getExtra());
            }
            rewardVideoAd.load();
        } catch (Exception e) {
            if (channelAdLoadListener != null) {
                channelAdLoadListener.onLoadFail(tracker, "" + e);
            }
        }
    }

    //加载失败
    public final void notifyFailure(String msg) {
        // Unlike load failures, this reports through onRenderFail with a generic failed result.
        AdLogger.error(msg);
        if (loadListener != null) {
            loadListener.onRenderFail(ErrorResult.failed(), msg);
        }
    }
}
