/*
 * Loads a JADSplash splash ad and exposes it to the host as a TemplateAd, forwarding its load,
 * render, exposure, click and close events. loadSplashAd stores the listener and tracker, builds
 * the TemplateAd, sizes a JADSlot from the config or the screen, and starts the load. The
 * JADSplash callbacks then price the ad, write that price into the tracker and keep the rendered
 * view. The TemplateAd and the callbacks share the outer fields, so showSplashAd only attaches a
 * view after onRenderSuccess has stored one, and destroy clears the state both sides read.
 */
package com.bririvan.sdk.jd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririvan.sdk.channellog.ChannelLog;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.splash.JADSplash;
import com.jd.ad.sdk.splash.JADSplashListener;

import java.util.List;

/**
 * 京东开屏广告
 */
public class JdSplashAd extends ChannelBaseAd {

    /**
     * Handed to the load listener on success; the callbacks set its bid price and ready flag
     * before the listener sees it.
     */
    public TemplateAd templateAd;

    /**
     * Stays null until the host calls setSplashAdListener, so show, click and close events before
     * that reach no host listener.
     */
    public DMTemplateAd.SplashAdListener splashAdListener;

    public ChannelAdLoadListener loadListener;

    /**
     * Cleared by destroy(); callbacks check it for null before writing prices, so after destroy
     * they pass null to the listener and reports.
     */
    public ChannelAdTracker adTracker;

    public JADSplash jadSplash;

    /**
     * Set only in onRenderSuccess; while it is null, showSplashAd reports a close instead of
     * showing anything.
     */
    public View splashView;

    public JdSplashAd() {
    }

