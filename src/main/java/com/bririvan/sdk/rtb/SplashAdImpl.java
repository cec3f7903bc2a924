/*
 * Loads one real-time-bid splash ad, turns its first image creative into a full-screen view, and
 * runs its display, countdown, shake and tap clicks, impression and bid-result reports.
 * loadSplashAd requests ads and, on success, hands the caller a TemplateAd whose methods call back
 * into this loader. startRender leads to renderSplash, which builds the views, layout and
 * listeners on the handler thread before loading the image, and showSplashAd attaches the built
 * root view to the caller's container. The countdown and shake detection start only when the
 * global-layout listener first sees the view visible, and the window focus listener pauses and
 * resumes them. Two static maps, keyed by a per-response UUID and shared by every instance, keep
 * exposure and click reporting to one per response; destroy removes those entries.
 */
package com.bririvan.sdk.rtb;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririvan.sdk.click.AdClickInfo;
import com.bririvan.sdk.listener.AdListener2;
import com.bririvan.sdk.model.GeneralConfig;
import com.bririvan.sdk.storage.ImageLoader;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PausableCountDownTimer;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.storage.SimpleClickListener;
import com.bririvan.sdk.targeting.AdClickHandler;
import com.bririvan.sdk.targeting.ShakeDetector;
import com.bririvan.sdk.targeting.TargetConfigHelper;
import com.bririvan.sdk.tracking.AdTrackingReporter;
import com.bririvan.sdk.tracking.ImpressionCache;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 开屏广告：
 * 解析广告数据
 * 实现广告的摇一摇功能
 * 实现广告的点击事件
 * 实现广告的倒计时功能
 * 实现广告的曝光功能
 * 实现广告的竞胜失败功能
 */
public class SplashAdImpl extends BaseAdLoader {

    // 上下文对象
    public Context context;
    /**
     * Touch and interaction data passed to the click, size and tracking helpers. renderSplash
     * creates a fresh one before any view or listener exists, and the shake callback sets its
     * action type to 2 before it handles the click.
     */
    public AdClickInfo interactionHelper;

    // UI组件
    public View rootView;
    /**
     * View references filled by initViews from the inflated layout; they stay null until
     * renderSplash has run on the handler thread.
     */
    public ImageView splashImage;
    public TextView skipView;
    public LinearLayout shakeParent;
    public ImageView shakeImage;
    public TextView shakeText;
    public LinearLayout clickParent;
    public TextView clickText;

    // 配置和监听器
    public DMAdConfig adConfig;
    /**
     * Receives load and render results. It is set only by loadSplashAd, so failure notices sent
     * before that call are dropped.
     */
    public ChannelAdLoadListener loadListener;
    /**
     * Set by the caller through TemplateAd.setSplashAdListener and receives show, click and close
     * events. onAdClose gets 1 for a skip or a failed show, and 2 when a countdown ends.
     */
    public DMTemplateAd.SplashAdListener splashListener;
    public ChannelAdTracker channelTracker;
    /**
     * Server config fetched in setupLayout; handleClick reads its app-optimize switch from it and
     * treats a null config as switched off.
     */
    public GeneralConfig optimizeConfig;

    // 定时器
    public PausableCountDownTimer splashTimer;
    /**
     * Built when splashTimer could not be created, or rebuilt by resumeTimers when splashTimer is
     * null. pauseTimers cancels and drops it instead of pausing it.
     */
    public CountDownTimer fallbackTimer;

    // 其他信息
    public String responseId = "";
    /**
     * Time of the successful response in milliseconds, set in onSuccess and passed to the
     * impression report; destroy resets it to 0.
     */
    public long requestTime = 0;
    public ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener;
    /**
     * Created in setupLayout and set to null by stopShake; the pause, resume and stop helpers
     * null-check it before use.
     */
    public ShakeDetector shakeDetector;
    /**
     * Set when the server sensitivity is zero or less. From then on resumeShake returns early, so
     * neither exposure nor a focus change can restart detection.
     */
    public boolean shakeDisabled = false;
    /**
     * DSP id from the success callback, later passed to the shake config lookup and to the
     * click-skip decision.
     */
    public int dspId = 0;
    public String codeId = "";

    // 按responseId记录广告是否已曝光、是否已点击
    public static Map<String, Boolean> exposedMap = new ConcurrentHashMap<>();
    /**
     * Both maps are static and concurrent, so all instances share them. An entry exists from a
     * successful response until destroy, and a missing key makes the exposure and click paths skip
     * their reports.
     */
    public static Map<String, Boolean> clickedMap = new ConcurrentHashMap<>();

    @Override
    public String getLogTag() {
        return "";
    }

