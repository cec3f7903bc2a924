/*
 * Requests one Baidu express feed ad and presents it to the SDK as a TemplateAd with a bid price.
 * loadAd records the tracker and request listener, builds the anonymous TemplateAd that the caller
 * later drives (startRender, bidding reports, destroy), and starts the SDK request.
 * FeedNativeLoadListener receives the result and uses the first response. It turns that response's
 * eCPM level into an original price and a bid price, stores both on the tracker and the
 * TemplateAd, attaches the interaction and dislike listeners, then calls onSuccess. Render, click,
 * exposure and dislike events come back through the nested listeners, which read the outer
 * object's fields, so the caller's adListener must be set before startRender.
 */
package com.bririvan.sdk.channelad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;

/**
 * 百度信息流模板广告
 */
public class FeedTemplateAd extends ChannelBaseAd {

    /**
     * 百度信息流广告对象
     */
    public ExpressResponse expressAd;

    /**
     * 渠道tracker
     */
    public ChannelAdTracker tracker;

    /**
     * 请求回调
     */
    public ChannelAdRequestListener requestListener;

    /**
     * 模板广告
     */
    public TemplateAd templateAd;

    /**
     * 模板广告回调
     */
    public DMTemplateAd.AdListener adListener;

    /**
     * 模板广告关闭回调
     */
    public DMTemplateAd.DislikeAdListener dislikeAdListener;

    /**
     * Used by the load callback to stamp the bid time on the tracker, and delegates entirely to
     * the base class clock.
     */
    public static long getCurrentTime() {
        return ChannelBaseAd.getTime();
    }

    /**
     * Turns the channel's original price in cents and the tracker's profit value into the bid
     * price, using the formula in ChannelBaseAd.getPrice.
     */
    public static long calculatePrice(long adPrice, float profit) {
        return ChannelBaseAd.getPrice(adPrice, profit);
    }

