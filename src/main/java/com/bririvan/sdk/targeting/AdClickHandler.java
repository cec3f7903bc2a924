/*
 * Routes an ad click to its destination and reports each outcome through AdTrackingReporter. The
 * destination is a deeplink into another app, a direct launch or install of the advertised app, a
 * download prompt, a mini program, or an in-app web page. openDeeplinkWithListener is the main
 * entry. Without a deeplink it picks download, mini program or web page. With one it either
 * launches and judges success at once from the foreground state (tryOpenDeeplink), or polls on a
 * worker thread for up to two seconds (openDeeplinkDelayed). Failures go through
 * reportOpenFailure, which may fall back to showDownloadPrompt or openWebView, and UI launches are
 * moved to the main thread through the Activity or SdkManager's main handler. Touch coordinates
 * and shown size are written into AdClickInfo for click reporting, and the static dislikeDialog
 * field lets one dislike dialog be reused until it is dismissed.
 */
package com.bririvan.sdk.targeting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.bririvan.sdk.ads.ui.DownloadActivity;
import com.bririvan.sdk.ads.ui.WebViewActivity;
import com.bririvan.sdk.callback.DeeplinkResultCallback;
import com.bririvan.sdk.click.AdClickInfo;
import com.bririvan.sdk.common.proto.DMAdsApi.RTBAdsResponseInfo;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.dialog.DislikeDialog;
import com.bririvan.sdk.download.AdActionListener;
import com.bririvan.sdk.download.AppDownloader;
import com.bririvan.sdk.feed.AppMonitor;
import com.bririvan.sdk.http.VideoDownloader;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.DeviceIdStore;
import com.bririvan.sdk.storage.FileUriUtils;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.tracking.AdTrackingReporter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 广告点击统一处理工具类,包括 deeplink 跳转、WebView 页面打开、不感兴趣弹框展示、下载提示弹框展示及广告上报
 */
public class AdClickHandler {
    /**
     * Shared by every showDislikeDialog call. It is set when a dialog is built, cleared by that
     * dialog's dismiss listener or by the outer catch, and while non-null and showing, further
     * calls return without opening another dialog.
     */
    public static DislikeDialog dislikeDialog;

    /**
     * deeplink 打开失败时的处理:上报失败原因,并按需走下载或H5逻辑
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpReason         deeplink 跳转失败原因
     * @param actionListener   开发者设置按钮交互监听器
     * @param callback         deeplink 调用结果回调
     * @param openFailDispose  打开失败后是否继续走下载或H5逻辑
     * @param dpOptimizeSwitch 选择器开启状态
     */
    public static void dispatchAdClick(Context context,
            RTBAdsResponseInfo.Seat.Ad ad, String dpReason,
            AdActionListener actionListener,
            DeeplinkResultCallback callback, boolean openFailDispose,
            boolean dpOptimizeSwitch) {
        // 上报失败原因
        reportOpenFailure(context, ad, dpReason, actionListener, callback,
                openFailDispose, dpOptimizeSwitch);
    }

    /**
     * 通知deeplink调用成功 并上报
     *
     * @param ad       广告对象
     * @param callback 回调接口
     */
    public static void deeplinkSucceeded(RTBAdsResponseInfo.Seat.Ad ad,
            DeeplinkResultCallback callback) {
        // Alias of notifyDeeplinkSuccess; the delayed poller in openDeeplinkDelayed calls it once
        // the host app is seen in the background.
        notifyDeeplinkSuccess(ad, callback);
    }

    /**
     * 记录广告的实际展示尺寸
     *
     * @param context 上下文
     * @param view    广告的容器
     * @param adClick AdClickInfo类型对象
     * @param TAG     日志标签
     */
    public static void reportShowSize(Context context, View view,
            AdClickInfo adClick, String TAG) {
        // Any null input leaves the stored size untouched.
        if (context == null || view == null || adClick == null) {
            return;
        }
        try {
            int width = view.getWidth();
            int height = view.getHeight();
            // A view that has not been laid out yet reports 0 for width or height and is skipped,
            // so an earlier stored size is not overwritten with zeros.
            if (width > 0 && height > 0) {
                // Stored in dp, not pixels, by converting through OpenUtils.px2dip with the given
                // context.
                int w = OpenUtils.px2dip(context, width), h = OpenUtils
                        .px2dip(context, height);
                adClick.setShowWidth(w);
                adClick.setShowHeight(h);
                Logger.logDebug(TAG + "实际展示大小,width : " + w + " dp ,height : " + h
                        + "");
            }
        } catch (Throwable e) {
            // Measurement errors are only logged with TAG, so click handling that follows is not
            // interrupted.
            Logger.logError(TAG + "" + e);
        }
    }

    /**
     * 记录屏幕按下的坐标
     *
     * @param context 上下文
     * @param adClick AdClickInfo类型对象
     * @param event   touch 事件对象
     */
    public static void recordTouchPosition(Context context,
            AdClickInfo adClick, MotionEvent event) {
        // event is not null-checked and must be non-null. getX/getY are relative to the touched
        // view and stored in pixels; only the screen-absolute raw pair is converted to dp.
        if (adClick != null) {
            adClick.setDownX(event.getX());
            adClick.setDownY(event.getY());
            adClick.setDownRawX(OpenUtils.px2dip(context,
                    event.getRawX()));
            adClick.setDownRawY(OpenUtils.px2dip(context,
                    event.getRawY()));
        } else {
            Logger.logError("adClick为空,暂不获取屏幕按下的坐标");
        }
    }

