/*
 * Wraps one KsAdSDK splash ad in an anonymous TemplateAd that the caller drives through loading,
 * rendering, bidding and showing. loadAd stores the config, listener and tracker, builds the
 * TemplateAd, then asks the Ks load manager for the ad. When the ad arrives, its eCPM and a
 * profit-adjusted bid price are recorded and the TemplateAd is handed out via onLoadSuccess. The
 * caller then calls startRender, reports the bid result, and calls showSplashAd to attach the Ks
 * view. The anonymous callbacks and private helpers share the splashAd, ecpm, tracker and listener
 * fields, so rendering, bid reports and showing only work after a successful load has set
 * splashAd.
 */
package com.bririvan.sdk.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

/**
 * 开屏广告
 * 快手广告源
 */
public class ChannelSplashAd extends ChannelBaseAd {

    /**
     * DM 模版化广告对象
     */
    private TemplateAd templateAd;

    /**
     * 渠道开屏SDK广告对象
     */
    private KsSplashScreenAd splashAd;

    /**
     * 原始价格
     */
    private int ecpm = 0;

    /**
     * 广告源请求结果监听
     */
    private ChannelAdLoadListener loadListener;

    /**
     * 广告埋点数据
     */
    private ChannelAdTracker tracker;

    /**
     * 广告展示监听
     */
    private DMTemplateAd.SplashAdListener splashAdListener;

    /**
     * Dm AD广告的配置对象
     */
    private DMAdConfig config;

