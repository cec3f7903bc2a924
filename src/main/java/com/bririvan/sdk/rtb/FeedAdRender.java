/*
 * Requests one real-time-bid native feed ad and hands the caller a provider whose methods expose
 * the first returned ad's material, bid price, win or loss reporting, interaction registration and
 * destroy. Each successful response gets a new UUID responseId. Two static concurrent maps, keyed
 * by that id, record whether exposure and click were already reported, so each response fires them
 * at most once. Registration runs on the main thread and attaches three things: a global-layout
 * listener for exposure, touch listeners that turn ACTION_UP into a click, and, when the click
 * policy's gyroscope sensitivity is positive, a shake detector that follows window focus.
 * destroyAd undoes these and drops the map entries.
 */
package com.bririvan.sdk.rtb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.ad.FeedMaterialData;
import com.bririvan.sdk.ad.FeedMaterialProvider;
import com.bririvan.sdk.click.AdClickInfo;
import com.bririvan.sdk.model.GeneralConfig;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.listener.AdListener2;
import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.ImageLoader;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.targeting.AdClickHandler;
import com.bririvan.sdk.targeting.ShakeDetector;
import com.bririvan.sdk.targeting.TargetConfigHelper;
import com.bririvan.sdk.tracking.AdTrackingReporter;
import com.bririvan.sdk.tracking.ImpressionCache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 自渲染信息流广告加载器
 */
public class FeedAdRender extends BaseAdLoader {

    /**
     * Supplies the ad code id, the request id and the isCloseViewRemove and isCloseNativeViewClick
     * flags; destroyAd nulls it, so later readers check it for null.
     */
    public DMAdConfig mAdConfig;
    /**
     * 广告位Id
     */
    public String mAdId;

    /**
     * 广告数据
     */
    public DMAdsApi.RTBAdsResponseInfo.Seat.Ad mAdData;

    /**
     * DSP广告平台的ID
     */
    public int mDspId = 0;

    /**
     * 广告点击策略信息
     */
    public GeneralConfig mClickPolicy;

    /**
     * 点击信息
     */
    public AdClickInfo mActionRecord;

    /**
     * 广告view
     */
    public View mAdView;

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 监听
     */
    public DMNativeAd.NativeAdListener mAdListener;

    /**
     * 当前广告view焦点监听实例
     */
    public ViewTreeObserver.OnWindowFocusChangeListener windowFocusChangeListener;

    /**
     * 当前广告view曝光布局监听实例
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * 摇一摇管理器
     */
    public ShakeDetector mShakeDetector;

    /**
     * 当前加载器生成唯一响应Id(用于广告展示、点击过滤)
     */
    public String responseId = "";

    /**
     * 响应时间
     */
    public long mRequestTime = 0;

    /**
     * 是否禁用摇一摇功能
     */
    public boolean isDisableShake = false;

    /**
     * 摇一摇图标所在父布局
     */
    public View shakeView;

    /**
     * 摇一摇图标
     */
    public ImageView shakeImage;

    /**
     * 显示响应集合(以响应Id为键记录是否已曝光,防止多次曝光)
     */
    public static Map<String, Boolean> mExposedResponses = new ConcurrentHashMap<>();

    /**
     * 点击响应集合(以响应Id为键记录是否已点击,防止多次点击)
     */
    public static Map<String, Boolean> mClickedResponses = new ConcurrentHashMap<>();

    /**
     * adConfig must not be null, because getCodeId is called on it right away; mAdId is fixed here
     * and used for the impression cache, click policy lookup and click-skip lookup.
     */
    public FeedAdRender(Context context, DMAdConfig adConfig) {
        super(context);
        mContext = context;
        this.mAdConfig = adConfig;
        mAdId = this.mAdConfig.getCodeId();
    }