    /**
     * 广告点击事件处理
     *
     * @param context 上下文
     * @param adClick AdClickInfo 类型对象
     * @param event   touch 事件对象
     * @param ad      广告信息对象
     * @param TAG     日志标签
     */
    public static void handleAdClick(Context context, AdClickInfo adClick,
            MotionEvent event, RTBAdsResponseInfo.Seat.Ad ad, String TAG) {
        // Same as handleAdClickUpload with reporting always on.
        handleAdClickUpload(context, adClick, event, ad, true, TAG);
    }

    /**
     * 广告点击事件处理
     *
     * @param context  上下文
     * @param adClick  AdClickInfo 类型对象
     * @param event    touch 事件对象
     * @param ad       广告信息对象
     * @param isUpload 是否上报点击事件
     * @param TAG      日志标签
     */
    public static void handleAdClickUpload(Context context, AdClickInfo adClick,
            MotionEvent event, RTBAdsResponseInfo.Seat.Ad ad, boolean isUpload, String TAG) {
        // Fills the lift-up half of the gesture; together with the down values from
        // recordTouchPosition the reporter gets both ends of the touch, in the same units as the
        // down values.
        if (adClick != null) {
            adClick.setUpX(event.getX());
            adClick.setUpY(event.getY());
            adClick.setUpRawX(OpenUtils.px2dip(context,
                    event.getRawX()));
            adClick.setUpRawY(OpenUtils.px2dip(context,
                    event.getRawY()));
            // Action type is set to 0 on every call before the report is sent.
            adClick.setActionType(0);
            // With isUpload false the coordinates are recorded but no click report is sent.
            if (isUpload) {
                AdTrackingReporter.reportAdClick(context, ad, adClick, TAG);
            }
        } else {
            Logger.logError(TAG + "adClick为空,无法触发广告点击上报事件");
        }
    }

    /**
     * 打开深度链接
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpOptimizeSwitch 选择器开启状态
     * @param isBtnClick       是否是DeeplinkButton点击
     */
    public static void openDeeplink(Context context,
            RTBAdsResponseInfo.Seat.Ad ad,
            boolean dpOptimizeSwitch, boolean isBtnClick) {
        // No listener is passed, so a fallback to the download prompt carries a null
        // AdActionListener.
        openDeeplinkWithListener(context, ad, dpOptimizeSwitch, isBtnClick,
                null);
    }