    /**
     * 广告请求
     * @param context 上下文对象
     * @param tracker 渠道上报对象
     * @param listener 广告请求回调
     */
    public void loadAd(Context context, ChannelAdTracker tracker, ChannelAdRequestListener listener) {
        // Only Exception is caught here. A null tracker makes getChannelCodeId throw, which ends
        // in listener.onFailed with a null tracker and no SDK request.
        try {
            // Stored before the request starts because the load callbacks read these fields, not
            // the parameters.
            this.tracker = tracker;
            this.requestListener = listener;
            // The TemplateAd is created before the request so the load callback can set its bid
            // price and hand this same instance to onSuccess.
            templateAd = new TemplateAd() {
                @Override
                public void startRender() {
                    try {
                        // expressAd is set only after a successful load and cleared by destroy, so
                        // rendering before load or after destroy reports a render failure instead
                        // of throwing.
                        if (expressAd != null) {
                            AdLogger.info("信息流广告->开始渲染");
                            expressAd.render();
                        } else {
                            renderFail("广告对象为空,渲染失败");
                        }
                    } catch (Throwable t) {
                        // Any SDK exception during render becomes a render failure for the
                        // caller's adListener.
                        renderFail("渲染出现异常: " + t);
                    }
                }

                @Override
                public void setTemplateAdListener(DMTemplateAd.AdListener adListener) {
                    // Kept on the outer object because the interaction listener reads it there for
                    // click, exposure and render events.
                    FeedTemplateAd.this.adListener = adListener;
                }

                @Override
                public void setDislikeAdListener(DMTemplateAd.DislikeAdListener dislikeAdListener) {
                    FeedTemplateAd.this.dislikeAdListener = dislikeAdListener;
                }

                @Override
                public void biddingSuccess(long biddingSuccessPrice) {
                    // The winning price is not forwarded. The report uses the tracker held at call
                    // time, which is null once destroy has run.
                    ChannelBaseAd.platformAdBiddingSuccessReport(context, FeedTemplateAd.this.tracker,
                            "百度->信息流->应用层竞价成功->");
                }

                @Override
                public void biddingFailed(long biddingFailedPrice,
                                          DMAdBiddingCode biddingCode) {
                    ChannelBaseAd.platformAdBiddingFailedReport(context, FeedTemplateAd.this.tracker,
                            "百度->信息流->应用层竞价失败->");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> unionDspTrackerList,
                                                 ChannelAdTracker channelAdTracker,
                                                 long biddingFailedPrice,
                                                 DMAdBiddingCode biddingCode) {
                    // Adds a tracker built from the passed channelAdTracker, not from the stored
                    // field. A null list skips it silently.
                    if (unionDspTrackerList != null) {
                        unionDspTrackerList.add(OpenUtils.createChannelTracker(channelAdTracker, "聚合SDK->百度->信息流->组装竞价失败Tracker->"));
                    }
                }

                @Override
                public void destroy() {
                    if (FeedTemplateAd.this.tracker != null) {
                        FeedTemplateAd.this.tracker = null;
                    }
                    // Destroys the SDK response and drops it, so later startRender calls fall into
                    // renderFail.
                    if (expressAd != null) {
                        expressAd.destroy();
                        expressAd = null;
                    }
                }
            };
            // The channel code id from the tracker selects the ad slot, and default request
            // parameters are used.
            BaiduNativeManager manager = new BaiduNativeManager(context, tracker.getChannelCodeId());
            manager.loadExpressAd(new RequestParameters.Builder()
                    .build(), new FeedNativeLoadListener(FeedTemplateAd.this, context));
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(tracker, "信息流广告->请求异常: " + e);
            }
        }
    }

    /**
     * 百度信息流广告加载回调
     */
    private static class FeedNativeLoadListener implements BaiduNativeManager.ExpressAdListener {

        private final FeedTemplateAd feedTemplateAd;

        private final Context context;

        public FeedNativeLoadListener(FeedTemplateAd feedTemplateAd, Context context) {
            this.feedTemplateAd = feedTemplateAd;
            this.context = context;
        }

        @Override
        public void onNativeFail(int reasonCode, String message, ExpressResponse expressResponse) {
            // A null or empty message leaves only the prefix text.
            feedTemplateAd.requestFail("请求失败: " + (!TextUtils.isEmpty(message) ? message : ""));
        }

        @Override
        public void onNativeLoad(List<ExpressResponse> list) {
            try {
                // With no request listener, the loaded result is dropped without any callback,
                // including failure.
                if (feedTemplateAd.requestListener != null) {
                    if (list != null && list.size() > 0) {
                        // Only the first response is used, even if several come back.
                        ExpressResponse feedRes = list.get(0);
                        if (feedRes != null) {
                            // The eCPM level is a string. An empty level means there is no price
                            // and fails the request below.
                            String model = feedRes.getECPMLevel();
                            if (!TextUtils.isEmpty(model)) {
                                feedTemplateAd.expressAd = feedRes;
                                // A non-numeric level throws here and reaches the catch, which
                                // reports a request failure. For example, "350" parses to 350
                                // cents.
                                long ecpm = Long.valueOf(model);

                                // 原价为0分时,不参与竞价
                                if (ecpm < 1L) {
                                    // A level of "0" stops here, since an ad without a positive
                                    // original price cannot take part in bidding.
                                    feedTemplateAd.requestFail("原价低于1分钱,不参与竞价,广告请求失败, ecpm = " + ecpm);
                                    return;
                                }

                                // Without a tracker, the profit stays 0 and the bid price is
                                // computed from that.
                                int profit = 0;
                                if (feedTemplateAd.tracker != null) {
                                    profit = feedTemplateAd.tracker.getProfit();
                                }
                                long adPriceSingle = calculatePrice(ecpm, profit);
                                // The tracker keeps the original price, bid price and bid time so
                                // later reports carry them.
                                if (feedTemplateAd.tracker != null) {
                                    feedTemplateAd.tracker.setPrice(ecpm);
                                    feedTemplateAd.tracker.setBidPrice(adPriceSingle);
                                    feedTemplateAd.tracker.setBidTs(getCurrentTime());
                                }
                                AdLogger.info("信息流广告->广告原价 = " + ecpm + " 分,现价 = " + adPriceSingle + " 分");

                                // The caller reads the bid price from the TemplateAd it receives,
                                // so the price must be set before onSuccess.
                                feedTemplateAd.templateAd.setBidPrice(adPriceSingle);

                                // Listeners are attached before onSuccess so that render and
                                // exposure events triggered by the caller reach this object.
                                feedTemplateAd.expressAd.setInteractionListener(new FeedInteractionListener(FeedNativeLoadListener.this));
                                feedTemplateAd.expressAd.setAdDislikeListener(new FeedDislikeListener(FeedNativeLoadListener.this));
                                feedTemplateAd.requestListener.onSuccess(feedTemplateAd.templateAd, feedTemplateAd.tracker);
                            } else {
                                feedTemplateAd.requestFail("广告报价获取失败");
                            }
                        } else {
                            feedTemplateAd.requestFail("渠道返回的广告为空,无法展示");
                        }
                    } else {
                        feedTemplateAd.requestFail("渠道无广告信息返回");
                    }
                }
            } catch (Throwable t) {
                // Catches parse errors and any SDK exception on this path.
                feedTemplateAd.requestFail("请求处理异常: " + t);
            }
        }

        @Override
        public void onNoAd(int reasonCode, String message, ExpressResponse expressResponse) {
            // The SDK's reason code and message are not passed on.
            feedTemplateAd.requestFail("无广告返回");
        }

        @Override
        public void onVideoDownloadSuccess() {
            AdLogger.debug("信息流广告->视频广告下载成功");
        }

        @Override
        public void onVideoDownloadFailed() {
            AdLogger.debug("信息流广告->视频广告下载失败");
        }

        @Override
        public void onLpClosed() {
            AdLogger.debug("信息流广告->落地页被关闭");
        }

        /**
         * 信息流广告交互回调
         */
        private static class FeedInteractionListener implements ExpressResponse.ExpressInteractionListener {

            private final FeedNativeLoadListener feedNativeLoadListener;

            public FeedInteractionListener(FeedNativeLoadListener feedNativeLoadListener) {
                this.feedNativeLoadListener = feedNativeLoadListener;
            }

            @Override
            public void onAdClick() {
                // The caller's listener is optional, and the platform click report is sent
                // regardless.
                if (feedNativeLoadListener.feedTemplateAd.adListener != null) {
                    feedNativeLoadListener.feedTemplateAd.adListener.onAdClick();
                }
                ChannelBaseAd.platformAdClickReport(feedNativeLoadListener.context, feedNativeLoadListener.feedTemplateAd.tracker,
                        "百度->信息流->点击事件->");
            }

            @Override
            public void onAdUnionClick() {
                AdLogger.debug("联盟官网点击回调");
            }

            @Override
            public void onAdExposed() {
                if (feedNativeLoadListener.feedTemplateAd.adListener != null) {
                    feedNativeLoadListener.feedTemplateAd.adListener.onAdShow();
                }
                ChannelBaseAd.platformAdShowReport(feedNativeLoadListener.context, feedNativeLoadListener.feedTemplateAd.tracker,
                        "百度->信息流->曝光事件->");
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                try {
                    // All of these conditions must hold. isReady returning false means the ad has
                    // expired. A missing adListener also leads to renderFail, which then only
                    // logs.
                    if (feedNativeLoadListener.context != null
                            && feedNativeLoadListener.feedTemplateAd.adListener != null
                            && feedNativeLoadListener.feedTemplateAd.templateAd != null
                            && feedNativeLoadListener.feedTemplateAd.expressAd != null
                            && feedNativeLoadListener.feedTemplateAd.expressAd.isReady(feedNativeLoadListener.context)) {
                        // The view is handed over and the ad is marked ready before the caller is
                        // told rendering succeeded.
                        feedNativeLoadListener.feedTemplateAd.templateAd.setView(feedNativeLoadListener.feedTemplateAd.expressAd.getExpressAdView());
                        feedNativeLoadListener.feedTemplateAd.templateAd.setReady(true);
                        feedNativeLoadListener.feedTemplateAd.adListener.onRenderSuccess();
                    } else {
                        feedNativeLoadListener.feedTemplateAd.renderFail("广告过期或回调对象为空");
                    }
                } catch (Throwable t) {
                    feedNativeLoadListener.feedTemplateAd.renderFail("渲染完成后处理异常: " + t);
                }
            }

            @Override
            public void onAdRenderFail(View view, String reason, int errorCode) {
                // The SDK error code and reason are forwarded unchanged. With no listener, the
                // failure is dropped without a log.
                if (feedNativeLoadListener.feedTemplateAd.adListener != null) {
                    feedNativeLoadListener.feedTemplateAd.adListener.onRenderFail(errorCode, reason);
                }
            }

        }

        /**
         * 信息流广告不感兴趣回调
         */
        private static class FeedDislikeListener implements ExpressResponse.ExpressDislikeListener {

            private final FeedNativeLoadListener feedNativeLoadListener;

            public FeedDislikeListener(FeedNativeLoadListener feedNativeLoadListener) {
                this.feedNativeLoadListener = feedNativeLoadListener;
            }

            @Override
            public void onDislikeWindowShow() {
                if (feedNativeLoadListener.feedTemplateAd.dislikeAdListener != null) {
                    feedNativeLoadListener.feedTemplateAd.dislikeAdListener.onShow();
                }
            }

            @Override
            public void onDislikeItemClick(String message) {
                if (feedNativeLoadListener.feedTemplateAd.dislikeAdListener != null) {
                    // The SDK gives no item index, so position 0 is always passed along with the
                    // message.
                    feedNativeLoadListener.feedTemplateAd.dislikeAdListener.onItemClick(0, message);
                }
            }

            @Override
            public void onDislikeWindowClose() {
                if (feedNativeLoadListener.feedTemplateAd.dislikeAdListener != null) {
                    feedNativeLoadListener.feedTemplateAd.dislikeAdListener.onClose();
                }
            }

        }

    }

    /**
     * 渲染失败回调
     * @param msg 错误信息
     */
    public final void renderFail(String msg) {
        AdLogger.error("信息流广告->" + msg);
        if (adListener != null) {
            // Every render failure raised here uses the generic failed code from ErrorResult, and
            // the message carries the cause.
            adListener.onRenderFail(ErrorResult.failed(), msg);
        }
    }

    /**
     * 请求失败回调
     * @param msg 错误信息
     */
    public final void requestFail(String msg) {
        AdLogger.error("信息流广告->" + msg);
        if (requestListener != null) {
            // Passes the current tracker, which is null after destroy has run.
            requestListener.onFailed(tracker, msg);
        }
    }

}