    /**
     * Takes the cached Impression for mAdId and sends it with the config's request id. If callback
     * is null, both success and failure are silently dropped. Every failure raised here reports
     * ErrorResult.reqFail(); only the request's own onFailed passes its code through unchanged.
     */
    public void loadNativeAd(DMLoadNativeAdListener callback) {
        //从缓存中获取Impression对象
        DMAdsApi.RTBAdsRequest.Impression impression = ImpressionCache.getInstance().getImpression(mAdId);
        //发起广告请求
        requestAd(mContext, impression, mAdConfig.getRequestId(), new AdListener2() {
            @Override
            public void onSuccess(List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad> list, int dspId) {
                // The timestamp and a new responseId are produced before the list is checked, so
                // even an empty response replaces responseId; mRequestTime is later sent with the
                // impression report.
                try {
                    //请求成功记录请求时间与responseId,用于统计
                    mRequestTime = getCurrentTimeMillis();
                    responseId = PlatformUtils.generateUuid();
                    Logger.logDebug(getLogTag() + "广告请求成功的时间: " + mRequestTime + " ms,responseId : " + responseId);
                    // A null or empty list fails with the "data empty" message, and a null first
                    // element fails with the "content empty" message; any further ads in the list
                    // are ignored.
                    if (list != null && list.size() > 0) {
                        mAdData = list.get(0);
                        mDspId = dspId;
                        // Seeding both maps with false is what lets the later
                        // containsKey-and-not-true checks pass; without these entries no exposure
                        // or click would ever be reported for this response.
                        if (mAdData != null) {
                            //填充曝光响应集合
                            mExposedResponses.put(responseId, false);
                            //填充点击响应集合
                            mClickedResponses.put(responseId, false);
                            //构建自渲染广告对象
                            FeedMaterialProvider feedMaterialProvider = new FeedMaterialProvider() {

                                // The view and listener are stored in fields before any thread
                                // switch, because registerClickViews reads mAdView and mAdListener
                                // rather than taking them as arguments. A null context only logs,
                                // and nothing is registered.
                                @Override
                                public void registerNativeAdInteraction(Context context, View view, List<View> clickViews, DMNativeAd.NativeAdListener adListener) {
                                    try {
                                        Logger.logDebug(getLogTag() + "注册交互事件");
                                        mAdView = view;
                                        mAdListener = adListener;
                                        if (context != null) {
                                            if (PlatformUtils.isMainThread()) {
                                                registerClickViews(context, clickViews);
                                            } else {
                                                // Off the main thread, the work is posted by the
                                                // first route that is available: the Activity's
                                                // runOnUiThread, then the SDK main handler, then a
                                                // new Handler on the main looper; in those cases
                                                // registration finishes after this method returns.
                                                Runnable runnable = () -> registerClickViews(context, clickViews);
                                                if (context instanceof Activity) {
                                                    ((Activity) context).runOnUiThread(runnable);
                                                } else if (SdkManager.getMainHandler() != null) {
                                                    SdkManager.getMainHandler().post(runnable);
                                                } else {
                                                    new Handler(Looper.getMainLooper()).post(runnable);
                                                }
                                            }
                                        } else {
                                            Logger.logError(getLogTag() + "注册交互事件传入的Context为null");
                                        }
                                    } catch (Throwable e) {
                                        Logger.logError(getLogTag() + "注册交互事件异常 : " + e);
                                    }
                                }

                                // Builds a new FeedMaterialData on every call. If reading the ad
                                // throws partway through, the partly filled object is still
                                // returned rather than null.
                                @Override
                                public DMFeedMaterial getNativeResponse() {
                                    FeedMaterialData feedMaterialData = new FeedMaterialData();
                                    try {
                                        //素材类型
                                        int adType = mAdData.getCreativeTypeValue();
                                        // Only creative types 2 and 4 pass through unchanged; any
                                        // other value, e.g. 3, becomes material type 0.
                                        if (adType == 2) {
                                            feedMaterialData.setMaterialType(2);
                                        } else if (adType == 4) {
                                            feedMaterialData.setMaterialType(4);
                                        } else {
                                            //其他广告类型
                                            feedMaterialData.setMaterialType(0);
                                        }
                                        //信息来源
                                        feedMaterialData.setAdSource(mAdData.getAdSource());
                                        //应用名
                                        feedMaterialData.setAppName(mAdData.getAppName());
                                        //包名
                                        feedMaterialData.setAppPackageName(mAdData.getPackageName());
                                        //App版本号
                                        feedMaterialData.setAppVersion(mAdData.getAppVersion());
                                        //开发者信息
                                        feedMaterialData.setAppDeveloper(mAdData.getDeveloper());
                                        //应用大小
                                        feedMaterialData.setAppSize(mAdData.getAppSize());
                                        //应用隐私安全协议
                                        feedMaterialData.setAppPrivacyUrl(mAdData.getAppPrivacy());
                                        //应用权限说明
                                        feedMaterialData.setAppPermissionUrl(mAdData.getAppPermission());
                                        //功能介绍
                                        feedMaterialData.setAppIntroductionUrl(mAdData.getIntroduction());

                                        //素材数据
                                        DMAdsApi.RTBAdsResponseInfo.Seat.Ad.Material material = mAdData.getMaterial();
                                        //标题
                                        feedMaterialData.setTitle(material.getTitle());
                                        //text标题内容
                                        feedMaterialData.setDesc(material.getDescription());
                                        //行业广告词
                                        feedMaterialData.setAdWords(material.getAdWords());
                                        //图片数组
                                        feedMaterialData.setImgUrlList(material.getImgUrlsList());
                                        //源生广告图标
                                        feedMaterialData.setAdLogoUrl(material.getIconUrl());
                                        //素材宽度
                                        feedMaterialData.setWidth(material.getWidth());
                                        //素材高度
                                        feedMaterialData.setHeight(material.getHeight());
                                        //视频地址
                                        feedMaterialData.setVideoUrl(material.getVideoUrl());
                                        //视频封面图地址
                                        feedMaterialData.setVideoCover(material.getVideoCover());
                                        //视频时长
                                        feedMaterialData.setVideoDuration(material.getVideoDuration());

                                        //广告点击时的操作状态标识 1:打开落地页,2:安卓下载app,3:deep跳转,4:小程序
                                        int interactionType = 1;
                                        // Checks run in priority order: a deeplink beats a
                                        // download URL, which beats a mini-app. An ad carrying
                                        // both a deeplink and a download URL gets 3. A mini-app
                                        // needs both a name and a path. With none of these the
                                        // default 1 (landing page) stays.
                                        if (!TextUtils.isEmpty(mAdData.getDeeplinkUrl())) {
                                            //该广告含有deeplinkUrl,为deep跳转类广告
                                            interactionType = 3;
                                        } else if (!TextUtils.isEmpty(mAdData.getDownloadUrl())) {
                                            //该广告含有downloadUrl,为下载类广告
                                            interactionType = 2;
                                        } else if (!TextUtils.isEmpty(mAdData.getMiniAppName()) && !TextUtils.isEmpty(mAdData.getMiniAppPath())) {
                                            //该广告含有mini_app_name、mini_app_path,为小程序广告
                                            interactionType = 4;
                                        }

                                        //交互类型
                                        feedMaterialData.setAdActionType(interactionType);

                                        Logger.logDebug(getLogTag() + "原生广告数据 : " + feedMaterialData);
                                    } catch (Throwable e) {
                                        Logger.logError(getLogTag() + "自渲染数据组装异常 : " + e);
                                    }
                                    // Returned even after an exception, so callers should expect
                                    // empty fields rather than an error.
                                    return feedMaterialData;
                                }

                                @Override
                                public long getBidPrice() {
                                    // Returns the bid price carried by the stored ad as it came in
                                    // the response.
                                    return mAdData.getBidPrice();
                                }

                                @Override
                                public void biddingSuccess(long dealPrice) {
                                    // Guarded because destroyAd nulls mAdData; the win notice URL
                                    // list and the final deal price go to the reporter together.
                                    if (mAdData != null) {
                                        AdTrackingReporter.reportBidWon(mAdData.getWinNoticeUrlList(), dealPrice, getLogTag());
                                    } else {
                                        Logger.logError(getLogTag() + "DMAdData对象为空,竞价成功无法上报");
                                    }
                                }

                                @Override
                                public void biddingFailed(long bidFailure, DMAdBiddingCode code) {
                                    if (mAdData != null) {
                                        // Sends the ad's loss notice URL with the failure price
                                        // and the bidding code; as with a win, nothing is reported
                                        // once the ad is destroyed.
                                        AdTrackingReporter.reportBidLost(mAdData.getLnurl(), bidFailure, code, getLogTag());
                                    } else {
                                        Logger.logError(getLogTag() + "DMAdData对象为空,竞价失败无法上报");
                                    }
                                }

                                @Override
                                public void destroy() {
                                    // Delegates to destroyAd, so destroying through the provider
                                    // clears the shared maps and this loader's fields.
                                    destroyAd();
                                }
                            };

                            if (callback != null) {
                                // The provider is the only thing handed out; everything it needs
                                // is read from this loader's fields at call time.
                                callback.onSuccess(feedMaterialProvider);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed(ErrorResult.reqFail(), getLogTag() + "广告内容为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(ErrorResult.reqFail(), getLogTag() + "数据为空");
                        }
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        // Any throwable while handling the response becomes a reqFail failure that
                        // includes the exception text.
                        callback.onFailed(ErrorResult.reqFail(), getLogTag() + "数据请求出错 : " + e);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Passes the request's own code and message through unchanged.
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * 注册广告点击(包括按压手势，点击监听等)
     *
     * @param context    上下文
     * @param clickViews 可点击view
     */
    public final void registerClickViews(Context context, List<View> clickViews) {
        // A new AdClickInfo is created on every registration, so touch and shake data from an
        // earlier registration is discarded.
        try {
            //初始化操作记录对象
            mActionRecord = new AdClickInfo();
            // Both the ad view and the context are required. A repeated call first tears down the
            // previous focus listener, shake detector, shake icon and layout listener, so
            // listeners do not pile up.
            if (mAdView != null && context != null) {
                //释放上一次注册的焦点监听、摇一摇及其图标
                releaseFocusListener();
                // The shake icon is detached from whatever parent it currently has, not only from
                // mAdView.
                if (null != shakeView && shakeView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) shakeView.getParent()).removeView(shakeView);
                }
                shakeView = null;
                // The old layout listener is removed here; the field is reassigned with a new one
                // further down.
                if (mGlobalLayoutListener != null) {
                    mAdView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
                }
                //获取广告点击策略信息
                mClickPolicy = TargetConfigHelper.getGeneralConfig(20005, mDspId, mAdId, getLogTag());
                //摇一摇灵敏度
                int verticalSensitivityLevel = mClickPolicy.getGyroscopeSensitivity();
                //注册摇一摇
                if (verticalSensitivityLevel > 0) {
                    // The shake icon is only added when the ad view is a ViewGroup; otherwise the
                    // shake detector is still created, just without the icon.
                    if (mAdView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) mAdView;
                        if (viewGroup != null) {
                            // Inflating with a null root means the layout root's layout_
                            // attributes are not applied, so addView falls back to the parent
                            // ViewGroup's default layout params.
                            View inflate = LayoutInflater.from(context).inflate(R.layout.dm_ads_native_feed_shake, null);
                            shakeView = inflate;
                            if (shakeView != null) {
                                shakeImage = shakeView.findViewById(R.id.dm_ads_native_feed_shake_image);
                                viewGroup.addView(shakeView);
                                ImageLoader.loadShakeAnimation(context, shakeImage);
                            } else {
                                Logger.logError(getLogTag() + "摇一摇图片父布局View为空,无法添加摇一摇图标");
                            }
                        }
                    } else {
                        Logger.logError(getLogTag() + "用户传入的view不是ViewGroup,无法添加摇一摇图标");
                    }
                    // On each shake, the action record is marked as a shake with action type 2,
                    // the click is reported once per responseId, and then the deeplink is opened.
                    // The deeplink opening sits outside the once-only check, so it repeats on
                    // every shake.
                    mShakeDetector = new ShakeDetector(context, mAdView, verticalSensitivityLevel, getLogTag(), () -> {
                        try {
                                mActionRecord.markShake();
                                mActionRecord.setActionType(2);
                                //判断当前回调是否已触发过,防止多次回调
                                Logger.logError(getLogTag() + "触发摇一摇,判断是否需要回调,responseId = " + responseId + " -> " + (mClickedResponses != null ? mClickedResponses.toString() : "集合为空"));
                                // The flag is flipped to true before reporting, so a second shake
                                // or a later tap on the same response finds it already set and
                                // skips the reporting.
                                if (null != mClickedResponses && (mClickedResponses.containsKey(responseId) && !mClickedResponses.get(responseId))) {
                                    mClickedResponses.put(responseId, true);
                                    //是否跳过第三方点击回调
                                    boolean isClickSkip = TargetConfigHelper.shouldSkipClick(mAdId, mDspId, 20005, getLogTag());
                                    // When the skip flag is true, the listener's onAdClick runs
                                    // and reportAdClick is called, but both happen only when a
                                    // listener is set. When it is false, reportAdClickAuto is used
                                    // and the listener is not notified.
                                    if (isClickSkip) {
                                        if (mAdListener != null) {
                                            mAdListener.onAdClick();
                                            AdTrackingReporter.reportAdClick(mContext, mAdData, mActionRecord, getLogTag());
                                        }
                                    } else {
                                        AdTrackingReporter.reportAdClickAuto(mContext, mAdData, mActionRecord, getLogTag());
                                    }
                                }
                                //摇一摇直接触发deep跳转功能
                                boolean deepLinkSmoothSwitch = false;
                                // Smooth switching stays false unless a click policy is present;
                                // the flag controls whether the redirect chain is passed to the
                                // deeplink.
                                if (mClickPolicy != null) {
                                    //获取平滑跳转开关信息,true -> 将重定向链传递给deeplink,false -> 不将重定向链传递给deeplink
                                    deepLinkSmoothSwitch = mClickPolicy.isAppOptimizeSwitch();
                                }
                                AdClickHandler.openDeeplink(context, mAdData, deepLinkSmoothSwitch, false);
                        } catch (Throwable e) {
                            Logger.logError(getLogTag() + "触发摇一摇功能处理异常: " + e);
                        }
                    });
                    // Focus gained with the view visible starts shaking, and focus lost with the
                    // view visible pauses it. In either case, a hidden view releases both this
                    // listener and the detector, so shaking stays off until registerClickViews
                    // runs again.
                    windowFocusChangeListener = hasFocus -> {
                        try {
                            // releaseFocusListener nulls this field, so a callback that is already
                            // queued after release returns without touching the detector.
                            if (null == windowFocusChangeListener) {
                                return;
                            }
                            boolean viewIsShown = PlatformUtils.isViewVisible(mAdView, getLogTag() + "焦点发生变化");
                            Logger.logDebug(getLogTag() + "======页面焦点发生变化====== " + hasFocus + " ,View是否可见: " + viewIsShown);
                            if (hasFocus) {
                                if (viewIsShown) {
                                    startShake();
                                } else {
                                    releaseFocusListener();
                                }
                            } else {
                                if (viewIsShown) {
                                    pauseShake();
                                } else {
                                    releaseFocusListener();
                                }
                            }
                        } catch (Throwable e) {
                            Logger.logError(getLogTag() + "广告监测焦点出现异常 : " + e);
                        }
                    };
                    // Registered on the ad view's tree observer, which is the same observer
                    // releaseFocusListener removes it from.
                    mAdView.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusChangeListener);
                } else {
                    Logger.logError(getLogTag() + "关闭陀螺仪功能");
                    // With the flag set, startShake returns at once, including the call made when
                    // exposure fires.
                    isDisableShake = true;
                }
                //处理广告实际曝光(对广告view操作都在onGlobalLayout回调中)
                mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            // Exposure needs the view present, getGlobalVisibleRect returning true
                            // (some part is on screen), and the response's entry present and still
                            // false. After destroyAd removes the entry, this never passes.
                            if (mAdView != null && mAdView.getGlobalVisibleRect(new Rect()) && mExposedResponses != null && (mExposedResponses.containsKey(responseId) && !mExposedResponses.get(responseId))) {
                                // Marking the response and removing this listener happen first, so
                                // a layout pass triggered by the work below cannot report the
                                // exposure twice.
                                mExposedResponses.put(responseId, true);
                                mAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                //启动摇一摇
                                startShake();
                                //信息流展示回调
                                if (mAdListener != null) {
                                    // Order on exposure: shaking starts, the listener's onAdShow
                                    // fires, then the impression (with the request time) and the
                                    // display size are reported.
                                    mAdListener.onAdShow();
                                }
                                //Impression上报
                                AdTrackingReporter.reportImpression(context, mRequestTime, mAdData, getLogTag());
                                //上报显示尺寸
                                AdClickHandler.reportShowSize(context, mAdView, mActionRecord, getLogTag());
                                //当前页面被移除监听
                                if (mAdConfig == null || (mAdConfig != null && !mAdConfig.isCloseViewRemove())) {
                                    // Added unless the config asks to skip this. On detach it
                                    // removes itself, releases the focus listener and shake
                                    // detector, and takes the shake icon out of the ad view.
                                    mAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                        @Override
                                        public void onViewAttachedToWindow(View v) {
                                        }

                                        @Override
                                        public void onViewDetachedFromWindow(View v) {
                                            try {
                                                Logger.logError(getLogTag() + "当前页面被移除");
                                                if (mAdView != null) {
                                                    mAdView.removeOnAttachStateChangeListener(this);
                                                }
                                                releaseFocusListener();
                                                if (null != shakeView && mAdView != null && mAdView instanceof ViewGroup) {
                                                    ViewGroup viewGroup = (ViewGroup) mAdView;
                                                    if (viewGroup != null) {
                                                        viewGroup.removeView(shakeView);
                                                        shakeView = null;
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                Logger.logError(getLogTag() + "页面移除处理异常: " + e);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Throwable e) {
                            // The listener is removed on failure so it does not throw again on
                            // every later layout pass; exposure is then not retried for this
                            // registration.
                            Logger.logError(getLogTag() + "页面曝光出现异常 : " + e);
                            //记得移除监听
                            mAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                };
                // Exposure is checked on each global layout until the condition first passes.
                mAdView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
                //设置触摸监听事件
                if (null != mAdConfig && mAdConfig.isCloseNativeViewClick() && clickViews != null && clickViews.size() > 0) {
                    //不需要设置整个信息流view而是传入多个View设置点击事件
                    Logger.logInfo(getLogTag() + "开始给指定view设置点击事件,不再设置整个信息流View点击");
                    // Per-view binding applies only when the config enables it and clickViews is
                    // non-empty; otherwise the whole ad view gets the touch listener, as the else
                    // branch shows.
                    for (int i = 0; i < clickViews.size(); i++) {
                        bindClickView(context, clickViews.get(i));
                    }
                } else {
                    //设置整个信息流View
                    bindClickView(context, mAdView);
                }
            } else {
                // Without an ad view or context nothing is registered, although mActionRecord has
                // already been replaced.
                Logger.logError(getLogTag() + "信息流自渲染View获取为空");
            }
        } catch (Throwable e) {
            Logger.logError(getLogTag() + "点击事件出现异常 : " + e);
        }
    }

    /**
     * 监听指定View触摸(按下事件与抬起事件)
     *
     * @param context 安卓上下文
     * @param view    需要监听Touch事件的view
     */
    public final void bindClickView(Context context, View view) {
        // setOnTouchListener replaces any touch listener the view already had. Returning true for
        // DOWN and UP consumes those events, which also keeps the view's own onTouchEvent, and so
        // any OnClickListener on it, from running.
        if (null != view) {
            view.setOnTouchListener((v, event) -> {
                try {
                    //具体事件
                    int action = event.getAction();
                    switch (action) {
                        // ACTION_DOWN must return true, or the view would not receive the matching
                        // ACTION_UP. The touch position is recorded only while the click has not
                        // yet been used, for the click coordinates and hot-zone calculation.
                        case MotionEvent.ACTION_DOWN:
                            //判断点击回调信息集合是否为空或已经移除过该值(防止触发多次回调)
                            if (null != mClickedResponses && (mClickedResponses.containsKey(responseId) && !mClickedResponses.get(responseId))) {
                                //记录按压坐标，用于上传点击坐标和进行点击热区计算
                                AdClickHandler.recordTouchPosition(context, mActionRecord, event);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                            //触发点击事件
                            Logger.logError(getLogTag() + "触发点击事件,判断是否需要回调,responseId = " + responseId + " -> " + (mClickedResponses != null ? mClickedResponses.toString() : "集合为空"));
                            //判断点击回调信息集合是否为空或已经移除过该值(防止触发多次回调)
                            if (null != mClickedResponses && (mClickedResponses.containsKey(responseId) && !mClickedResponses.get(responseId))) {
                                // Only the first ACTION_UP for a response reports the click and
                                // calls onAdClick. Later taps skip this block but still reach the
                                // deeplink attempt below.
                                mClickedResponses.put(responseId, true);
                                AdClickHandler.handleAdClick(context, mActionRecord, event, mAdData, getLogTag());
                                if (null != mAdListener) {
                                    mAdListener.onAdClick();
                                }
                            }

                            //默认关闭平滑跳转
                            boolean deepLinkSmoothSwitch = false;
                            if (mClickPolicy != null) {
                                //获取平滑跳转开关信息,true -> 将重定向链传递给deeplink,false -> 不将重定向链传递给deeplink
                                deepLinkSmoothSwitch = mClickPolicy.isAppOptimizeSwitch();
                            }
                            //尝试触发Deeplink
                            AdClickHandler.openDeeplink(context, mAdData, deepLinkSmoothSwitch, false);
                            // Any other action, such as MOVE or CANCEL, falls out of the switch
                            // and returns false, and so does a caught exception.
                            return true;
                    }
                } catch (Throwable e) {
                    Logger.logError(getLogTag() + "指定View触摸出现异常: " + e);
                }
                return false;
            });
        }
    }

    /**
     * 启用摇一摇功能
     */
    public final void startShake() {
        // Once the click policy has disabled shaking, the detector is never started, even if one
        // exists.
        if (isDisableShake) {
            return;
        }
        if (null != mShakeDetector) {
            mShakeDetector.start();
        }
    }

    /**
     * 逻辑层面暂停摇一摇功能
     */
    public final void pauseShake() {
        // Pause leaves the detector object in place so startShake can resume it; only releaseShake
        // discards it.
        if (null != mShakeDetector) {
            mShakeDetector.pause();
        }
    }

    /**
     * 释放陀螺仪相关资源
     */
    public final void releaseShake() {
        if (null != mShakeDetector) {
            // After stop the field is nulled, so startShake and pauseShake do nothing until a new
            // registration creates another detector.
            mShakeDetector.stop();
            mShakeDetector = null;
        }
    }

    /**
     * 销毁广告
     */
    public void destroyAd() {
        // The steps run in order: remove the shake icon from the ad view, release the focus
        // listener and detector, and remove the layout listener. Then the response's map entries
        // are dropped so that any touch listener still attached finds no key and stops reporting,
        // and finally the references are nulled.
        try {
            Logger.logError(getLogTag() + "开始执行页面销毁");
            //移除摇一摇View
            if (null != shakeView) {
                if (mAdView != null && mAdView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) mAdView;
                    if (viewGroup != null) {
                        viewGroup.removeView(shakeView);
                    }
                }
            }
            //焦点监听移除
            releaseFocusListener();
            //曝光布局监听移除
            if (mAdView != null && mGlobalLayoutListener != null) {
                mAdView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            }
            mGlobalLayoutListener = null;
            //页面移除,清空回调集合中的结果
            if (!TextUtils.isEmpty(responseId)) {
                if (null != mClickedResponses) {
                    mClickedResponses.remove(responseId);
                }
                if (null != mExposedResponses) {
                    mExposedResponses.remove(responseId);
                }
                responseId = "";
            }
            //释放内存，解决内存泄漏问题
            mAdView = null;
            // After this, checks that accept a null config take their default path.
            // getNativeResponse and getBidPrice read mAdData directly and now see null.
            mAdConfig = null;
            mAdData = null;
            mActionRecord = null;
            mAdListener = null;
            mRequestTime = 0;
        } catch (Throwable e) {
            Logger.logError(getLogTag() + "页面销毁异常: " + e);
        }
    }

    /**
     * 移除焦点监听并释放摇一摇资源
     */
    public final void releaseFocusListener() {
        // The focus listener can only be removed while the ad view is still known. releaseShake
        // runs regardless, so the detector is stopped even when the view is already gone.
        try {
            if (null != mAdView && windowFocusChangeListener != null) {
                mAdView.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusChangeListener);
                windowFocusChangeListener = null;
            }
            //摇一摇资源释放
            releaseShake();
        } catch (Throwable e) {
            Logger.logError(getLogTag() + "清理资源异常: " + e);
        }
    }

    @Override
    public String getLogTag() {
        // Fixed prefix put on every log line from this loader and passed to the helper classes for
        // their own logging.
        return "ExampleAds->自渲染信息流->";
    }

}
