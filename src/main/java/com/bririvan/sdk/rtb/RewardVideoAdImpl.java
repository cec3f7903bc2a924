package com.bririvan.sdk.rtb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bririvan.sdk.ads.ui.RewardVideoPlayActivity;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.listener.AdListener2;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.targeting.VideoResourceLoader;
import com.bririvan.sdk.tracking.AdTrackingReporter;
import com.bririvan.sdk.tracking.ImpressionCache;

import java.io.File;
import java.util.List;

/**
 * 激励视频: requests the own RTB, gets the video ready (cached file, stream or download) and
 * shows it in RewardVideoPlayActivity.
 */
public class RewardVideoAdImpl extends BaseAdLoader {

    public Context context;
    public DMAdConfig adConfig;
    public ChannelAdTracker channelTracker;
    public DMTemplateAd.RewardAdListener rewardListener;
    public String videoUrl;
    public File videoFile;
    public boolean rendered = false;

    public RewardVideoAdImpl(Context context, DMAdConfig dmAdConfig) {
        super(context);
        this.context = context;
        this.adConfig = dmAdConfig;
        channelTracker = new ChannelAdTracker();
        channelTracker.setDspId(UnionConfig.UnionDspId.UNION_DOMOB.getNumber());
        channelTracker.setDmCodeId(dmAdConfig.getCodeId());
        channelTracker.setTemplateId(OpenUtils.isVertical(context) ? 10002 : 70001);
    }

    @Override
    public String getLogTag() {
        return "星汇->激励视频->";
    }

    public void loadRewardVideoAd(ChannelAdLoadListener loadListener) {
        DMAdsApi.RTBAdsRequest.Impression impression = ImpressionCache.getInstance().getImpression(adConfig.getCodeId());
        requestAd(context, impression, adConfig.getRequestId(), new AdListener2() {
            @Override
            public void onSuccess(List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad> ads, int dspId) {
                long requestTime = getCurrentTimeMillis();
                String responseId = PlatformUtils.generateUuid();
                DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad = ads.get(0);
                // The play page reports show and click once per response.
                AdStateRegistry.showStates.put(responseId, false);
                AdStateRegistry.clickStates.put(responseId, false);
                TemplateAd templateAd = new TemplateAd() {
                    @Override
                    public void setRewardAdListener(DMTemplateAd.RewardAdListener listener) {
                        rewardListener = listener;
                    }

                    @Override
                    public void showRewardVideoAd(Activity activity) {
                        if (!isReady() || !OpenUtils.checkActivity(activity)) {
                            Logger.logError(getLogTag() + "广告未就绪,无法展示");
                            if (rewardListener != null) {
                                rewardListener.onVideoError();
                            }
                            return;
                        }
                        RewardVideoPlayActivity.setAdData(adConfig, ad, dspId, videoUrl, videoFile, channelTracker,
                                requestTime, responseId, rewardListener);
                        activity.startActivity(new Intent(activity, RewardVideoPlayActivity.class));
                    }

                    @Override
                    public void biddingSuccess(long price) {
                        reportWin(context, channelTracker, getLogTag());
                        AdTrackingReporter.reportBidWon(ad.getWinNoticeUrlList(), price, getLogTag());
                    }

                    @Override
                    public void biddingFailed(long price, DMAdBiddingCode code) {
                        reportBidFailure(context, channelTracker, getLogTag());
                        AdTrackingReporter.reportBidLost(ad.getLnurl(), price, code, getLogTag());
                    }

                    @Override
                    public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> trackers, ChannelAdTracker tracker, long price, DMAdBiddingCode code) {
                        if (trackers != null) {
                            trackers.add(OpenUtils.createChannelTracker(tracker, getLogTag()));
                        }
                        AdTrackingReporter.reportBidLost(ad.getLnurl(), price, code, getLogTag());
                    }
                };
                templateAd.setBidPrice(ad.getBidPrice());
                channelTracker.setBidTs(requestTime);
                channelTracker.setPrice(ad.getBidPrice());
                channelTracker.setBidPrice(ad.getBidPrice());
                loadListener.onLoadSuccess(templateAd, channelTracker);
                new VideoResourceLoader(context, ad.getMaterial().getVideoUrl(), getLogTag(), new VideoResourceLoader.Callback() {
                    @Override
                    public void onError(String message) {
                        loadListener.onRenderFail(ErrorResult.failed(), message);
                    }

                    @Override
                    public void onStreamable(String onlineUrl) {
                        videoUrl = onlineUrl;
                        onVideoReady(templateAd, loadListener);
                    }

                    @Override
                    public void onFileReady(File file) {
                        videoFile = file;
                        onVideoReady(templateAd, loadListener);
                    }

                    @Override
                    public void onFileReady(File file, boolean flag) {
                        videoFile = file;
                        onVideoReady(templateAd, loadListener);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                loadListener.onLoadFail(channelTracker, msg);
            }
        });
    }

    /**
     * The first video source that is ready renders the ad; a download finishing after a stream
     * only replaces the source.
     */
    public final synchronized void onVideoReady(TemplateAd templateAd, ChannelAdLoadListener loadListener) {
        if (!rendered) {
            rendered = true;
            templateAd.setReady(true);
            loadListener.onRenderSuccess(templateAd, "");
        }
    }
}