    /**
     * Sets up the aggregation tracker before any request, so load-failure and bid reports carry
     * the dsp id, the code id and template id 60002, the same id that setupLayout and handleClick
     * pass to the config helpers.
     */
    public SplashAdImpl(Context context, DMAdConfig dmAdConfig) {
        super(context);
        this.context = context;
        this.adConfig = dmAdConfig;
        this.codeId = dmAdConfig.getCodeId();
        // 初始化追踪对象
        this.channelTracker = new ChannelAdTracker();
        channelTracker.setDspId(UnionConfig.UnionDspId.UNION_DOMOB.getNumber());
        channelTracker.setDmCodeId(dmAdConfig.getCodeId());
        channelTracker.setTemplateId(60002);
    }

    /**
     * 加载广告的入口方法
     */
    public void loadSplashAd(ChannelAdLoadListener channelAdLoadListener) {
        // 设置监听器
        this.loadListener = channelAdLoadListener;

        // 请求对象
        DMAdsApi.RTBAdsRequest.Impression request = ImpressionCache.getInstance().getImpression(codeId);

        // 请求广告
        requestAd(context, request, adConfig.getRequestId(), new AdListener2() {
            // A request-level failure is passed on as a load failure with its message; the numeric
            // code is not forwarded.
            @Override
            public void onFailed(int code, String msg) {
                notifyLoadFailed(msg);
            }

            @Override
            public void onSuccess(List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad> pbAList, int dspId) {
                // Any exception while building the result, including one thrown by the load
                // listener, ends as a load failure.
                try {

                    // This runs before the list is checked, so even an empty response sets
                    // requestTime and the tracker's bid timestamp.
                    requestTime = getCurrentTimeMillis();

                    if (channelTracker != null) {
                        channelTracker.setBidTs(requestTime);
                    }

                    // A fresh UUID per response keys the static exposure and click maps, so
                    // separate loads of the same code id never share their once-only flags.
                    responseId = PlatformUtils.generateUuid();
                    Logger.logDebug("星汇->开屏->广告请求成功的时间: " + requestTime + " ms,responseId : " + responseId);

                    // 上面部分代表广告请求成功
                    if (pbAList != null && pbAList.size() > 0) {
                        // 获取第一个广告信息
                        DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad = pbAList.get(0);

                        // 获取DSP的id
                        SplashAdImpl.this.dspId = dspId;

                        // 不等于null代表有数据
                        if (ad != null) {

                            // 加入到全局map中
                            exposedMap.put(responseId, false);
                            // Both flags start false. The global-layout listener flips the
                            // exposure flag and handleClick flips the click flag, each at most
                            // once.
                            clickedMap.put(responseId, false);

                            // The object returned to the caller. Each override delegates to this
                            // loader, and the ad it captures is the first entry of the response.
                            TemplateAd templateAd = new TemplateAd() {

                                // Render failures, whether thrown or reported, reach the caller
                                // through onRenderFail rather than propagating.
                                @Override
                                public void startRender() {
                                    try {
                                        if (ad != null) {
                                            renderSplash(this, ad);
                                        } else {
                                            notifyRenderFailed("广告内容为空，无法渲染");
                                        }
                                    } catch (Throwable throwable) {
                                        notifyRenderFailed("开始渲染出现异常 : " + throwable);
                                    }
                                }

                                @Override
                                public void setSplashAdListener(DMTemplateAd.SplashAdListener adListener) {
                                    // Must be set before the ad is shown; while it is null, every
                                    // show, click and close callback is skipped.
                                    splashListener = adListener;
                                }

                                // Meant to follow a successful render. rootView is read inside the
                                // posted task, so a root view that is null by then ends in
                                // onAdClose(1) and not in an exception.
                                @Override
                                public void showSplashAd(ViewGroup splashView) {
                                    // A null container closes the ad at once with code 1, and
                                    // nothing is attached.
                                    if (splashView == null) {
                                        Logger.logError("星汇->开屏->传入的ViewGroup为空,无法显示");
                                        if (splashListener != null) {
                                            splashListener.onAdClose(1);
                                        }
                                        return;
                                    }

                                    Logger.logDebug("星汇->开屏->广告准备显示");

                                    // 显示广告
                                    splashView.post(() -> {
                                        // Runs from the container's message queue, so the attach
                                        // happens on the container's thread after the messages
                                        // already queued there.
                                        try {
                                            // 从原父容器剔除广告视图
                                            PlatformUtils.removeFromParent(rootView);

                                            // Detaching first lets a root view that was attached
                                            // elsewhere be added again, because ViewGroup.addView
                                            // throws for a child that already has a parent.
                                            if (splashView == null || rootView == null) {
                                                Logger.logError("星汇->开屏->广告页面创建失败,无法显示");
                                                if (splashListener != null) {
                                                    splashListener.onAdClose(1);
                                                }
                                                return;
                                            }

                                            // 添加到容器
                                            splashView.addView(rootView);

                                        } catch (Throwable throwable2) {
                                            Logger.logError("星汇->开屏->显示开屏广告异常 : " + throwable2);
                                            if (splashListener != null) {
                                                splashListener.onAdClose(1);
                                            }
                                        }
                                    });
                                }

                                // On a win, both the aggregation report and the DSP win-notice
                                // URLs are sent, the latter with the winning price.
                                @Override
                                public void biddingSuccess(long price) {
                                    // 竞胜成功
                                    reportWin(context, channelTracker, "");
                                    if (ad != null) {
                                        AdTrackingReporter.reportBidWon(ad.getWinNoticeUrlList(), price, "");
                                    } else {
                                        Logger.logError("");
                                    }
                                }

                                // On a loss, the aggregation failure report and the DSP loss URL
                                // are sent, with the price and the bidding code.
                                @Override
                                public void biddingFailed(long price, DMAdBiddingCode code) {
                                    // 竞胜失败
                                    reportBidFailure(context, channelTracker, "");
                                    if (ad != null) {
                                        AdTrackingReporter.reportBidLost(ad.getLnurl(), price, code, "");
                                    } else {
                                        Logger.logError("");
                                    }
                                }

                                // Variant for callers that gather failure trackers themselves.
                                // Instead of calling reportBidFailure, it appends a tracker built
                                // from the given channel tracker to their list when one is passed,
                                // and it still sends the DSP loss URL.
                                @Override
                                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> templateBiddingFailList, ChannelAdTracker channelAdTracker, long price, DMAdBiddingCode code) {
                                    // 竞胜失败
                                    if (templateBiddingFailList != null) {
                                        UnionTracker.UnionDspTracker unionDspTracker = OpenUtils.createChannelTracker(channelAdTracker, "聚合SDK->星汇->开屏->组装竞价失败Tracker->");
                                        templateBiddingFailList.add(unionDspTracker);
                                    }

                                    if (ad != null) {
                                        AdTrackingReporter.reportBidLost(ad.getLnurl(), price, code, "");
                                    } else {
                                        Logger.logError("");
                                    }
                                }

                                // Delegates to the loader's destroy, which removes this response's
                                // map entries and drops the view and listener references.
                                @Override
                                public void destroy() {
                                    SplashAdImpl.this.destroy();
                                }
                            };

                            // 竞价价格
                            long price = ad.getBidPrice();

                            // 给视图赋值竞胜分数
                            templateAd.setBidPrice(price);

                            // The same bid price goes on the template ad and into both tracker
                            // price fields; a bid of 500 sets all three to 500.
                            if (channelTracker != null) {
                                // 设置价格
                                channelTracker.setPrice(price);
                                channelTracker.setBidPrice(price);
                            }

                            // Load success is reported before any view exists. Rendering starts
                            // only when the caller calls startRender.
                            if (loadListener != null) {
                                loadListener.onLoadSuccess(templateAd, channelTracker);
                            }

                        } else {
                            notifyLoadFailed("广告内容为空");
                        }

                    } else {
                        // 这里代表广告请求失败
                        notifyLoadFailed("");
                    }
                } catch (Throwable throwable) {
                    // 这里代表广告请求失败
                    notifyLoadFailed("数据请求出错 : " + throwable);
                }
            }
        });
    }

    /**
     * 渲染开屏广告
     */
    public final void renderSplash(TemplateAd templateAd, DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad) {

        // Without a handler nothing is built, and a render failure with an empty message is sent.
        if (getHandler() != null) {
            // The whole build runs on the handler's thread. The order of steps matters:
            // setupLayout and bindClickListeners use the views that initViews creates, and the
            // shake and touch callbacks use the interactionHelper created just before.
            getHandler().post(() -> {
                try {
                    Logger.logDebug("星汇->开屏->开始渲染");

                    // 初始化对象
                    interactionHelper = new AdClickInfo();

                    // 初始化视图
                    initViews();

                    // 设置布局和摇一摇事件
                    setupLayout(ad);

                    // 自定义点击事件
                    bindClickListeners(ad);

                    // 开始渲染内容
                    DMAdsApi.RTBAdsResponseInfo.Seat.Ad.Material material = ad.getMaterial();

                    // Ad words, if present, replace the text on both the tap button and the shake
                    // prompt, because the shake config decides which of the two is shown.
                    if (!TextUtils.isEmpty(material.getAdWords())) {
                        clickText.setText("" + material.getAdWords());
                        shakeText.setText("" + material.getAdWords());
                    }

                    // 获取开屏广告的类型
                    DMAdsApi.RTBAdsResponseInfo.Seat.Ad.CreativeType creativeType = ad.getCreativeType();

                    // Only image creatives are rendered; any other creative type ends as a render
                    // failure.
                    if (creativeType == DMAdsApi.RTBAdsResponseInfo.Seat.Ad.CreativeType.Image) {
                        // 图片广告
                        List<String> imgUrlsList = material.getImgUrlsList();

                        // An empty image list fails the render. When there are several URLs, only
                        // the first is loaded.
                        if (imgUrlsList.isEmpty()) {
                            notifyRenderFailed("图片素材为空");
                            return;
                        }

                        String imgUrl = imgUrlsList.get(0);

                        /// 加载图片广告
                        loadSplashImage(templateAd, imgUrl);

                    } else {
                        // 暂时只支持图片
                        notifyRenderFailed("广告类型暂不支持");
                    }
                } catch (Throwable throwable) {
                    // 发送到主线程
                    notifyRenderFailed("" + throwable);
                }
            });
        } else {
            notifyRenderFailed("");
        }
    }

    /**
     * 加载开屏图片广告
     */
    public final void loadSplashImage(TemplateAd templateAd, String imgUrl) {

        // The image loads into splashImage, and render success is reported only from the loader's
        // success callback.
        try {
            ImageLoader.loadImage(
                    context, imgUrl, splashImage, new com.bririvan.sdk.storage.ImageLoader.LoadListener() {
                        @Override
                        public boolean onSuccess() {

                            Logger.logDebug("星汇->开屏->图片加载成功");

                            // 支持视图准备完成
                            if (templateAd != null) {
                                // The template ad is marked ready before the listener is told, so
                                // the caller already sees a ready ad inside onRenderSuccess.
                                templateAd.setReady(true);
                            }

                            // 通知渲染成功
                            if (loadListener != null) {
                                loadListener.onRenderSuccess(templateAd, "");
                            }
                            return false;
                        }

                        @Override
                        public boolean onError(String err) {

                            // On an image error the skip button is hidden, and the shake detector,
                            // timers and focus listener are released before the failure is
                            // reported, so nothing keeps running for an ad that will not show.
                            PlatformUtils.hideView(skipView);

                            // 先释放资源
                            release();

                            notifyRenderFailed("" + err);
                            return true;
                        }
                    });
        } catch (Throwable throwable) {
            notifyRenderFailed("" + throwable);
        }
    }

    /**
     * Sizes the image and tap area to the screen and applies the server shake config, which can
     * switch the ad from shake to tap-only. It needs initViews to have filled rootView,
     * splashImage, clickParent and shakeParent.
     */
    public final void setupLayout(DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad) {

        // The detector is built with sensitivity 80 and is started by resumeShake from the
        // exposure listener. Any exception here, including a null view after a failed initViews,
        // becomes a render failure.
        try {
            // 初始化摇一摇检测器
            shakeDetector = new ShakeDetector(context, rootView, 80, "", () -> {
                // A shake is handled as a non-button click with reduceClick set, so the server
                // click-skip rule applies to it. The action type is set first so that the reports
                // carry it.
                try {
                    interactionHelper.setActionType(2);
                    handleClick(ad, true, false);
                } catch (Throwable throwable) {
                    Logger.logError("星汇->开屏->触发摇一摇功能处理异常: " + throwable);
                }
            });

            // 加载摇一摇图片动画
            ImageLoader.loadShakeAnimation(context, shakeImage);

            // 获取图片广告的布局属性
            ViewGroup.LayoutParams splashImageLayoutParams = splashImage.getLayoutParams();

            // 获取底部点击区域的布局属性
            FrameLayout.LayoutParams clickParentLayoutParams = (FrameLayout.LayoutParams) clickParent.getLayoutParams();

            // 获取广告自定义的高度
            int viewHeight = OpenUtils.dp2px(context, adConfig.getViewHeight());

            int screenWidth = OpenUtils.getScreenWidth(context);

            int screenHeight = OpenUtils.getScreenHeight(context);

            // The threshold is three quarters of the screen height minus 10 px; for a 2000 px
            // screen it is (int)(500 * 3) - 10 = 1490.
            int px = (int) (((float) screenHeight / 4) * 3) - 10;

            // A configured height below the threshold makes the image fill the whole screen
            // height; for example, 1000 px against 1490 gives an image height of 2000. Otherwise
            // the image takes the configured height and the tap area is lifted by a 30 dp bottom
            // margin.
            if (viewHeight < px) {
                splashImageLayoutParams.height = screenHeight;
            } else {
                splashImageLayoutParams.height = viewHeight;
                clickParentLayoutParams.bottomMargin = OpenUtils.dp2px(context, 30);
            }

            // 广告宽度是屏幕的宽度
            splashImageLayoutParams.width = screenWidth;
            // The tap area spans the screen width less 110 dp, converted to pixels for the device
            // density.
            clickParentLayoutParams.width = screenWidth - OpenUtils.dp2px(context, 110);

            clickParent.setLayoutParams(clickParentLayoutParams);

            splashImage.setLayoutParams(splashImageLayoutParams);

            // 检测服务器的摇一摇配置
            optimizeConfig = TargetConfigHelper.resolveGeneralConfig(context, clickParent, 60002, dspId, codeId, "");

            // The server sensitivity replaces the default 80 only when it is positive and
            // different. A value of zero or less turns shake off.
            int shakeValue = optimizeConfig.getGyroscopeSensitivity();

            // 摇一摇配置处理
            if (shakeValue > 0) {

                if (shakeValue != 80) {
                    shakeDetector.setSensitivity(shakeValue, "星汇->开屏->服务器配置");
                }

            } else {
                Logger.logError("星汇->开屏->关闭陀螺仪功能");
                shakeDisabled = true;
                // In tap-only mode the detector is stopped and dropped, the shake area is hidden,
                // and the tap button is shown and given the touch listener. The hidden shake area
                // still gets its own listener later from bindClickListeners.
                stopShake();
                // 关闭摇一摇功能
                PlatformUtils.hideView(shakeParent);
                // 显示点击按钮
                PlatformUtils.showView(clickParent);
                // 点击功能
                bindTouchListener(clickParent, ad);
            }
        } catch (Throwable throwable) {
            notifyRenderFailed("" + throwable);
        }
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners(DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad) {

        // Wires up focus-driven pause and resume, a one-time exposure check on layout and the skip
        // button, then makes the shake area respond to touch. Exceptions are only logged and do
        // not fail the render.
        try {

            if (rootView != null) {

                // 监听页面焦点变换事件
                focusChangeListener = hasFocus -> {
                    try {
                        // release sets this field to null after unregistering it, so a callback
                        // that still arrives afterwards does nothing.
                        if (focusChangeListener == null) {
                            return;
                        }
                        Logger.logDebug("星汇->开屏->======页面焦点发生变化====== " + hasFocus);
                        // Regaining window focus resumes the countdown and shake detection; losing
                        // it pauses both, so the countdown does not run while the window lacks
                        // focus.
                        if (hasFocus) {
                            // 恢复倒计时
                            resumeTimers();
                            // 恢复陀螺仪
                            resumeShake();
                        } else {
                            // 暂停倒计时
                            pauseTimers();
                            // 暂停陀螺仪
                            pauseShake();
                        }
                    } catch (Throwable throwable) {
                        Logger.logError("星汇->开屏->焦点处理异常: " + throwable);
                    }
                };
                // 添加页面焦点变化监听器
                rootView.getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
            }

            // 布局完成,曝光广告
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener stays registered until the root view is first seen visible with
                    // an unexposed responseId, and then removes itself.
                    try {
                        if (rootView == null) {
                            return;
                        }

                        Rect rect = new Rect();
                        // 判断广告是否在window可见
                        boolean visible = rootView.getGlobalVisibleRect(rect);

                        // getGlobalVisibleRect returns false while the view is not attached or is
                        // fully clipped, so the check repeats on later layout passes.
                        if (visible) {

                            // A missing key means destroy already ran for this response, and a
                            // true value means an earlier pass already exposed it; in either case
                            // nothing is reported.
                            if (exposedMap == null || !exposedMap.containsKey(responseId) || exposedMap.get(responseId)) {
                                return;
                            }

                            // 修改曝光表示
                            exposedMap.put(responseId, true);

                            // 注销对象
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 恢复摇一摇功能
                            resumeShake();

                            // 显示SKIP按钮
                            PlatformUtils.showView(skipView);

                            // 开始倒计时
                            startTimers();

                            // The listener callback, DSP impression, aggregation exposure and size
                            // report follow in that order, and each runs only on this first
                            // visible pass.
                            if (splashListener != null) {
                                splashListener.onAdShow();
                            }

                            // 广告平台曝光
                            AdTrackingReporter.reportImpression(context, requestTime, ad, "");

                            // 聚合SDK曝光
                            reportExposure(context, channelTracker, "");

                            // 上报尺寸
                            AdClickHandler.reportShowSize(context, rootView, interactionHelper, "");
                        }

                    } catch (Throwable throwable) {
                        Logger.logError("星汇->开屏->页面曝光出现异常 : " + throwable);
                        // On an exception the listener removes itself, so a failing exposure is
                        // not retried on every layout.
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

            // 监听跳过点击事件
            skipView.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // Skip closes with code 1 and then releases the timers, shake detection and
                    // focus listener; release does not detach the root view.
                    if (splashListener != null) {
                        splashListener.onAdClose(1);
                    }

                    release();
                }
            });

            // 绑定触摸事件
            bindTouchListener(shakeParent, ad);

        } catch (Throwable throwable) {
            Logger.logError("星汇->开屏->点击事件出现异常 : " + throwable);
        }
    }

    /**
     * 绑定触摸事件
     */
    public final void bindTouchListener(View clickView, DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad) {
        // A null view gets no listener.
        if (clickView != null) {

            // Both touch phases are consumed so the view receives the whole gesture; other
            // actions, such as move or cancel, return false.
            clickView.setOnTouchListener((v, event) -> {
                try {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {

                        // 记录触摸信息
                        if (clickedMap != null && clickedMap.containsKey(responseId)) {
                            // The touch point is recorded only before the first click of this
                            // response; later presses skip the recording.
                            boolean click = clickedMap.get(responseId);
                            if (!click) {
                                AdClickHandler.recordTouchPosition(context, interactionHelper, event);
                            }
                        }

                        return true;
                    } else if (action == MotionEvent.ACTION_UP) {

                        // 记录触摸信息
                        if (clickedMap != null && clickedMap.containsKey(responseId)) {
                            // Before the first click the click helper handles the up event with
                            // the recorded data. handleClick then runs on every up event, with
                            // reduceClick false and isButton true.
                            boolean click = clickedMap.get(responseId);
                            if (!click) {
                                // 处理点击事件
                                AdClickHandler.handleAdClick(context, interactionHelper, event, ad, "");
                            }
                        }

                        // 触发点击
                        handleClick(ad, false, true);
                        return true;
                    }

                } catch (Throwable throwable) {
                    Logger.logError("星汇->开屏->广告的点击事件处理异常: " + throwable);
                }
                return false;
            });
        }
    }

    /**
     * 处理点击事件
     */
    public final void handleClick(DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad, boolean reduceClick, boolean isButton) {

        // Reports a click at most once per response: the first call flips the map flag and sends
        // the reports, and later calls only open the ad's target. The deeplink is opened on every
        // call, even when responseId has no entry in the map.
        try {
            Logger.logError("星汇->开屏->触发摇一摇或点击,判断是否需要回调,responseId = " + responseId + " -> " + (clickedMap != null ? clickedMap.toString() : ""));

            if (clickedMap != null && clickedMap.containsKey(responseId)) {

                boolean click = clickedMap.get(responseId);

                if (!click) {
                    // The flag is set before any report, so later calls for this response skip the
                    // reports even if a report below throws.
                    clickedMap.put(responseId, true);

                    // For shakes, shouldSkipClick decides. True sends onAdClick and the DSP click
                    // report, both only when a listener is set. False sends only the automatic
                    // click report and no callback.
                    if (reduceClick) {
                        // 判断是否需要减少比例
                        boolean dp = TargetConfigHelper.shouldSkipClick(
                                codeId, dspId, 60002, "");

                        if (dp) {
                            if (splashListener != null) {
                                splashListener.onAdClick();
                                // 广告平台点击
                                AdTrackingReporter.reportAdClick(context, ad, interactionHelper, "");
                            }
                        } else {
                            // 广告平台点击
                            AdTrackingReporter.reportAdClickAuto(context, ad, interactionHelper, "");
                        }
                    } else {
                        // A tap notifies the listener without the skip check. The aggregation
                        // click report below is sent for both kinds, once per response.
                        if (splashListener != null) {
                            splashListener.onAdClick();
                        }
                    }

                    // 聚合SDK点击
                    BaseAdLoader.reportClick(context, channelTracker, "");
                }

            }

            // Without a server config, the optimize switch passed to the deeplink helper stays
            // off.
            boolean dpOptimizeSwitch = false;

            if (optimizeConfig != null) {
                dpOptimizeSwitch = optimizeConfig.isAppOptimizeSwitch();
            }

            AdClickHandler.openDeeplink(context, ad, dpOptimizeSwitch, isButton);

        } catch (Throwable e) {
            Logger.logError("星汇->开屏->点击减少比例事件处理异常 : " + e);
        }
    }

    /**
     * 初始化视图
     */
    public final void initViews() {

        // The splash layout is inflated with no parent, which leaves the root view free for
        // showSplashAd to attach; any failure becomes a render failure.
        try {

            // 动态创建布局
            rootView = LayoutInflater.from(context).inflate(com.bririvan.sdk.ads.R.layout.dm_ads_splash, null);

            splashImage = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_image);
            skipView = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_skip);

            shakeParent = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_shake_parent);
            shakeImage = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_shake_image);
            shakeText = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_shake_text);

            clickParent = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_click_parent);
            clickText = rootView.findViewById(com.bririvan.sdk.ads.R.id.dm_ads_splash_click);

            // 动态调整SKIP布局位置
            FrameLayout.LayoutParams skipLayoutParams = (FrameLayout.LayoutParams) skipView.getLayoutParams();

            int statusBarHeight = PlatformUtils.getStatusBarHeight(context);

            int dp2px = OpenUtils.dp2px(context, 20);

            // In portrait the skip button sits below the status bar with a 20 dp right margin. In
            // landscape the two values swap, so the status bar height becomes the right margin and
            // 20 dp the top margin.
            if (OpenUtils.isVertical(context)) {
                // 垂直方向
                skipLayoutParams.topMargin = statusBarHeight;
                skipLayoutParams.rightMargin = dp2px;
            } else {
                // 水平方向
                skipLayoutParams.topMargin = dp2px;
                skipLayoutParams.rightMargin = statusBarHeight;
            }

            skipView.setLayoutParams(skipLayoutParams);

            // A 5000 ms pausable countdown, which startTimers starts on first exposure. If
            // constructing it throws, the fallback timer is built instead.
            try {
                // 创建开屏广告的定时器
                splashTimer = new PausableCountDownTimer(5000) {

                    @Override
                    public void onTick(long millis) {
                        try {
                            // Integer division shows whole seconds; 4999 ms shows 4 and 999 ms
                            // shows 0.
                            long second = (millis / 1000);
                            if (skipView != null) {
                                skipView.setText(second + "");
                            }
                        } catch (Throwable throwable) {
                            Logger.logError("星汇->开屏->倒计页面更新异常: " + throwable);
                        }
                    }

                    // Reaching zero closes the ad with code 2 and then releases.
                    @Override
                    public void onFinish() {
                        if (splashListener != null) {
                            splashListener.onAdClose(2);
                        }
                        // 先释放资源
                        release();
                    }
                };
            } catch (Throwable throwable) {
                createFallbackTimer();
            }

        } catch (Throwable throwable) {
            notifyRenderFailed("页面初始化异常: " + throwable);
        }
    }

    /**
     * 释放资源
     */
    public final void release() {
        // A repeated call finds the detector and timers already null and the focus listener
        // already removed, so it does nothing more.
        try {
            // 停止摇一摇功能
            stopShake();
            // 停止倒计时
            cancelTimers();

            // 移除焦点监听器
            if (rootView != null && focusChangeListener != null) {
                // The field is cleared so that a focus callback arriving later sees null and
                // returns.
                rootView.getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
                focusChangeListener = null;
            }
        } catch (Throwable e) {
            Logger.logError("星汇->开屏->关闭页面处理异常: " + e);
        }
    }

    /**
     * 恢复摇一摇检测
     */
    public final void resumeShake() {
        // Shake detection stays off once the server config has disabled it.
        if (shakeDisabled) {
            return;
        }

        if (shakeDetector != null) {
            shakeDetector.start();
        }
    }

    /**
     * 暂停摇一摇检测
     */
    public final void pauseShake() {
        if (shakeDetector != null) {
            shakeDetector.pause();
        }
    }

    /**
     * 完全停止摇一摇检测
     */
    public final void stopShake() {
        if (shakeDetector != null) {
            shakeDetector.stop();
            // Nulling the detector makes stopping final: resumeShake afterwards finds nothing to
            // start, and only another setupLayout creates a new detector.
            shakeDetector = null;
        }
    }

    /**
     * 启动倒计时定时器
     */
    public final void startTimers() {
        // Starts whichever timers exist. fallbackTimer exists only when splashTimer could not be
        // built, or after resumeTimers found splashTimer null.
        try {

            if (splashTimer != null) {
                splashTimer.start();
            }
            if (fallbackTimer != null) {
                fallbackTimer.start();
            }
        } catch (Throwable throwable) {
            Logger.logError("星汇->开屏->startTimer()异常: " + throwable);
        }
    }

    /**
     * 暂停倒计时定时器
     */
    public final void pauseTimers() {
        try {
            // The pausable timer keeps its remaining time. The fallback timer cannot pause, so it
            // is cancelled and dropped instead.
            if (splashTimer != null) {
                splashTimer.pause();
            }

            if (fallbackTimer != null) {
                fallbackTimer.cancel();
                fallbackTimer = null;
            }
        } catch (Throwable throwable) {
            Logger.logError("星汇->开屏->pauseTimer()异常: " + throwable);
        }
    }

    /**
     * 恢复倒计时定时器
     */
    public final void resumeTimers() {
        try {
            // When splashTimer is null, the replacement fallback timer starts again from the full
            // 5000 ms.
            if (splashTimer != null) {
                splashTimer.resume();
            } else {
                // pauseTimers cancelled the fallback timer, so a new one must also be started.
                createFallbackTimer();
                if (fallbackTimer != null) {
                    fallbackTimer.start();
                }
            }
        } catch (Throwable throwable) {
            Logger.logError("星汇->开屏->resumeTimer()异常: " + throwable);
        }
    }

    /**
     * 完全停止倒计时定时器
     */
    public final void cancelTimers() {
        try {
            // Both timers are stopped and dropped, so later start and pause calls skip them;
            // release relies on this.
            if (splashTimer != null) {
                splashTimer.stop();
                splashTimer = null;
            }

            if (fallbackTimer != null) {
                fallbackTimer.cancel();
                fallbackTimer = null;
            }
        } catch (Throwable throwable) {
            Logger.logError("星汇->开屏->stopTimer()异常: " + throwable);
        }
    }

    /**
     * 创建备用的定时器
     */
    public final void createFallbackTimer() {
        try {
            Logger.logError("星汇->开屏->使用备用线路启动倒计时");
            // A 5000 ms countdown with 1000 ms ticks. Its text updates are posted to the loader's
            // handler and are skipped when the handler is null.
            fallbackTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    if (getHandler() != null) {
                        getHandler().post(() -> {
                            try {
                                // One is added to the whole seconds, so 4999 ms shows 5 and 999 ms
                                // shows 1.
                                long second = (millisUntilFinished / 1000 + 1);
                                if (skipView != null) {
                                    skipView.setText(second + "");
                                }
                            } catch (Throwable throwable) {
                                Logger.logError("星汇->开屏->备用定时器更新页面异常: " + throwable);
                            }
                        });
                    } else {
                        Logger.logError("Handler为空,备用定时器无法刷新UI");
                    }
                }

                // Finishing closes with code 2 and releases, the same as the pausable timer.
                @Override
                public void onFinish() {
                    if (splashListener != null) {
                        splashListener.onAdClose(2);
                    }
                    // 先释放资源
                    release();
                }
            };
        } catch (Throwable e) {
            Logger.logError("星汇->开屏->备用计时器创建异常 :" + e);
        }
    }

    /**
     * 通知渲染失败
     */
    public final void notifyRenderFailed(String errorMessage) {
        Logger.logError(errorMessage + "");
        // The failure is posted to the handler thread when there is a handler; otherwise the
        // listener is called on the current thread.
        if (getHandler() != null) {
            getHandler().post(() -> {
                if (loadListener != null) {
                    loadListener.onRenderFail(ErrorResult.failed(), errorMessage);
                } else {
                    Logger.logError("星汇->开屏->事件监听回调为空,无法通知渲染失败");
                }
            });
        } else {
            Logger.logError("Handler为空,渲染失败回调无法切换主线程");
            if (loadListener != null) {
                loadListener.onRenderFail(ErrorResult.failed(), errorMessage);
            } else {
                Logger.logError("星汇->开屏->事件监听回调为空,无法通知渲染失败");
            }
        }
    }

    /**
     * 通知加载失败
     */
    public final void notifyLoadFailed(String errorMessage) {
        // With no listener set yet, the failure is dropped.
        if (loadListener != null) {
            loadListener.onLoadFail(channelTracker, errorMessage + "");
        }
    }

    /**
     * 销毁页面数据
     */
    public void destroy() {

        // Stops shake detection, removes this response's entries from both static maps, clears
        // responseId and drops the config, listener, helper and view references, then frees image
        // memory.
        try {
            Logger.logError("星汇->开屏->开始执行页面销毁");

            // 先释放资源
            stopShake();

            // responseId不为空时清理对应记录
            if (!TextUtils.isEmpty(responseId)) {

                // 删除此页面的点击和曝光数据
                if (clickedMap != null) {
                    // Once the entries are gone, the exposure listener and handleClick find no key
                    // for this instance and report nothing.
                    clickedMap.remove(responseId);
                }

                if (exposedMap != null) {
                    exposedMap.remove(responseId);
                }

                // 标识设置为空
                this.responseId = "";
            }

            // 销毁对象
            adConfig = null;
            interactionHelper = null;
            splashListener = null;
            // With rootView null, a later showSplashAd closes with code 1 and the exposure
            // listener returns early.
            rootView = null;
            requestTime = 0;

            // 释放图片加载资源
            ImageLoader.clearGlideMemory(context);

        } catch (Throwable throwable) {
            Logger.logError("星汇->开屏->页面销毁异常: " + throwable);
        }
    }
}
