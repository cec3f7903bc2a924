/*
 * Wraps a Baidu SDK splash ad in the shared TemplateAd abstraction so the channel layer can load,
 * price, render and show it through one object. loadSplashAd builds the TemplateAd wrapper and the
 * SplashAd with its SplashInteractionListener, then starts the request. Load success is reported
 * from the cache-success callback after the eCPM has been turned into a price. The caller then
 * drives the wrapper through startRender, setSplashAdListener and showSplashAd. The fields
 * splashAd, templateAd and splashAdListener are shared by the wrapper, the SDK callbacks and
 * showSplash, and each use is null-checked.
 */
package com.bririvan.sdk.channelad;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;

/**
 * 百度开屏广告
 */
public class BaiduSplashAd extends ChannelBaseAd {
    //开屏广告
    public SplashAd splashAd;
    /**
     * Null until loadSplashAd runs; this same object is passed to the callback on load and render
     * success.
     */
    public TemplateAd templateAd;
    /**
     * Set only through the wrapper's setSplashAdListener, so click, show and close events that
     * arrive earlier are dropped rather than forwarded.
     */
    public DMTemplateAd.SplashAdListener splashAdListener;

    /**
     * Results arrive asynchronously through callback; a null tracker throws at the SplashAd
     * construction below and is reported by the catch through onLoadFail.
     */
    public void loadSplashAd(final Context context, final ChannelAdTracker tracker, final ChannelAdLoadListener callback) {
        try {
            //模板广告抽象层
            this.templateAd = new TemplateAd() {
                @Override
                public void destroy() {
                    // Nulling the field after destroy makes a later startRender report render
                    // failure and a later showSplash close the ad instead of touching a released
                    // SDK object.
                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                }

                @Override
                public void startRender() {
                    try {
                        if (callback != null) {
                            // Render succeeds only when the SDK reports the ad ready; the ready
                            // flag is set before onRenderSuccess so the callback already sees it.
                            if (templateAd != null && splashAd != null && splashAd.isReady()) {
                                templateAd.setReady(true);
                                callback.onRenderSuccess(templateAd, "");
                            } else {
                                callback.onRenderFail(ErrorResult.failed(), "开屏广告渲染失败");
                            }
                        }
                    } catch (Throwable e) {
                        // Any throwable during render becomes a render failure, so no exception
                        // reaches the caller of startRender.
                        if (callback != null) {
                            callback.onRenderFail(ErrorResult.failed(), "开屏广告渲染异常");
                        }
                    }
                }

                @Override
                public void showSplashAd(ViewGroup adContainer) {
                    showSplash(adContainer);
                }

                @Override
                public void setSplashAdListener(DMTemplateAd.SplashAdListener splashAdListener) {
                    BaiduSplashAd.this.splashAdListener = splashAdListener;
                }

                @Override
                public void biddingSuccess(final long price) {
                    // The winning price is not used here; only the platform report is sent.
                    platformAdBiddingSuccessReport(context, tracker, "百度->开屏->应用层竞价成功->");
                }

                @Override
                public void biddingFailed(long price, DMAdBiddingCode reason) {
                    platformAdBiddingFailedReport(context, tracker, "百度->开屏->应用层竞价失败->");
                }

                @Override
                public void biddingFailedPrivate(final List<UnionTracker.UnionDspTracker> winTracker, final ChannelAdTracker failedDspTracker, final long losePrice, final DMAdBiddingCode reason) {
                    //私有打点上报[竞胜方,失败方]
                    if (winTracker != null) {
                        // The losing side's tracker is appended to the caller-owned winTracker
                        // list in place; a null list is skipped and nothing is reported.
                        UnionTracker.UnionDspTracker failTracker = OpenUtils.createChannelTracker(failedDspTracker, "");
                        winTracker.add(failTracker);
                    }
                }
            };
            //创建开屏对象
            RequestParameters requestParameters = new RequestParameters.Builder().addExtra("fetchAd", "false").addExtra("use_dialog_frame", "true").build();
            // The listener below reads the splashAd and templateAd fields, so both are assigned
            // before load() is called at the end of this block.
            this.splashAd = new SplashAd(context, tracker.getChannelCodeId(), requestParameters, new SplashInteractionListener() {

                @Override
                public void onADLoaded() {
                }

                @Override
                public void onAdCacheSuccess() {
                    // onADLoaded does nothing, so this callback is the only place load success is
                    // reported.
                    try {
                        if (callback != null) {
                            if (splashAd != null && templateAd != null) {
                                String ecpmLevel = splashAd.getECPMLevel();
                                if (!TextUtils.isEmpty(ecpmLevel)) {
                                    // A non-integer eCPM string throws here and is routed to
                                    // onAdFailed by the catch; a price of 0 or below fails with
                                    // the price as message, e.g. "0".
                                    long price = Long.valueOf(ecpmLevel);
                                    if (price < 1) {
                                        onAdFailed("" + price);
                                        return;
                                    }
                                    // With no tracker the profit rate stays 0 when getPrice
                                    // derives the bid price from the raw price.
                                    int profitRate = 0;
                                    if (tracker != null) {
                                        profitRate = tracker.getProfit();
                                    }
                                    long bidPrice = getPrice(price, profitRate);
                                    //设置价格
                                    if (tracker != null) {
                                        // The tracker keeps both the raw and the derived bid price
                                        // plus the time the bid was made.
                                        tracker.setPrice(price);
                                        tracker.setBidPrice(bidPrice);
                                        tracker.setBidTs(getTime());
                                    }
                                    AdLogger.info("开屏广告原价 = " + price + "" + bidPrice + "");
                                    //设置当前卡片价格
                                    templateAd.setBidPrice(bidPrice);
                                    //回调
                                    callback.onLoadSuccess(templateAd, tracker);
                                } else {
                                    // An empty eCPM level cannot be priced, so it fails with an
                                    // empty message.
                                    onAdFailed("");
                                }
                            } else {
                                onAdFailed("");
                            }
                        }
                    } catch (Throwable e) {
                        // Parse and other errors end the load with the exception text as message.
                        onAdFailed("" + e);
                    }
                }

                @Override
                public void onAdCacheFailed() {
                    AdLogger.error("开屏广告渲染失败");
                    // The load is reported only on cache success, so a cache failure ends the load.
                    if (callback != null) {
                        callback.onLoadFail(tracker, "开屏广告渲染失败");
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    AdLogger.error("开屏广告请求失败: " + (!TextUtils.isEmpty(msg) ? msg : ""));
                    if (callback != null) {
                        // Also called internally by onAdCacheSuccess, so onLoadFail can receive a
                        // price or an exception string as msg.
                        callback.onLoadFail(tracker, msg);
                    }
                }

                @Override
                public void onAdPresent() {
                }

                @Override
                public void onAdDismissed() {
                    AdLogger.debug("");
                    // Dismissal takes the same close path as a show failure.
                    closeAd();
                }

                @Override
                public void onAdSkip() {
                }

                @Override
                public void onAdClick() {
                    //点击广告
                    if (splashAdListener != null) {
                        // The click is forwarded to the app listener first; the platform report is
                        // sent even when no listener is set.
                        splashAdListener.onAdClick();
                    }
                    //上报
                    platformAdClickReport(context, tracker, "百度->开屏->点击事件->");
                }

                @Override
                public void onAdExposed() {
                    //广告曝光
                    if (splashAdListener != null) {
                        splashAdListener.onAdShow();
                    }
                    //上报
                    platformAdShowReport(context, tracker, "百度->开屏->曝光事件->");
                }

                @Override
                public void onLpClosed() {

                }
            });
            //开启请求
            this.splashAd.load();
        } catch (Exception ignored) {
            //请求异常
            if (callback != null) {
                // Exceptions from building the request, the SplashAd or load() end the load here.
                callback.onLoadFail(tracker, "开屏广告请求异常: " + ignored);
            }
        }
    }

    /**
     * 展示广告
     */
    public final void showSplash(final ViewGroup adContainer) {
        try {
            //展示时候的容器
            if (splashAd != null && adContainer != null) {
                // Posting runs show on the thread that owns the container's views, after any
                // pending work on its queue.
                adContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            splashAd.show(adContainer);
                        } catch (Throwable e) {
                            AdLogger.error("开屏广告曝光异常: " + e);
                            // A failed show closes the ad so the caller is not left waiting for a
                            // dismissal that never comes.
                            closeAd();
                        }
                    }
                });
            } else {
                AdLogger.error("开屏广告展示失败,对象为空");
                closeAd();
            }
        } catch (Throwable e) {
            AdLogger.error("开屏广告显示异常 : " + e);
            closeAd();
        }
    }

    //通知关闭
    public final void closeAd() {
        if (splashAdListener != null) {
            // Every close path, whether dismissal, show failure or missing ad or container, passes
            // the same code 2.
            splashAdListener.onAdClose(2);
        }
    }
}