    /**
     * 打开深度链接,打开失败时走下载或H5逻辑
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpOptimizeSwitch 选择器开启状态
     * @param isBtnClick       是否是DeeplinkButton点击
     * @param actionListener   用户设置的监听
     */
    public static void openDeeplinkWithListener(Context context,
            RTBAdsResponseInfo.Seat.Ad ad,
            boolean dpOptimizeSwitch, boolean isBtnClick,
            AdActionListener actionListener) {
        // The whole routing is wrapped so that any exception is logged instead of reaching the
        // caller's click handler.
        try {
            if (ad != null) {
                Logger.logError("触发广告响应,是否是deeplinkButton按钮: " + isBtnClick);
                // When neither deeplink field is set, the order is download URL first, then mini
                // program (needs both name and path), then the web page.
                if (TextUtils.isEmpty(ad.getDeeplinkUrl())
                        && TextUtils.isEmpty(ad.getDeeplinkButton())) { // deeplinkUrl 和 deeplinkButton 都为空
                    if (!TextUtils.isEmpty(ad.getDownloadUrl())) { // 下载应用
                        // 显示下载提示弹框，检测应用是否已下载
                        showDownloadPrompt(context, ad, dpOptimizeSwitch,
                                actionListener);
                    } else if (!TextUtils.isEmpty(ad.getMiniAppName())
                            && !TextUtils.isEmpty(ad.getMiniAppPath())) {
                        // 吊起微信小程序
                        boolean isOpen = openMiniProgram(context, ad);
                        // openMiniProgram returns false when there is no app id, the host app is
                        // not installed, reflection fails, or sendReq itself returns false; each
                        // case falls back to the web page.
                        if (!isOpen) { // 跳转 H5 页面
                            openWebView(context, ad, dpOptimizeSwitch);
                        }
                    } else {
                        // 跳转 H5 页面
                        openWebView(context, ad, dpOptimizeSwitch);
                    }
                } else { // deeplinkUrl 或 deeplinkButton 不为空
                    // SDK_INT above R (API 30) means API 31 or newer. The delayed path needs
                    // AppMonitor registered because it polls AppMonitor's background state.
                    // retryDefer is passed as true so a failed open still falls back to download
                    // or web, and no result callback is given.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
                            && AppMonitor.getInstance().isRegistered()) {
                        // 走延迟打开逻辑
                        openDeeplinkDelayed(context, ad, dpOptimizeSwitch,
                                isBtnClick, true, actionListener, null);
                    } else { // 走正常拉起逻辑
                        // 尝试打开 App
                        int result = tryOpenDeeplink(context, ad,
                                dpOptimizeSwitch, isBtnClick);
                        // Result 1 covers not installed, still in foreground after launch, and
                        // exceptions. tryOpenDeeplink has already sent its tracking, so this
                        // branch only chooses the fallback and does not call
                        // reportDeeplinkFailure.
                        if (result == 1) { // 打开失败
                            // 下载或打开 H5 页面
                            if (!TextUtils.isEmpty(ad.getDownloadUrl())) { // 下载应用
                                // 显示下载提示弹框，检测应用是否已下载
                                showDownloadPrompt(context, ad,
                                        dpOptimizeSwitch, actionListener);
                            } else {
                                // 跳转 H5 页面
                                openWebView(context, ad, dpOptimizeSwitch);
                            }
                        }
                    }
                }
            } else {
                Logger.logError("全局处理点击事件方法中Ad为null");
            }
        } catch (Throwable e) {
            Logger.logError("全局处理点击事件方法出现异常 : " + e);
        }
    }

    /**
     * 尝试调起deeplink 方法,并上报调起结果
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpOptimizeSwitch 选择器开启状态
     * @param isBtnClick       是否是DeeplinkButton点击
     * @return 尝试调起deeplink 结果,0 成功,1 失败
     */
    public static int tryOpenDeeplink(Context context,
            RTBAdsResponseInfo.Seat.Ad ad,
            boolean dpOptimizeSwitch, boolean isBtnClick) {
        // Defaults to failure. The finally block reports whatever result and reason pair holds
        // when the method leaves, including after an exception or with null inputs.
        int dpResult = 1;
        // Reason codes set here: "1" for null inputs or for our app still in foreground after
        // launch, "2" for not installed, "3" for an unexpected exception, and empty for success.
        String dpReason = "";
        String deeplinkUrl = "";
        try {
            if (context != null && ad != null) {
                // Uses the button link only when isBtnClick is true and that link is non-empty;
                // otherwise it uses the main deeplink.
                deeplinkUrl = selectDeeplinkUrl(ad, isBtnClick);
                Uri uri = Uri.parse(deeplinkUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // A null resolve result means no installed activity handles the URI, so it counts
                // as not installed (reason "2") without any launch attempt.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    // Despite its name, this variable holds the URI host, not its scheme.
                    String scheme = uri.getHost();
                    if (!TextUtils.isEmpty(scheme) && (scheme.endsWith("")
                            || scheme.endsWith("tmall.com"))) {
                        // setFlags replaces any flags already on the intent with clear-task,
                        // single-top and new-task; the other branch only adds new-task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    Logger.logInfo("K应用打开,优化是否开启 : " + dpOptimizeSwitch
                            + " ,deeplinkUrl: " + deeplinkUrl);
                    // 启动 deeplink Intent
                    startDeeplinkIntent(context, intent, dpOptimizeSwitch,
                            deeplinkUrl);
                    // Checked synchronously right after startActivity returns. isStop is true when
                    // this app is still in the foreground, which is treated as a failed launch
                    // with reason "1".
                    boolean isStop = PlatformUtils.isAppInForeground(context);
                    Logger.logError("K应用打开, 当前App是否还在前台 : " + isStop);
                    if (isStop) {
                        dpResult = 1;
                        dpReason = "1";
                    } else {
                        // On success a duration callback is registered with AppMonitor, so the
                        // time until this app leaves the foreground is sent later as a second
                        // tracking event.
                        dpResult = 0;
                        dpReason = "";
                        // 上报deeplink拉起应用后切后台的时间
                        reportForegroundTime(ad);
                    }
                } else {
                    dpResult = 1;  // 未安装
                    dpReason = "2";
                    Logger.logError("App未安装,K应用打开失败");
                }
            } else {
                dpReason = "1";
                Logger.logError("k应用打开失败,context或ad为空");
            }
        } catch (ActivityNotFoundException e) {
            Logger.logError("K应用打开失败,App未安装: " + e);
            dpReason = "2";
            dpResult = 1;  // App未安装
        } catch (Throwable e) {
            Logger.logError("K应用打开异常: " + e);
            dpResult = 1;
            dpReason = "3";
        } finally {
            // Sent on every exit path with duration 0L; the later duration report from
            // reportForegroundTime carries the measured time instead.
            AdTrackingReporter.sendDeeplinkTracking(ad, dpResult, dpReason, 0L);
        }
        return dpResult;
    }

    /**
     * 延迟判断结果的深度链接跳转方法,打开后循环检测应用是否切到后台
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpOptimizeSwitch 选择器开启状态
     * @param isBtnClick       是否是DeeplinkButton点击
     * @param retryDefer       打开失败后是否继续走下载或H5逻辑
     * @param actionListener   用户设置的监听
     * @param callback         deepLink 跳转结果回调
     */
    public static void openDeeplinkDelayed(Context context,
            RTBAdsResponseInfo.Seat.Ad ad,
            boolean dpOptimizeSwitch, boolean isBtnClick, boolean retryDefer,
            AdActionListener actionListener,
            DeeplinkResultCallback callback) {
        // Launches the same way as tryOpenDeeplink but decides the result asynchronously. The
        // method returns before the outcome is known, and callback later receives 0 or 1.
        try {
            if (context != null && ad != null) {
                String deeplinkUrl = selectDeeplinkUrl(ad, isBtnClick);
                Uri uri = Uri.parse(deeplinkUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(context.getPackageManager())
                        != null) {
                    String scheme = uri.getHost();

                    if (!TextUtils.isEmpty(scheme) && (scheme.endsWith("")
                            || scheme.endsWith("tmall.com"))) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    Logger.logInfo("打开K应用,优化是否开启(Delay) : " + dpOptimizeSwitch
                            + " ,deeplinkUrl: " + deeplinkUrl);
                    // 启动 deeplink Intent
                    startDeeplinkIntent(context, intent, dpOptimizeSwitch,
                            deeplinkUrl);
                    Logger.logInfo(
                            "打开K应用, 开启倒计时循环监听是否切后台(Delay)");
                    // Each call starts its own HandlerThread. The success and timeout branches
                    // quit it through quitSafely.
                    HandlerThread handlerThread = new HandlerThread(
                            "DPHandlerThread");
                    handlerThread.start();
                    Handler mainHandler = new Handler(handlerThread.getLooper());
                    // Captured once, so the two-second limit is measured from the launch and not
                    // from each poll.
                    long startTime = System.currentTimeMillis();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Polls every 50 ms until AppMonitor reports background or more
                                // than 2000 ms have passed. Example: if the app goes to background
                                // at 120 ms, the runs at about 0, 50 and 100 ms see foreground,
                                // and the run at about 150 ms reports success.
                                if (System.currentTimeMillis() - startTime
                                        > 2000L) { // 超过2秒
                                    // quitSafely drops messages scheduled for later, and no new
                                    // post follows on this branch, so the loop stops.
                                    handlerThread.quitSafely();
                                    Logger.logError(
                                            "打开K应用,倒计时完成仍然未收到唤起结果,上报唤起被拦截事件(Delay)");
                                    // A timeout reports failure with an empty reason, unlike the
                                    // "2" and "3" codes used for launch errors. It runs on the
                                    // worker thread; showDownloadPrompt and openWebView post their
                                    // own UI work to the main thread.
                                    dispatchAdClick(context, ad, "",
                                            actionListener, callback,
                                            retryDefer, dpOptimizeSwitch);
                                } else {
                                    boolean isStop =
                                            AppMonitor.getInstance().isInBackground();
                                    // Background state is taken as proof that the deeplink opened
                                    // another app: callback gets 0 and success tracking is sent.
                                    if (isStop) { // 已切到后台,视为唤起成功
                                        handlerThread.quitSafely();
                                        deeplinkSucceeded(ad, callback);
                                    } else {
                                        // 继续循环检测
                                        mainHandler.postDelayed(this, 50L);
                                    }
                                }
                            } catch (Throwable e) {
                                Logger.logError(
                                        "打开K应用,循环检测是否切后台时出现异常(Delay) : "
                                                + e);
                                // An exception inside the poll is reported the same way as a
                                // timeout, with an empty reason.
                                dispatchAdClick(context, ad, "",
                                        actionListener, callback,
                                        retryDefer, dpOptimizeSwitch);
                            }
                        }
                    };

                    // The first check runs immediately on the worker thread; only later checks are
                    // delayed by 50 ms.
                    mainHandler.post(runnable);
                } else {
                    Logger.logError("App未安装,打开K应用失败(Delay)");
                    // Not installed fails right away with reason "2" and never starts the polling
                    // thread.
                    reportOpenFailure(context, ad, "2", actionListener,
                            callback, retryDefer, dpOptimizeSwitch);
                }
            } else {
                // With null context or ad nothing is reported and the callback is never invoked.
                Logger.logError("打开k应用失败,context或ad为空(Delay)");
            }
        } catch (ActivityNotFoundException e) {
            Logger.logError("打开K应用失败,App未安装(Delay): " + e);
            reportOpenFailure(context, ad, "2", actionListener, callback,
                    retryDefer, dpOptimizeSwitch);
        } catch (Throwable e) {
            Logger.logError("打开K应用异常(Delay): " + e);
            reportOpenFailure(context, ad, "3", actionListener, callback,
                    retryDefer, dpOptimizeSwitch);
        }

    }

    /**
     * 根据外层按钮 deeplink 配置获取 deeplinkUrl
     *
     * @param ad         广告对象
     * @param isBtnClick 是否是DeeplinkButton点击
     * @return 实际的 deeplinkUrl
     */
    public static String selectDeeplinkUrl(RTBAdsResponseInfo.Seat.Ad ad,
            boolean isBtnClick) {
        // Example: isBtnClick true with an empty button link returns the main deeplink; a null ad
        // returns an empty string.
        if (ad == null) {
            return "";
        }

        if (isBtnClick && !TextUtils.isEmpty(ad.getDeeplinkButton())) {
            return ad.getDeeplinkButton();   // 使用独立 deeplink 按钮的 URL
        }
        return ad.getDeeplinkUrl();  // 使用主点击 deeplinkUrl
    }

    /**
     * 执行 Intent 启动（含 Chooser + Market 判断）
     *
     * @param context          上下文
     * @param intent           intent对象
     * @param dpOptimizeSwitch 选择器开启状态
     * @param deeplinkUrl      深度链接Deeplink
     */
    public static void startDeeplinkIntent(Context context, Intent intent,
            boolean dpOptimizeSwitch, String deeplinkUrl) {
        try {
            // NEW_TASK is needed because the context may not be an Activity; adding it again on
            // top of the caller's flags changes nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdConfig adConfig = SdkManager.getAdConfig();
            // When the deeplink starts with any non-empty prefix from the configured market list,
            // it is started directly and the chooser is skipped even if dpOptimizeSwitch is on.
            if (adConfig != null && adConfig.getMarketList() != null
                    && adConfig.getMarketList().size() > 0) {
                for (String url : adConfig.getMarketList()) {
                    if (!TextUtils.isEmpty(url) && deeplinkUrl.startsWith(url)) {
                        Logger.logInfo("");
                        context.startActivity(intent);
                        return;
                    }
                }
            }
            // The chooser lets the user pick the handling app; the chooser intent itself also
            // needs NEW_TASK to start from a non-Activity context.
            if (dpOptimizeSwitch) { // 使用选择器
                Intent chooserIntent = Intent.createChooser(intent, "");
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooserIntent);
            } else {
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            // Every launch exception, including ActivityNotFoundException, ends here, so callers
            // cannot learn from this call whether the start worked. tryOpenDeeplink infers the
            // result from foreground state instead.
            Logger.logError("处理广告配置中的deeplink开头列表异常: " + e);
        }
    }

    /**
     * 通知deeplink跳转成功 并上报
     *
     * @param ad       广告对象
     * @param callback 回调接口
     */
    public static void notifyDeeplinkSuccess(RTBAdsResponseInfo.Seat.Ad ad,
            DeeplinkResultCallback callback) {
        // Result 0 means success, matching the 0/1 codes returned by tryOpenDeeplink.
        if (callback != null) {
            callback.onResult(0);
        }
        // 上报deeplink拉起应用后切后台的时间
        reportForegroundTime(ad);
        // Sent after the duration callback is registered; the duration itself arrives later
        // through AppMonitor.
        AdTrackingReporter.reportDeeplink(ad);
    }

    /**
     * 通知deeplink跳转失败 并上报
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpReason         deeplink失败原因
     * @param actionListener   用户注册的事件监听
     * @param callback         回调接口
     * @param retryDefer       打开失败后是否继续走下载或H5逻辑
     * @param dpOptimizeSwitch 选择器开启状态
     */
    public static void reportOpenFailure(Context context,
            RTBAdsResponseInfo.Seat.Ad ad, String dpReason,
            AdActionListener actionListener, DeeplinkResultCallback callback,
            boolean retryDefer, boolean dpOptimizeSwitch) {
        try {
            // The callback gets 1 before any reporting or fallback, so the caller learns of the
            // failure even if the fallback throws.
            if (callback != null) { // 回调 onResult 状态码是 1
                callback.onResult(1);
            }
            // 上报deeplink失败原因
            AdTrackingReporter.reportDeeplinkFailure(ad, dpReason);
            // Fallback runs only when retryDefer is true: download prompt when a download URL
            // exists, otherwise the web page.
            if (ad != null && retryDefer && context != null) {
                if (!TextUtils.isEmpty(ad.getDownloadUrl())) { // 下载应用
                    // 显示下载提示弹框，检测应用是否已下载
                    showDownloadPrompt(context, ad, dpOptimizeSwitch,
                            actionListener);
                } else {
                    // 跳转 H5 页面
                    openWebView(context, ad, dpOptimizeSwitch);
                }
            }
        } catch (Throwable e) {
            // Errors from the callback, the report or the fallback are logged and not passed to
            // the caller.
            Logger.logError("" + e);
        }
    }

    /**
     * 上报deeplink拉起应用后切后台的时间
     */
    public static void reportForegroundTime(
            RTBAdsResponseInfo.Seat.Ad ad) {
        // The duration is reported only when greater than 0, as a success event with code 0 and
        // the measured time, unlike the 0L sent at launch time.
        AppMonitor.getInstance().setDurationCallback(foregroundTime -> {
            Logger.logInfo(
                    "deepLink成功唤起应用切后台时间 : " + foregroundTime);
            if (foregroundTime > 0L) {
                AdTrackingReporter.sendDeeplinkTracking(ad, 0, "", foregroundTime);
            }
        });

    }

    /**
     * 应用已安装则直接打开,否则安装已下载的安装包或打开下载提示弹框
     *
     * @param context          上下文
     * @param ad               广告对象
     * @param dpOptimizeSwitch 选择器开启状态
     * @param actionListener   点击事件类型监听
     */
    public static void showDownloadPrompt(Context context, RTBAdsResponseInfo.Seat.Ad ad,
                                           boolean dpOptimizeSwitch, AdActionListener actionListener) {
        try {
            if (context != null && ad != null) {
                // All checks run in a Runnable on the main thread, in this order: launch the
                // installed app, install an existing package, show the in-progress toast, or open
                // the download dialog.
                Runnable runnable = () -> {
                    PackageManager pm;
                    try {
                        // 应用安装包名
                        String packageName = ad.getPackageName();
                        // pm is assigned inside the condition, so the launch check is skipped when
                        // the package name is empty or no PackageManager is returned.
                        if (!TextUtils.isEmpty(packageName) && (pm = context.getPackageManager()) != null) {
                            // 已安装则直接打开
                            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                            // A resolvable launch intent means the app is installed and has a
                            // launcher entry. It is opened and the method returns without any
                            // download or install reporting.
                            if (launchIntent != null && launchIntent.resolveActivity(pm) != null) {
                                Logger.logInfo("准备下载应用,根据包名检查手机已存在这个应用,直接打开 : " + packageName);

                                if (packageName.contains("") || packageName.contains("tmall")) {
                                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else {
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }

                                Logger.logInfo("打开即将下载的应用,优化是否开启 : " + dpOptimizeSwitch);
                                // Same chooser choice as startDeeplinkIntent, driven by
                                // dpOptimizeSwitch.
                                if (dpOptimizeSwitch) {
                                    Intent intent = Intent.createChooser(launchIntent, "");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else {
                                    context.startActivity(launchIntent);
                                }
                                return;
                            }
                        }

                        // 安装包文件名
                        String filename = ad.getAppName();
                        // Without an app name, a millisecond timestamp becomes the file name, so
                        // an earlier download is normally not found by name and the code goes on
                        // to the download dialog.
                        if (TextUtils.isEmpty(filename)) {
                            filename = "" + System.currentTimeMillis();
                        }
                        // Rejects names with directory parts. Example: an app name of "../x" gives
                        // "../x.apk", whose last segment is "x.apk", so no prompt is shown.
                        if (!isPlainFileName(filename + ".apk")) {
                            Logger.logError("安装包文件名不合法,无法打开下载提示弹框: " + filename);
                            return;
                        }

                        // 下载目录
                        File apkFile = new File(LocalStorage.getDownloadAppDir(context), filename + ".apk");
                        // Only existence is checked, not whether the package is complete.
                        // install-complete is reported, then the installer opens with a content
                        // URI from FileUriUtils.
                        if (apkFile.exists()) {
                            // 安装包已经在下载目录中,直接安装
                            AdTrackingReporter.reportInstallComplete(context, ad);
                            android.net.Uri uri = FileUriUtils.getUriForFile(context, apkFile);
                            Logger.logInfo("" + filename + ".apk包存在,直接安装, uri= " + uri);
                            Intent intent = PlatformUtils.buildInstallIntent(uri);
                            context.startActivity(intent);
                        } else {
                            // AppDownloader.downloadingUrls holds URLs of downloads in progress. A
                            // match shows a toast instead of opening a second dialog for the same
                            // URL.
                            if (AppDownloader.downloadingUrls != null && AppDownloader.downloadingUrls.size() > 0 && AppDownloader.downloadingUrls.contains(ad.getDownloadUrl())) {
                                // 正在下载的提示
                                PlatformUtils.showToast(context, "应用正在下载中");
                                Logger.logError(filename + " 正在下载中,重复点击下载无效");
                            } else {
                                // 打开下载提示弹框
                                DownloadActivity.setDialogData(ad, dpOptimizeSwitch, actionListener);
                                Intent intent = new Intent(context, DownloadActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    } catch (Throwable e) {
                        Logger.logError("打开下载应用提示弹框异常: " + e);
                    }
                };

                // An Activity context runs the Runnable on its UI thread, at once if already
                // there. Otherwise it is posted to SdkManager's main handler, and with no handler
                // nothing happens beyond a log.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(runnable);
                } else {
                    if (SdkManager.getMainHandler() != null) {
                        SdkManager.getMainHandler().post(runnable);
                    } else {
                        Logger.logError( "打开下载提示弹框失败,无法切换主线程");
                    }
                }
            } else {
                Logger.logError( "打开下载提示弹框失败,Context或ad 为空");
            }
        } catch (Throwable e) {
            Logger.logError( "打开下载提示弹框异常: " + e);
        }
    }

    /**
     * 处理WebView 中触发的下载
     *
     * @param context 上下文
     * @param name    应用名称,用作安装包文件名
     * @param downUrl downloadUrl 地址
     */
    public static void startH5Download(Context context, String name, String downUrl) {
        if (context != null) {
            try {
                // Follows the same file checks as showDownloadPrompt, but skips the installed-app
                // launch, the install-complete report and the dialog, and starts the download
                // directly.
                Runnable runnable = () -> {
                    try {
                        // 安装包文件名
                        String filename = name;
                        if (TextUtils.isEmpty(filename)) {
                            filename = "" + System.currentTimeMillis();
                        }
                        if (!isPlainFileName(filename + ".apk")) {
                            Logger.logError("安装包文件名不合法,H5触发的下载失败: " + filename);
                            return;
                        }
                        // 下载目录
                        File apkFile = new File(LocalStorage.getDownloadAppDir(context), filename + ".apk");
                        // An existing package is installed without sending an install-complete
                        // report, unlike in showDownloadPrompt.
                        if (apkFile.exists()) {
                            // 安装包已经在下载目录中,直接安装
                            android.net.Uri uri = FileUriUtils.getUriForFile(context, apkFile);
                            Logger.logInfo("" + filename + ".apk包存在,直接安装, uri= " + uri);
                            Intent intent = PlatformUtils.buildInstallIntent(uri);
                            context.startActivity(intent);
                        } else {
                            if (AppDownloader.downloadingUrls != null && AppDownloader.downloadingUrls.size() > 0
                                    && AppDownloader.downloadingUrls.contains(downUrl)) {
                                // 正在下载的提示
                                PlatformUtils.showToast(context, "应用正在下载中");
                                Logger.logError(filename + " 正在下载中,重复点击下载无效");
                            } else {
                                // When offline, a toast is shown and no download starts.
                                if (VideoDownloader.isNetworkAvailable(context)) {
                                    // A new AppDownloader is created per call; repeat-click
                                    // protection comes from the shared downloadingUrls collection
                                    // checked just above.
                                    new AppDownloader().startDownloadByUrl(context, filename, downUrl);
                                } else {
                                    PlatformUtils.showToast(context, "");
                                }
                            }
                        }
                    } catch (Throwable e) {
                        Logger.logError("处理WebView中触发的下载功能异常: " + e);
                    }
                };

                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(runnable);
                } else {
                    if (SdkManager.getMainHandler() != null) {
                        SdkManager.getMainHandler().post(runnable);
                    } else {
                        Logger.logError("H5触发的下载失败,无法切换主线程");
                    }
                }
            } catch (Throwable e) {
                Logger.logError("H5触发的下载发生异常: " + e);
            }
        }
    }

    /**
     * 文件名不含目录成分,使安装包始终位于下载目录内
     */
    private static boolean isPlainFileName(String name) {
        // File.getName returns the last path segment, so the name equals it only when it holds no
        // separator. Example: "app.apk" passes, "a/b.apk" becomes "b.apk" and fails, and null
        // fails.
        return name != null && name.equals(new File(name).getName());
    }

    /**
     * 使用内部WebView 打开落地页
     *
     * @param context          the context
     * @param ad               the ad
     * @param dpOptimizeSwitch the optimize switch
     */
    public static void openWebView(Context context,
            RTBAdsResponseInfo.Seat.Ad ad,
            boolean dpOptimizeSwitch) {
        try {
            if (context != null && ad != null) {
                // clickThroughUrl wins over landingUrl; when both are empty only a log is written.
                String finalUrl = "";
                if (!TextUtils.isEmpty(ad.getClickThroughUrl())) {
                    finalUrl = ad.getClickThroughUrl();
                } else if (!TextUtils.isEmpty(ad.getLandingUrl())) {
                    finalUrl = ad.getLandingUrl();
                }

                if (!TextUtils.isEmpty(finalUrl)) {
                    // A separate variable is captured by the lambda because finalUrl is reassigned
                    // and so cannot be captured.
                    String webUrl = finalUrl;
                    Runnable runnable = () -> {
                        Intent intent = new Intent(context,
                                WebViewActivity.class);
                        // Uses the same extra keys as openWebViewUrl, so both entry points open
                        // the page the same way.
                        intent.putExtra("web_url", webUrl);
                        intent.putExtra("dp_switch", dpOptimizeSwitch);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    };

                    // Same thread switching as showDownloadPrompt.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(runnable);
                    } else {
                        if (SdkManager.getMainHandler() != null) {
                            SdkManager.getMainHandler().post(runnable);
                        } else {
                            Logger.logError("跳转WebView页面失败,无法切换主线程");
                        }
                    }
                } else {
                    Logger.logError("无法跳转WebView页面,url地址为空");
                }
            } else {
                Logger.logError("跳转WebView页面失败,context或ad为空");
            }
        } catch (Throwable e) {
            Logger.logError("打开H5页面异常 : " + e);
        }
    }

    /**
     * 吊起微信小程序
     *
     * @param context 上下文
     * @param ad      广告对象
     * @return boolean 吊起结果
     */
    public static boolean openMiniProgram(Context context,
            RTBAdsResponseInfo.Seat.Ad ad) {
        if (context != null && ad != null) {
            try {
                // With no stored app id no attempt is made and false is returned.
                String wxAppId = DeviceIdStore.getWxAppId(context);
                if (!TextUtils.isEmpty(wxAppId)) {
                    // 反射调用微信 openSdk
                    Class<?> clazz = Class
                            .forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
                    Method createWXAPIMethod = clazz.getMethod("",
                            Context.class, String.class);
                    createWXAPIMethod.setAccessible(true);
                    // A static method is invoked here, so the receiver argument is ignored by
                    // reflection.
                    Object iwxapi = createWXAPIMethod.invoke(
                            clazz,
                            context,
                            wxAppId
                    );

                    Method getMethod = iwxapi.getClass()
                            .getMethod("isWXAppInstalled");
                    // When the host app is not installed, false is returned and the caller falls
                    // back to the web page.
                    if ((boolean) getMethod.invoke(iwxapi)) {
                        // 反射调用小程序跳转 openSdk
                        // 微信小程序任务初始化类
                        Class<?> clazzLaunch = Class.forName(
                                "com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram$Req");
                        // Class.newInstance needs an accessible no-argument constructor.
                        Object reqObject = clazzLaunch.newInstance();

                        Field userName = reqObject.getClass().getDeclaredField(
                                "userName");
                        userName.setAccessible(true);
                        userName.set(reqObject, ad.getMiniAppName());
                        // 拉起小程序页面的可带参路径
                        Field path = reqObject.getClass().getDeclaredField(
                                "path");
                        path.setAccessible(true);
                        path.set(reqObject, ad.getMiniAppPath());

                        // 打开正式版
                        Field miniProgramType = reqObject.getClass()
                                .getDeclaredField(
                                        "MINIPTOGRAM_TYPE_RELEASE");
                        // A static constant is read with a null receiver and copied into the
                        // request's type field.
                        int miniProgramTypeVal = (int) miniProgramType.get(null);
                        Field miniprogramType = reqObject.getClass()
                                .getDeclaredField(
                                        "miniprogramType");
                        miniprogramType.setAccessible(true);
                        miniprogramType.set(reqObject,
                                miniProgramTypeVal);

                        // getMethod matches declared parameter types exactly, so the request's
                        // superclass is used as the parameter type instead of the request class
                        // itself.
                        Method sendReq = iwxapi.getClass().getMethod(
                                "sendReq",
                                reqObject.getClass().getSuperclass());
                        sendReq.setAccessible(true);
                        boolean aBoolean = (boolean) sendReq.invoke(iwxapi,
                                reqObject);
                        Logger.logInfo("打开微信小程序是否成功: " + aBoolean);
                        // Returns sendReq's own result; every other branch returns false.
                        return aBoolean;
                    } else {
                        Logger.logError("手机未安装微信,无法打开小程序");
                    }
                } else {
                    Logger.logError("");
                }
            } catch (Throwable e) {
                Logger.logError("WX小程序打开异常 : " + e);
            }
        }
        return false;
    }

    /**
     * 下载弹框中点击链接打开H5 页面
     *
     * @param context          上下文
     * @param url              打开地址
     * @param dpOptimizeSwitch 选择器开启状态
     */
    public static void openWebViewUrl(Context context, String url,
            boolean dpOptimizeSwitch) {
        // Unlike openWebView, this starts the activity on the calling thread with no switch to the
        // main thread.
        try {
            if (TextUtils.isEmpty(url)) {
                Logger.logError("下载弹框中点击链接无法跳转WebView,url地址为空");
                return;
            }

            if (context != null) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", url);
                intent.putExtra("dp_switch", dpOptimizeSwitch);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Logger.logError("下载弹框中点击链接无法跳转WebView,Activity为null");
            }
        } catch (Throwable e) {
            Logger.logError("下载弹框中点击链接打开H5页面异常 : " + e);
        }
    }

    /**
     * 展示点击不感兴趣弹框
     *
     * @param context  广告上下文
     * @param ad       广告对象
     * @param TAG      抛出异常时打log 加的tag 便于识别
     * @param callback 不感兴趣各个状态回调
     */
    public static void showDislike(Context context, RTBAdsResponseInfo.Seat.Ad ad, String TAG,
            DMTemplateAd.DislikeAdListener callback) {
        try {
            // A null or non-Activity context skips the dialog and reports a dislike with option 0
            // at once, reported as code 101, the same code a dialog click on position 0 produces.
            if (context == null || ad == null || !(context instanceof Activity)) {
                Logger.logInfo(TAG + "用户传入的Context不是Activity,无法展示Dislike弹框,直接回调不感兴趣");
                if (callback != null) {
                    callback.onItemClick(0, "");
                } else {
                    Logger.logError(TAG + "DislikeDialog-onItemClick()被监听到,callback为空");
                }
                // 上报不感兴趣事件
                AdTrackingReporter.reportDislike(ad, 101, TAG);
                return;
            }
            Activity activity = (Activity) context;
            // The wrapper forwards each event to the caller and also reports item clicks. The code
            // is position + 101, so position 2 is reported as 103. showDislikeDialog's own
            // fallback onItemClick(0, "") therefore reports 101 as well.
            showDislikeDialog(activity, new DMTemplateAd.DislikeAdListener() {
                @Override
                public void onShow() {
                    if (callback != null) {
                        callback.onShow();
                    } else {
                        Logger.logError(TAG + "DislikeDialog显示被监听到,callback为空");
                    }
                }

                @Override
                public void onItemClick(int position, String option) {
                    if (callback != null) {
                        callback.onItemClick(position, option);
                    } else {
                        Logger.logError(TAG + "DislikeDialog-onItemClick()被监听到,callback为空");
                    }
                    // 上报不感兴趣事件
                    AdTrackingReporter.reportDislike(ad, position + 101, TAG);
                }

                @Override
                public void onClose() {
                    if (callback != null) {
                        callback.onClose();
                    } else {
                        Logger.logError(TAG + "DislikeDialog-onClose()被监听到,callback为空");
                    }
                }
            });
        } catch (Throwable e) {
            Logger.logError(TAG + "showDislike()处理出现异常 : " + e);
        }
    }

    /**
     * 在主线程展示不感兴趣弹框,无法展示时直接回调 onItemClick()
     */
    public static void showDislikeDialog(
            Activity activity, DMTemplateAd.DislikeAdListener callback) {
        try {
            AdConfig adConfig = SdkManager.getAdConfig();
            Map<Integer, String> dislikeStrMap = null;
            if (adConfig != null) {
                dislikeStrMap = adConfig.getDislikeMap();
            }
            // A missing or empty dislike map skips the dialog and calls onItemClick(0, "") on the
            // calling thread.
            if (adConfig == null || dislikeStrMap == null
                    || dislikeStrMap.size() <= 0) {
                Logger.logError("");
                // 没有不感兴趣配置,直接回调 onItemClick()
                if (callback != null) {
                    callback.onItemClick(0, "");
                }
                return;
            }
            // When OpenUtils.checkActivity rejects the activity, the same onItemClick(0, "")
            // fallback is used.
            if (OpenUtils.checkActivity(activity)) {
                activity.runOnUiThread(() -> {
                    try {
                        // A live dialog is reused with the activity and callback it was first
                        // built with. If it is already showing, the click is ignored without any
                        // callback.
                        if (dislikeDialog == null) {
                            dislikeDialog = new DislikeDialog(activity , adConfig, callback);
                        }else if (dislikeDialog.isShowing()) {
                            Logger.logError( "DislikeDialog已经显示了,重复点击无效");
                            return;
                        }
                        // Clearing the field on dismiss makes the next call build a fresh dialog
                        // with the current activity and callback.
                        dislikeDialog.setOnDismissListener(dialog -> {
                            if (dislikeDialog != null) {
                                dislikeDialog =  null;
                            }
                        });
                        // The activity is checked again because runOnUiThread may run this later,
                        // after the activity state has changed.
                        if (!(dislikeDialog.isShowing())) {
                            if (OpenUtils.checkActivity(
                                    activity)) {
                                dislikeDialog.show();
                            }
                        }
                    } catch (Throwable e) {
                        Logger.logError("打开Dislike弹框异常: " + e);
                        if (callback != null) {
                            callback.onItemClick(0, "");
                        }
                    }
                });
            } else {
                Logger.logError("Activity 为空,打开Dislike弹框失败");
                if (callback != null) {
                    callback.onItemClick(0, "");
                }
            }
        } catch (Throwable e) {
            Logger.logError("DislikeDialog显示异常 : " + e);
            if (callback != null) {
                callback.onItemClick(0, "");
            }
            // The shared field is reset so a later call does not reuse a dialog left over from the
            // failed attempt.
            if (dislikeDialog != null) {
                dislikeDialog = null;
            }
        }
    }

}