    /**
     * 请求开屏广告
     * @param context 上下文
     * @param adTracker 广告参数
     * @param adConfig 广告配置
     * @param listener 广告加载结果回调
     */
    public void loadSplashAd(Context context, ChannelAdTracker adTracker, DMAdConfig adConfig, ChannelAdLoadListener listener) {
        // Any throw during setup, before loadAd returns, is reported through the listener
        // parameter as a load failure.
        try{
            this.loadListener = listener;
            this.adTracker = adTracker;
            templateAd = new TemplateAd() {
                @Override
                public void showSplashAd(ViewGroup adContainer) {
                    try {
                        // With no rendered view or no container the ad cannot be shown, so the
                        // host is told it closed (code 2) rather than left waiting.
                        if (splashView == null || adContainer == null){
                            ChannelLog.logError("开屏展示失败,展示容器或展示View为空,展示View是否为空: " + (splashView == null));
                            notifyAdClosed();
                        }else {
                            // addView is posted to the container's queue, so it runs later; a
                            // failure there is caught inside the Runnable and also reported as a
                            // close.
                            adContainer.post(() -> {
                                try {
                                    adContainer.addView(splashView);
                                } catch (Throwable throwable) {
                                    ChannelLog.logError("开屏广告曝光异常: " + throwable);
                                    notifyAdClosed();
                                }
                            });
                        }
                    } catch (Throwable throwable) {
                        ChannelLog.logError("开屏广告显示异常: " + throwable);
                        notifyAdClosed();
                    }
                }

                @Override
                public void setSplashAdListener(DMTemplateAd.SplashAdListener listener) {
                    splashAdListener = listener;
                }

                @Override
                public void biddingSuccess(long assistPrice) {
                    // Both bidding hooks only send a report built from the outer adTracker field,
                    // which destroy() may already have set to null.
                    ChannelBaseAd.platformAdBiddingSuccessReport(context, JdSplashAd.this.adTracker,"京东->开屏->应用层竞价成功->");
                }

                @Override
                public void biddingFailed(long assistPrice, DMAdBiddingCode failCode) {
                    ChannelBaseAd.platformAdBiddingFailedReport(context, JdSplashAd.this.adTracker,"京东->开屏->应用层竞价失败->");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> lossTrackers, ChannelAdTracker adTracker, long assistPrice, DMAdBiddingCode failCode) {
                    if (lossTrackers != null){
                        // Uses the tracker passed in, not the field; when the list is null,
                        // nothing is added.
                        UnionTracker.UnionDspTracker dspTracker = OpenUtils.createChannelTracker(adTracker,"聚合SDK->京东->开屏->组装竞价失败Tracker->");
                        lossTrackers.add(dspTracker);
                    }
                }

                @Override
                public void destroy() {
                    // Calling destroy a second time does nothing more, because both fields are
                    // null after the first call.
                    if (JdSplashAd.this.adTracker != null){
                        JdSplashAd.this.adTracker = null;
                    }
                    if (jadSplash != null){
                        jadSplash.destroy();
                        jadSplash = null;
                    }
                }
            };

            // A width or height of zero or less falls back to the full screen size in that
            // direction, converted from px with OpenUtils.px2dip; e.g. width 0 becomes
            // px2dip(screen width), while width 360 stays 360.
            float width = adConfig.getViewWidth();
            float height = adConfig.getViewHeight();
            ChannelLog.logInfo("用户设置的开屏页面尺寸, width = " + width + " dp, height = " + height + " dp");
            if (width <= 0){
                width = OpenUtils.px2dip(context,OpenUtils.getScreenWidth(context));
            }
            if (height <= 0){
                height = OpenUtils.px2dip(context,OpenUtils.getScreenHeight(context));
            }

            // The slot ID comes from the tracker, the size is the dp values above, and the
            // tolerate time of 3, skip time of 5 and a visible skip button are fixed here.
            JADSlot slot = new JADSlot.Builder()
                    .setSlotID(adTracker.getChannelCodeId())
                    .setSize(width, height)
                    .setTolerateTime(3f)
                    .setSkipTime(5)
                    .setSkipButtonHidden(false)
                    .build();

            //创建开屏广告显示类
            jadSplash = new JADSplash(context, slot);

            jadSplash.loadAd(new JADSplashListener() {
                //广告加载成功回调
                @Override
                public void onLoadSuccess() {
                    try {
                        // If either is missing, a successful load is dropped and nothing is
                        // reported to the host.
                        if (loadListener != null && templateAd != null){
                            // The log below marks this price in fen.
                            int ecpm = jadSplash.getJADExtra().getPrice();
                            // A price of 0 or below fails the load instead of entering the bid.
                            if (ecpm < 1){
                                //价格小于1分钱时不参与竞价
                                notifyLoadFail("开屏广告原价低于1分钱,不参与竞价,广告请求失败, ecpm = " + ecpm);
                                return;
                            }

                            // The profit rate stays 0 when the tracker has been cleared; the base
                            // class getPrice combines it with ecpm into the bid price.
                            int priceRate = 0;
                            if (JdSplashAd.this.adTracker != null){
                                priceRate = JdSplashAd.this.adTracker.getProfit();
                            }
                            long price = JdSplashAd.super.getPrice(ecpm,priceRate);

                            // The tracker keeps the raw price, the adjusted bid price and the bid
                            // timestamp.
                            if (JdSplashAd.this.adTracker != null){
                                JdSplashAd.this.adTracker.setPrice(ecpm);
                                JdSplashAd.this.adTracker.setBidPrice(price);
                                JdSplashAd.this.adTracker.setBidTs(JdSplashAd.super.getTime());
                            }
                            ChannelLog.logInfo( "开屏广告原价 = " + ecpm + " 分,现价 = " + price + " 分");
                            //设置现价
                            templateAd.setBidPrice(price);
                            loadListener.onLoadSuccess(templateAd,JdSplashAd.this.adTracker);
                        }
                    } catch (Throwable throwable) {
                        // Any throw while pricing, such as from reading the extra data, becomes a
                        // load failure through notifyLoadFail.
                        notifyLoadFail("请求处理异常: " + throwable);
                    }
                }

                //广告加载失败回调
                @Override
                public void onLoadFailure(int code, String msg) {
                    ChannelLog.logError("开屏广告请求失败, code= " + code + " ,msg= " + msg);
                    if (loadListener != null){
                        // Only the message reaches the listener; the error code is only logged.
                        loadListener.onLoadFail(JdSplashAd.this.adTracker,msg);
                    }
                }

                //广告素材渲染成功
                @Override
                public void onRenderSuccess(View view) {
                    // Load success and render success are separate listener calls; showing needs
                    // this view, and the template is marked ready only here.
                    splashView = view;
                    if (templateAd != null){
                        templateAd.setReady(true);
                    }
                    if (loadListener != null){
                        loadListener.onRenderSuccess(templateAd,"京东");
                    }
                }

                //广告素材渲染失败
                @Override
                public void onRenderFailure(int code, String msg) {
                    ChannelLog.logError("开屏广告渲染失败, code= " + code + " ,msg= " + msg);
                    if (loadListener != null){
                        // Render failures pass the code and message but not the tracker.
                        loadListener.onRenderFail(code,msg);
                    }
                }

                //广告曝光回调
                @Override
                public void onExposure() {
                    if (splashAdListener != null){
                        splashAdListener.onAdShow();
                    }
                    // The exposure report is sent even when the host has set no listener.
                    ChannelBaseAd.platformAdShowReport(context, JdSplashAd.this.adTracker,"京东->开屏->曝光事件->");
                }

                //广告点击回调
                @Override
                public void onClick() {
                    if (splashAdListener != null){
                        splashAdListener.onAdClick();
                    }
                    ChannelBaseAd.platformAdClickReport(context, JdSplashAd.this.adTracker,"京东->开屏->点击事件->");
                }

                //广告关闭回调
                @Override
                public void onClose() {
                    // An SDK close goes through the same path as a failed show, so the host gets
                    // onAdClose(2) in both cases.
                    notifyAdClosed();
                }
            });

        }catch (Throwable e){
            if (listener != null) {
                // Uses the parameters, not the fields, so the failure carries the tracker that was
                // passed in.
                listener.onLoadFail(adTracker, "开屏广告请求异常: " + e);
            }
        }
    }

    /**
     * Logs and then reports the failure with whatever adTracker the field holds at that moment.
     */
    public final void notifyLoadFail(String msg){
        ChannelLog.logError(msg);
        if (loadListener != null) {
            loadListener.onLoadFail(adTracker, msg);
        }
    }

    public final void notifyAdClosed(){
        if (splashAdListener != null){
            // Every close path reports the value 2; with no listener set, a close is silent.
            splashAdListener.onAdClose(2);
        }
    }
}