    /**
     * 发起广告请求
     *
     * @param context  上下文对象
     * @param tracker  渠道广告埋点监测
     * @param config   Dm 广告的配置对象
     * @param listener 广告请求结果监听
     */
    public void loadAd(final Context context, final ChannelAdTracker tracker, final DMAdConfig config, final ChannelAdLoadListener listener) {
        //开始广告请求
        try {
            //存储配置对象
            this.config = config;
            //赋值广告监听
            this.loadListener = listener;
            // The callbacks below read the field ChannelSplashAd.this.tracker, not this parameter,
            // so that destroy() clearing the field affects every later report and price write.
            this.tracker = tracker;

            //创建DM模版化SDK的广告对象
            this.templateAd = new TemplateAd() {
                // Only meaningful after onSplashScreenAdLoad has stored splashAd; with no load
                // listener the render result is silently dropped.
                @Override
                public void startRender() {
                    //DM内部 广告开始渲染
                    if (loadListener == null) {
                        return;
                    }

                    // splashAd is still null if render is called before the load callback or after
                    // a failed load; isAdEnable() false also counts as a render failure.
                    if (templateAd == null || splashAd == null || !splashAd.isAdEnable()) {
                        //如果 广告获取失败 或者 View获取失败
                        AdLogger.error("开屏广告渲染失败,对象为空");
                        loadListener.onRenderFail(ErrorResult.failed(), "开屏广告渲染失败");
                        return;
                    }

                    //视图渲染成功
                    templateAd.setReady(true);
                    // The ready flag is set before notifying, so the listener already receives an
                    // ad marked ready.
                    loadListener.onRenderSuccess(templateAd, "快手");
                }

                // The context used here is the one captured from loadAd, not one supplied at show
                // time.
                @Override
                public void showSplashAd(ViewGroup container) {
                    //进行渲染展示
                    showAd(context, container);
                }

                // Stored in the outer field; it has to be set before showing, otherwise show,
                // click and close events only reach the platform reports and not the caller.
                @Override
                public void setSplashAdListener(DMTemplateAd.SplashAdListener listener) {
                    //设置内部监听回调
                    splashAdListener = listener;
                }

                // The price argument is ignored; reportBidSuccess reports this ad's own recorded
                // ecpm to the SDK.
                @Override
                public void biddingSuccess(long price) {
                    //竞价成功
                    reportBidSuccess();
                    //竞价成功的埋点上报
                    platformAdBiddingSuccessReport(context, ChannelSplashAd.this.tracker, "快手->开屏->应用层竞价成功->");
                }

                // price here is the winner's price and is passed on as winEcpm in the SDK loss
                // report.
                @Override
                public void biddingFailed(long price, DMAdBiddingCode errorCode) {
                    //竞价失败
                    reportBidFailed(price);
                    //竞价失败的埋点上报
                    platformAdBiddingFailedReport(context, ChannelSplashAd.this.tracker, "快手->开屏->应用层竞价失败->");
                }

                // Unlike biddingFailed, this uses the tracker parameter rather than the field and
                // sends no platform report; it only appends a built tracker to the caller-owned
                // list when that list is non-null.
                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> failedTracker, ChannelAdTracker tracker, long price, DMAdBiddingCode errorCode) {
                    //通知聚合SDK竞价失败
                    reportBidFailed(price);
                    //判断是否需要生成竞价失败上报的失败链接
                    if (failedTracker != null) {
                        //需要自己生成一个，然后加入参数直接
                        UnionTracker.UnionDspTracker tp = OpenUtils.createChannelTracker(tracker, "聚合SDK->快手->开屏->组装竞价失败Tracker->");
                        //自己组装数据然后 add到参数中进行渠道的 竞价失败 上报
                        failedTracker.add(tp);
                    }
                }

                // Only the tracker is cleared; splashAd and both listeners stay set, so later
                // callbacks still fire but report with a null tracker.
                @Override
                public void destroy() {
                    //DM内部调用，用于渠道广告销毁
                    if (ChannelSplashAd.this.tracker != null) {
                        //将埋点对象置空
                        ChannelSplashAd.this.tracker = null;
                    }
                }
            };

            // A null load manager fails the request at once through notifyLoadFail, which works
            // because loadListener was already assigned above.
            if (KsAdSDK.getLoadManager() != null) {

                //创建快手场景化对象
                KsScene scene = new KsScene.Builder(Long.valueOf(tracker.getChannelCodeId())).build();

                //发起广告能力
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

                    @Override
                    public void onRequestResult(int adNumber) {
                        //无用API
                    }

                    // Only msg reaches the listener; the numeric code is written to the log alone.
                    @Override
                    public void onError(int code, String msg) {
                        //广告请求失败
                        AdLogger.error("开屏广告请求失败, code= " + code + " ,msg= " + msg);
                        if (loadListener != null) {
                            loadListener.onLoadFail(ChannelSplashAd.this.tracker, msg);
                        }
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                        //获取到广告
                        try {
                            // With no listener there is nobody to hand the ad to, so the loaded ad
                            // is dropped.
                            if (loadListener == null) {
                                return;
                            }

                            if (splashScreenAd != null && templateAd != null) {
                                //赋值渠道的开屏广告对象
                                splashAd = splashScreenAd;
                                //获取 原始ECPM 的价格
                                ecpm = splashAd.getECPM();

                                // Prices are in cents (分), so an eCPM of 0 is rejected and never
                                // enters bidding.
                                if (ecpm < 1) {
                                    //如果原始价格低于1分钱,则自己构造失败返回
                                    notifyLoadFail("开屏广告原价低于1分钱,不参与竞价,广告请求失败, ecpm = " + ecpm);
                                    return;
                                }

                                // With no tracker the profit deduction stays 0 when computing the
                                // bid price.
                                int deduction = 0;
                                if (ChannelSplashAd.this.tracker != null) {
                                    //获取平台配置的扣量比例值
                                    deduction = ChannelSplashAd.this.tracker.getProfit();
                                }
                                //根据扣量比例计算浮动后的竞价价格
                                long bidPrice = getPrice(ecpm, deduction);

                                // The tracker keeps the original price, the bid price and the bid
                                // timestamp so later click, show and bidding reports carry them.
                                if (ChannelSplashAd.this.tracker != null) {
                                    //赋值原始价格
                                    ChannelSplashAd.this.tracker.setPrice(ecpm);
                                    //赋值浮动后的竞价价格
                                    ChannelSplashAd.this.tracker.setBidPrice(bidPrice);
                                    //出价时间戳
                                    ChannelSplashAd.this.tracker.setBidTs(getTime());
                                }

                                AdLogger.info("开屏广告原价 = " + ecpm + " 分,现价 = " + bidPrice + " 分");

                                //赋值竞价价格
                                templateAd.setBidPrice(bidPrice);

                                //通知到外部，广告请求成功
                                loadListener.onLoadSuccess(templateAd, ChannelSplashAd.this.tracker);

                            } else {
                                //请求失败
                                notifyLoadFail("开屏广告获取失败");
                            }

                        } catch (Throwable ex) {
                            //请求异常
                            notifyLoadFail("请求处理异常: " + ex);
                        }
                    }
                });

            } else {
                //请求失败
                notifyLoadFail("开屏广告控制器为空");
            }

        } catch (Throwable e) {
            // 请求异常
            if (listener != null) {
                // The parameters are used instead of the fields, because an early throw may happen
                // before the fields are assigned.
                listener.onLoadFail(tracker, "开屏广告请求异常: " + e);
            }
        }
    }

    /**
     * 广告显示
     *
     * @param context   上下文
     * @param container 布局承载控件
     */
    private void showAd(final Context context, final ViewGroup container) {
        try {
            // If any of these is missing, no view is attached and the caller gets a close with
            // code 2 instead of a show.
            if (context == null || splashAd == null || container == null) {
                //如果 广告获取失败 或者 View获取失败
                AdLogger.error("开屏实例化对象无法获取,展示失败");
                notifyAdClose();
                return;
            }

            //上主线程
            container.post(new Runnable() {
                // Runs later on the container's thread, so failures inside are handled by the
                // inner catch, not by the outer one.
                @Override
                public void run() {
                    try {
                        //广告交互监听
                        KsSplashScreenAd.SplashScreenAdInteractionListener interactionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                //点击事件
                                if (splashAdListener != null) {
                                    splashAdListener.onAdClick();
                                }

                                //上报点击事件
                                platformAdClickReport(context, tracker, "快手->开屏->点击事件->");
                            }

                            // Exposure goes both to the caller's listener and to the platform show
                            // report with the current tracker.
                            @Override
                            public void onAdShowStart() {
                                //曝光
                                if (splashAdListener != null) {
                                    splashAdListener.onAdShow();
                                }

                                //上报展示曝光事件
                                platformAdShowReport(context, tracker, "快手->开屏->曝光事件->");
                            }

                            // The normal end of display is reported as a close with code 2, the
                            // same code used for failures.
                            @Override
                            public void onAdShowEnd() {
                                //曝光结束
                                AdLogger.debug("开屏广告显示结束");
                                notifyAdClose();
                            }

                            // A user skip is the only path that closes with code 1.
                            @Override
                            public void onSkippedAd() {
                                //用户点击跳过 传递被用户跳过
                                if (splashAdListener != null) {
                                    splashAdListener.onAdClose(1);
                                }
                            }

                            // Display errors are routed to the load listener as a render failure
                            // carrying the SDK's own code, not to the splash listener.
                            @Override
                            public void onAdShowError(int code, String extra) {
                                //展示异常
                                AdLogger.error("开屏广告显示错误 : " + extra);
                                if (loadListener != null) {
                                    //有响应的通知错误
                                    loadListener.onRenderFail(code, extra);
                                }
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {
                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {
                            }

                            @Override
                            public void onDownloadTipsDialogCancel() {
                            }
                        };

                        //获取渠道SDK展示广告的View
                        View splashView = splashAd.getView(context, interactionListener);

                        // A null view ends the show with a close (code 2) rather than a render
                        // failure.
                        if (splashView != null) {
                            //开屏默认宽高的布局参数
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            // Size defaults to MATCH_PARENT on both axes, and each configured dp
                            // value above 0 overrides one axis. Example: width 360 dp and height 0
                            // gives a width converted to px while the height stays MATCH_PARENT.
                            if (config != null) {
                                //宽度
                                float width = config.getViewWidth();
                                //高度
                                float height = config.getViewHeight();
                                AdLogger.info("用户设置的开屏页面尺寸, width = " + width + " dp, height = " + height + " dp");
                                //进行大于0的赋值，则重新赋值
                                if (width > 0) {
                                    layoutParams.width = OpenUtils.dp2px(context, width);
                                }

                                if (height > 0) {
                                    layoutParams.height = OpenUtils.dp2px(context, height);
                                }
                            }

                            //设置开屏View的布局参数
                            splashView.setLayoutParams(layoutParams);

                            //附加到父视图容器上
                            container.addView(splashView);

                        } else {
                            //如果 广告获取失败 或者 View获取失败
                            AdLogger.error("开屏广告View获取为空,无法展示");
                            notifyAdClose();
                        }

                    } catch (Throwable e) {
                        // 广告呈现过程中 出现异常
                        AdLogger.error("开屏广告曝光异常 : " + e);
                        notifyAdClose();
                    }
                }
            });

        } catch (Throwable e) {
            // 广告呈现过程中 出现异常
            AdLogger.error("开屏广告显示异常 : " + e);
            notifyAdClose();
        }
    }

    /**
     * 进行竞价成功上报
     */
    private void reportBidSuccess() {
        // Skipped when no ad was loaded or ecpm is not positive; the stored original ecpm is what
        // gets reported as the winning eCPM.
        try {
            if (splashAd == null || ecpm <= 0) {
                AdLogger.error("开屏广告竞价成功上报失败,广告对象为空");
                return;
            }

            //调用渠道广告设置内部竞价成功接口
            splashAd.setBidEcpm(ecpm, 0L);

        } catch (Throwable e) {
            AdLogger.error("开屏->上报竞价成功事件异常 : " + e);
        }
    }

    /**
     * 进行竞价失败上报
     */
    private void reportBidFailed(long winPrice) {
        // winPrice is narrowed to int for the SDK's reason object; with no loaded ad only a log
        // line is written.
        try {
            if (splashAd != null) {
                //快手的场景特殊,要通知到具体的参与ECPM
                AdExposureFailedReason reason = new AdExposureFailedReason();

                //竞胜方的价格
                reason.setWinEcpm((int) winPrice);

                //上报竞价失败
                splashAd.reportAdExposureFailed(2, reason);

            } else {
                AdLogger.error("开屏广告竞价失败上报失败,广告对象为空");
            }
        } catch (Throwable e) {
            AdLogger.error("开屏->上报竞价失败事件异常 : " + e);
        }
    }


    /**
     * 通知广告源请求失败
     *
     * @param msg 失败信息
     */
    private void notifyLoadFail(String msg) {
        // Logs before notifying, and passes the current tracker field, which is null after
        // destroy().
        AdLogger.error(msg);
        if (loadListener != null) {
            loadListener.onLoadFail(tracker, msg);
        }
    }

    /**
     * 关闭广告
     */
    private void notifyAdClose() {
        // Every close except a user skip uses code 2, including show failures and the natural end
        // of display.
        if (splashAdListener != null) {
            splashAdListener.onAdClose(2);
        }
    }
}
