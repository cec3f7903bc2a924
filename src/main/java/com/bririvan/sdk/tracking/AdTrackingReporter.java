/*
 * Turns ad events into HTTP GET tracking requests. It fills placeholders in URL templates taken
 * from the bidding response and sends the results through SdkManager's shared executor and HTTP
 * client. Most entry points take an ad and pick one URL source: the impression, click or deeplink
 * lists, or the event tracks whose numeric type matches the event. They then submit one background
 * task that walks the list, skips empty entries and logs the outcome of each request. Every method
 * is static and no state is kept between calls, so each call depends only on SdkManager already
 * providing an executor and an HTTP client. isVideoStreamable differs from the rest: it makes a
 * blocking HEAD request on the caller's thread and returns a boolean.
 */
package com.bririvan.sdk.tracking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bririvan.sdk.click.AdClickInfo;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.download.InstallReceiver;
import com.bririvan.sdk.http.HttpCallback;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.AdStatUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PriceEncoder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 广告追踪上报统一处理类
 * <p>
 * 提供所有广告事件的追踪上报功能，包括：
 * <ul>
 *   <li>曝光事件上报 - 记录广告曝光及曝光延迟</li>
 *   <li>点击事件上报 - 上报广告点击事件</li>
 *   <li>下载事件上报 - 上报下载开始/完成事件</li>
 *   <li>安装事件上报 - 上报安装完成事件</li>
 *   <li>DeepLink上报 - 上报DeepLink跳转结果</li>
 *   <li>竞价事件上报 - 上报竞价成功/失败</li>
 *   <li>Dislike上报 - 上报用户不感兴趣行为</li>
 *   <li>视频播放上报 - 上报视频播放开始/结束</li>
 * </ul>
 * </p>
 */
public class AdTrackingReporter {

    /**
     * 上报广告曝光事件
     * <p>
     * 记录曝光数据并上报到曝光追踪URL列表
     * </p>
     *
     * @param context 上下文
     * @param adSuccessTime 广告加载成功时间戳（毫秒），用于计算曝光延迟
     * @param adItem 广告数据对象
     * @param TAG 日志标签前缀
     */
    public static void reportImpression(Context context, long adSuccessTime,
                                        DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem, String TAG) {
        // The whole body sits in one try, so a failure in the stat recording or in reading the URL
        // list is logged and never reaches the caller.
        try {
            // 计算曝光延迟
            long exposureDelay = 0;
            // A non-positive adSuccessTime leaves the delay at 0, which is still logged and
            // recorded. For example, a load at t=5000 and an impression at t=6200 give 1200ms.
            if (adSuccessTime > 0) {
                exposureDelay = System.currentTimeMillis() - adSuccessTime;
            }
            Logger.logInfo(TAG + "广告曝光延迟: " + exposureDelay + "ms");
            // The impression count and fill delay are recorded on the caller's thread before any
            // null check, so they are counted even when adItem is null or has no tracking URLs.
            AdStatUtils.onImpression(context);
            AdStatUtils.recordFillDelay(context, exposureDelay);

            // 上报曝光事件列表
            if (adItem != null) {
                // The list reference is captured by the lambda below and read later on the
                // executor thread, not at call time.
                List<String> list = adItem.getImpressionTrackingUrlList();
                if (list.size() > 0) {
                    // One task is submitted for the whole list, and the URLs are handed to the
                    // HTTP client one after another in list order inside it.
                    SdkManager.getExecutor().submit(() -> {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                String itemUrl = list.get(i);
                                if (!TextUtils.isEmpty(itemUrl)) {
                                    // The price is turned into its decimal string and encoded on
                                    // every iteration. The bid price never changes, so every URL
                                    // gets the same encoded value.
                                    String chargePrice = PriceEncoder.encode("" + adItem.getBidPrice());
                                    // String.replace swaps every literal occurrence of {PRICE}. A
                                    // template without the placeholder is sent unchanged.
                                    String finalReportUrl = itemUrl.replace("{PRICE}", chargePrice);
                                    SdkManager.getHttpClient().requestGet(finalReportUrl, new HttpCallback() {
                                        @Override
                                        public void onSuccess(byte[] result) {
                                            Logger.logDebug(TAG + "广告曝光事件上报成功 : " + new String(result));
                                        }

                                        @Override
                                        public void onFailed(int errorCode, String reason) {
                                            Logger.logError(TAG + "广告曝光事件上报失败 : " + reason);
                                        }
                                    });
                                } else {
                                    // The index in this log is zero-based, so the first URL is
                                    // reported as 0.
                                    Logger.logError(TAG + "广告曝光事件上报时,第" + i + "条url链接为空,取消上报");
                                }
                            }
                        } catch (Throwable t) {
                            // Catching here stops the loop, so an exception on one URL skips all
                            // the URLs after it in the list.
                            Logger.logError(TAG + "广告曝光事件循环上报时异常: " + t);
                        }

                    });

                } else {
                    Logger.logError(TAG + "广告曝光事件的链接为空,无需上报");
                }

            }


        } catch (Throwable tr) {
            Logger.logError(TAG + "广告曝光事件上报异常: " + tr);
        }
    }

    /**
     * 上报点击事件，__MCTR__ 取值为1
     *
     * @param context 上下文
     * @param adItem 广告数据对象
     * @param clickInfo 点击事件信息（包含坐标等）
     * @param TAG 日志标签前缀
     */
    public static void reportAdClick(Context context, DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem,
                                     AdClickInfo clickInfo, String TAG) {
        // This and reportAdClickAuto share one implementation. The only difference between them is
        // the value written into __MCTR__.
        sendClickTracking(context, adItem, clickInfo, TAG, 1);
    }

    /**
     * 上报点击事件，__MCTR__ 取值为0
     *
     * @param context 上下文
     * @param adItem 广告数据对象
     * @param clickInfo 点击事件信息（包含坐标等）
     * @param TAG 日志标签前缀
     */
    public static void reportAdClickAuto(Context context, DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem,
                                         AdClickInfo clickInfo, String TAG) {
        sendClickTracking(context, adItem, clickInfo, TAG, 0);
    }

    /**
     * 发送点击追踪上报
     * <p>
     * 构建带参数的点击上报URL并执行HTTP请求
     * </p>
     *
     * @param context 上下文
     * @param adItem 广告数据对象
     * @param clickInfo 点击事件信息（包含坐标等）
     * @param TAG 日志标签前缀
     * @param mctrType 点击类型，替换 __MCTR__
     */
    public static void sendClickTracking(Context context, DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem,
                                         AdClickInfo clickInfo, String TAG, int mctrType) {
        try {
            // The click count is taken before the null checks, so it grows even when clickInfo is
            // null and no request goes out.
            AdStatUtils.onClick(context);
            // clickInfo is required because every coordinate placeholder below reads from it. With
            // a null value nothing is sent and nothing is logged.
            if (adItem != null && clickInfo != null) {
                List<String> list = adItem.getClickTrackingUrlList();
                if (list.size() > 0) {
                    SdkManager.getExecutor().submit(() -> {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                String itemUrl = list.get(i);
                                // The replacements are literal and no placeholder is a substring
                                // of another ({R_DOWN_X} does not contain {DOWN_X}), so their
                                // order does not matter. If a getter returns null, String.replace
                                // throws a NullPointerException, which the catch below logs, and
                                // the remaining URLs are skipped.
                                if (!TextUtils.isEmpty(itemUrl)) {
                                    // 替换点击坐标参数
                                    String reportUrl = itemUrl.replace("{DOWN_X}", clickInfo.getDownX()).
                                            replace("{DOWN_Y}", clickInfo.getDownY()).
                                            replace("{UP_X}", clickInfo.getUpX()).
                                            replace("{UP_Y}", clickInfo.getUpY()).
                                            replace("{WIDTH}", clickInfo.getWidth()).
                                            replace("{HEIGHT}", clickInfo.getHeight()).
                                            replace("{R_DOWN_X}", clickInfo.getRDownX()).
                                            replace("{R_DOWN_Y}", clickInfo.getRDownY()).
                                            replace("{R_UP_X}", clickInfo.getRUpX()).
                                            replace("{R_UP_Y}", clickInfo.getRUpY()).
                                            replace("{SLD}", clickInfo.getSld()).
                                            replace("__MCTR__", "" + mctrType);
                                    // The request uses the fully substituted URL. Placeholders
                                    // that are absent from the template simply stay untouched.
                                    SdkManager.getHttpClient().requestGet(reportUrl, new HttpCallback() {
                                        @Override
                                        public void onSuccess(byte[] result) {
                                            Logger.logDebug(TAG + "广告点击事件上报成功 : " + new String(result));
                                        }

                                        @Override
                                        public void onFailed(int errorCode, String reason) {
                                            Logger.logError(TAG + "广告点击事件上报失败 : " + reason);
                                        }
                                    });
                                } else {
                                    Logger.logError(TAG + "广告点击事件上报时,第" + i + "条url链接为空,取消上报");
                                }
                            }
                        } catch (Throwable t) {
                            Logger.logError(TAG + "广告点击事件循环上报时异常: " + t);
                        }

                    });

                } else {
                    Logger.logError(TAG + "广告点击事件的链接为空,无需上报");
                }

            }


        } catch (Throwable tr) {
            Logger.logError(TAG + "广告点击事件上报异常: " + tr);
        }
    }

    /**
     * 上报DeepLink事件，DP_RESULT 为0
     *
     * @param adItem 广告数据对象
     */
    static public void reportDeeplink(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem) {
        // Passing backTime 0 selects the normal path, which sends every deeplink URL with
        // {DP_RESULT} set to 0 and an empty reason.
        sendDeeplinkTracking(adItem, 0, "", 0);
    }

    /**
     * 上报DeepLink事件，DP_RESULT 为1，并带上原因
     *
     * @param adItem 广告数据对象
     * @param reason 原因描述
     */
    static public void reportDeeplinkFailure(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem, String reason) {
        // Same as a normal deeplink report, but with {DP_RESULT} set to 1 and the reason filled
        // into {DP_REASON}.
        sendDeeplinkTracking(adItem, 1, reason, 0);
    }

    /**
     * 发送DeepLink追踪上报
     *
     * @param adItem 广告数据对象
     * @param result 跳转结果，替换 {DP_RESULT}
     * @param reason 原因描述，替换 {DP_REASON}
     * @param backTime 切后台时间（毫秒）；大于0时只上报到指定追踪域名的链接
     */
    public static void sendDeeplinkTracking(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem,
                                            int result, String reason, long backTime) {
        // A null adItem returns silently without any log, unlike the empty-list case.
        if (adItem != null) {
            try {
                List<String> list = adItem.getDpTrackingUrlList();
                if (list.size() > 0) {
                    SdkManager.getExecutor().submit(() -> {
                        for (int i = 0; i < list.size(); i++) {
                            String itemUrl = list.get(i);
                            if (!TextUtils.isEmpty(itemUrl)) {
                                // The reason is percent-encoded before it goes into the URL, so
                                // characters such as spaces or '&' cannot split the query. For
                                // example, "no app" becomes "no%20app".
                                String reportUrl = itemUrl.replace("{DP_RESULT}", "" + result).
                                        replace("{DP_REASON}", Uri.encode(reason));
                                // A positive backTime switches to a second mode. Only templates
                                // containing the beacon host are sent, with {__OPEN_APP_TS__}
                                // filled in, and all other URLs are skipped without a log. With
                                // backTime 0, as both wrappers pass, every URL is sent and that
                                // placeholder is left alone.
                                if (backTime > 0) {
                                    // The host test is a substring check on the raw template, so a
                                    // match anywhere in the string counts, including the query.
                                    if (itemUrl.contains("beacon.adserver.example")) {
                                        reportUrl = reportUrl.replace("{__OPEN_APP_TS__}", "" + backTime);
                                        SdkManager.getHttpClient().requestGet(reportUrl, new HttpCallback() {
                                            @Override
                                            public void onSuccess(byte[] result) {
                                                Logger.logDebug("云汇->Deeplink事件上报切后台时间成功 : " + new String(result));
                                            }

                                            @Override
                                            public void onFailed(int errorCode, String reason) {
                                                Logger.logError("云汇->Deeplink事件上报切后台时间失败 : " + reason);
                                            }
                                        });
                                    }
                                } else {
                                    SdkManager.getHttpClient().requestGet(reportUrl, new HttpCallback() {
                                        @Override
                                        public void onSuccess(byte[] result) {
                                            Logger.logDebug("云汇->Deeplink点击事件上报成功 : " + new String(result));
                                        }

                                        @Override
                                        public void onFailed(int errorCode, String reason) {
                                            Logger.logError("云汇->Deeplink点击事件上报失败 : " + reason);
                                        }
                                    });
                                }
                            } else {
                                Logger.logError("云汇->Deeplink事件上报时,第" + i + "条url链接为空,取消上报");
                            }
                        }
                    });

                } else {
                    // An empty deeplink list is logged; a null adItem is not (see above).
                    Logger.logError("云汇->Deeplink事件上报的链接为空,无需上报");
                }

            } catch (Throwable tr) {
                Logger.logError("云汇->Deeplink点击事件上报异常: " + tr);
            }
        }
    }

    /**
     * 上报竞价成功事件
     *
     * @param bidWinList 竞价成功上报URL列表
     * @param price 竞价价格
     * @param TAG 日志标签前缀
     */
    public static void reportBidWon(List<String> bidWinList, long price, String TAG) {
        // The null and empty check runs on the caller's thread. Only a non-empty list causes a
        // task to be submitted.
        if (bidWinList != null && bidWinList.size() > 0) {
            SdkManager.getExecutor().submit(() -> {
                for (int i = 0; i < bidWinList.size(); i++) {
                    String itemUrl = bidWinList.get(i);
                    // Each URL goes through sendBiddingTracking, which handles empty entries and
                    // price encoding itself. The reason is null, so any {ERROR_CODE} in a win URL
                    // is left as written.
                    sendBiddingTracking(itemUrl, price, true, null, TAG);
                }

            });

        } else {
            Logger.logError(TAG + "竞价成功事件上报的链接为空,无需上报");
        }
    }

    /**
     * 上报竞价失败事件
     *
     * @param bidLossUrl 竞价失败上报URL
     * @param price 本次竞价价格
     * @param reason 竞价失败原因码
     * @param TAG 日志标签前缀
     */
    public static void reportBidLost(String bidLossUrl, long price, DMAdBiddingCode reason, String TAG) {
        // Unlike reportBidWon, this does not go through the executor. It calls requestGet directly
        // from the caller's thread.
        sendBiddingTracking(bidLossUrl, price, false, reason, TAG);
    }

    /**
     * 发送竞价追踪上报
     *
     * @param url 上报URL
     * @param price 竞价价格
     * @param winOrLose true=竞价成功，false=竞价失败
     * @param reason 竞价失败原因码，可为null
     * @param TAG 日志标签前缀
     */
    public static void sendBiddingTracking(String url, long price, boolean winOrLose, DMAdBiddingCode reason, String TAG) {
        // The prefix is built once here and captured by both callbacks, so the success and failure
        // logs say whether the report was a win or a loss.
        String logTAG = TAG + (winOrLose ? "竞价成功事件->" : "竞价失败事件->");
        try {
            if (!TextUtils.isEmpty(url)) {
                // The price is turned into its decimal string before encoding. For example, 1500
                // becomes "1500".
                String encryptPrice = PriceEncoder.encode(price + "");
                String finalReportUrl = url.replace("{PRICE}", encryptPrice);
                // Only loss reports pass a reason, so {ERROR_CODE} is filled only for them, using
                // the numeric code from DMAdBiddingCode.
                if (reason != null) {
                    finalReportUrl = finalReportUrl.replace("{ERROR_CODE}", "" + reason.getCode());
                }
                SdkManager.getHttpClient().requestGet(finalReportUrl, new HttpCallback() {
                    @Override
                    public void onSuccess(byte[] result) {
                        Logger.logDebug(logTAG + "上报成功 : " + new String(result));
                    }

                    @Override
                    public void onFailed(int errorCode, String reason) {
                        Logger.logError(logTAG + "上报失败 : " + reason);
                    }
                });
            } else {
                Logger.logError(logTAG + "上报时,url链接为空,取消上报");
            }

        } catch (Throwable tr) {
            // The exception log uses the plain TAG, without the win or loss prefix.
            Logger.logError(TAG + "上报异常: " + tr);
        }
    }

    /**
     * 上报Dislike（不感兴趣）行为
     *
     * @param adItem 广告数据对象
     * @param dislikeWay Dislike方式类型，替换 __OPERATE_TYPE__
     * @param TAG 日志标签前缀
     */
    public static void reportDislike(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem, int dislikeWay, String TAG) {
        // A null adItem is ignored without logging.
        if (adItem != null) {
            try {
                List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack> list = adItem.getEventTrackList();
                if (list.size() > 0) {
                    SdkManager.getExecutor().submit(() -> {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack eventTrack = list.get(i);
                                if (eventTrack != null) {
                                    // Event type 100 marks dislike tracks. There is no break, so
                                    // every track of that type in the list is reported.
                                    if (eventTrack.getType() == 100) {
                                        List<String> eventTrackList = eventTrack.getUrlList();
                                        if (eventTrackList.size() > 0) {
                                            for (int j = 0; j < eventTrackList.size(); j++) {
                                                String itemUrl = eventTrackList.get(j);
                                                if (!TextUtils.isEmpty(itemUrl)) {
                                                    // The dislike mode is written as its decimal value.
                                                    // Templates without __OPERATE_TYPE__ are sent
                                                    // unchanged.
                                                    String reportUrl = itemUrl.replace("__OPERATE_TYPE__", "" + dislikeWay);
                                                    SdkManager.getHttpClient().requestGet(reportUrl, new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(byte[] result) {
                                                            Logger.logDebug(TAG + "Dislike行为上报成功 : " + new String(result));
                                                        }

                                                        @Override
                                                        public void onFailed(int errorCode, String reason) {
                                                            Logger.logError(TAG + "Dislike行为上报失败 : " + reason);
                                                        }
                                                    });
                                                } else {
                                                    Logger.logError(TAG + "Dislike行为上报时,第" + j + "条url链接为空,取消上报");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            Logger.logError(TAG + "Dislike行为循环上报时异常: " + t);
                        }
                    });
                } else {
                    // An empty event track list means the ad carries no dislike tracks, so no task
                    // is submitted.
                    Logger.logError(TAG + "Dislike行为上报失败,EventTrack为空");
                }
            } catch (Throwable tr) {
                Logger.logError(TAG + "Dislike行为上报异常: " + tr);
            }
        }
    }

    /**
     * 上报下载事件（开始下载/下载完成）
     *
     * @param adItem 广告数据对象
     * @param downloadType 下载类型：4=开始下载，5=下载完成
     */
    static public void reportDownloadEvent(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem, int downloadType) {
        if (adItem != null) {
            // Types other than 4 and 5 leave the log prefix empty. The filter below still runs
            // with whatever type was passed.
            String TAG = "";
            if (downloadType == 4) {
                TAG = "开始下载->";
            } else if (downloadType == 5) {
                TAG = "下载完成->";
            }
            try {
                List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack> list = adItem.getEventTrackList();

                if (list.size() > 0) {
                    // TAG is reassigned above, so the lambda and callbacks need this effectively
                    // final copy to capture.
                    String finalTAG = TAG;
                    SdkManager.getExecutor().submit(() -> {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack eventTrack = list.get(i);
                                if (eventTrack != null) {
                                    // The download type is used directly as the event track type.
                                    // Matching URLs are sent as-is, with no placeholder
                                    // substitution.
                                    if (eventTrack.getType() == downloadType) {
                                        List<String> eventTrackList = eventTrack.getUrlList();
                                        if (eventTrackList.size() > 0) {
                                            for (int j = 0; j < eventTrackList.size(); j++) {
                                                String itemUrl = eventTrackList.get(j);
                                                if (!TextUtils.isEmpty(itemUrl)) {
                                                    SdkManager.getHttpClient().requestGet(itemUrl, new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(byte[] result) {
                                                            Logger.logDebug("云汇->" + finalTAG + "上报成功 : " + new String(result));
                                                        }

                                                        @Override
                                                        public void onFailed(int errorCode, String reason) {
                                                            Logger.logError("云汇->" + finalTAG + "上报失败 : " + reason);
                                                        }
                                                    });
                                                } else {
                                                    Logger.logError("云汇->" + finalTAG + "上报时,第" + j + "条url链接为空,取消上报");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            Logger.logError(finalTAG + "循环上报时异常: " + t);
                        }
                    });
                } else {
                    Logger.logError(TAG + "上报失败,EventTrack为空");
                }
            } catch (Throwable tr) {
                Logger.logError(TAG + "上报异常: " + tr);
            }
        }
    }

    /**
     * 上报安装完成事件
     * <p>
     * 将类型为6的事件链接交给InstallReceiver处理
     * </p>
     *
     * @param context 上下文
     * @param adItem 广告数据对象
     */
    static public void reportInstallComplete(Context context, DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem) {
        // Runs on the caller's thread with no executor. A null context or ad is ignored without
        // logging.
        if (context != null && adItem != null) {
            try {
                List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack> list = adItem.getEventTrackList();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack eventTrack = list.get(i);
                        if (eventTrack != null) {
                            // Only the first track of type 6 is used. The break after it applies
                            // even when that track's URL list is empty, so later type 6 tracks are
                            // never looked at.
                            if (eventTrack.getType() == 6) {
                                List<String> eventTrackList = eventTrack.getUrlList();
                                if (eventTrackList.size() > 0) {
                                    // The type 6 URLs are handed to a new InstallReceiver together
                                    // with the context and ad. This method does not keep a
                                    // reference to it.
                                    new InstallReceiver(context, adItem, eventTrackList);
                                }
                                break;
                            }
                        }

                    }
                } else {
                    // The install log prefixes differ here: the empty-list log starts with 云汇, but
                    // the exception log below does not.
                    Logger.logError("云汇->安装完成->上报失败,EventTrack为空");
                }
            } catch (Throwable tr) {
                Logger.logError("安装完成->上报异常: " + tr);
            }
        }
    }

    /**
     * 上报安装完成URL列表
     * <p>
     * 直接上报安装完成的URL列表，无需查询广告对象
     * </p>
     *
     * @param urlList 安装完成上报URL列表
     */
    public static void reportInstallCompleteUrls(List<String> urlList) {
        // A null or empty list is ignored without a log. Unlike the other URL reporters, this
        // method takes ready-made URLs and does no substitution.
        if (urlList != null && urlList.size() > 0) {
            SdkManager.getExecutor().submit(() -> {
                try {
                    for (int i = 0; i < urlList.size(); i++) {
                        String itemUrl = urlList.get(i);
                        if (!TextUtils.isEmpty(itemUrl)) {
                            SdkManager.getHttpClient().requestGet(itemUrl, new HttpCallback() {
                                @Override
                                public void onSuccess(byte[] result) {
                                    Logger.logDebug("云汇->安装完成->上报成功 : " + new String(result));
                                }

                                @Override
                                public void onFailed(int errorCode, String reason) {
                                    Logger.logError("云汇->安装完成->上报失败 : " + reason);
                                }
                            });
                        } else {
                            Logger.logError("云汇->安装完成->上报时,第" + i + "条url链接为空,取消上报");
                        }

                    }
                } catch (Throwable tr) {
                    Logger.logError("云汇->安装完成->上报异常: " + tr);
                }

            });


        }
    }

    /**
     * 检查视频URL是否可以在线播放
     * <p>
     * 检查Content-Type和Accept-Ranges，判断是否支持流式播放
     * </p>
     *
     * @param videoUrl 视频URL
     * @param TAG 日志标签前缀
     * @return true=支持在线播放，false=不支持或检查失败
     */
    static public boolean isVideoStreamable(String videoUrl, String TAG) {
        // The connection is declared outside the try so that the finally block can disconnect it
        // on every path, including after an exception.
        HttpURLConnection connection = null;
        try {
            // A null or malformed URL throws here. The exception is caught below and the method
            // returns false.
            URL url = new URL(videoUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("HEAD"); // 只获取头部信息，不下载内容
            // As the SDK's OkHttp client, so a host that never answers cannot hold the caller.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            // This blocks the calling thread. On Android's main thread the network call throws
            // NetworkOnMainThreadException, which the catch turns into false.
            connection.connect();
            String contentType = connection.getHeaderField("Content-Type");
            Logger.logDebug(TAG + "检查视频广告是否支持在线播放,contentType = " + contentType);

            if (!TextUtils.isEmpty(contentType)) {
                // Both checks are exact and case-sensitive on the raw header. For example,
                // "video/mp4" passes, but "application/vnd.apple.mpegurl; charset=utf-8" fails the
                // equality test.
                if (contentType.startsWith("video/") ||
                        contentType.equals("application/vnd.apple.mpegurl")) {
                    String acceptRanges = connection.getHeaderField("Accept-Ranges");
                    if (!TextUtils.isEmpty(acceptRanges)) {
                        // Only the exact value "bytes" counts as range support. A server that
                        // sends "none" or omits the header gets false.
                        if ("bytes".equals(acceptRanges)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Throwable tr) {
            Logger.logError(TAG + "检查视频广告是否支持在线播放出现异常 : " + tr);
        } finally {
            if (connection != null) {
                connection.disconnect(); // 关闭连接
            }
        }
        // This line is reached only when the try exits through an exception, because every normal
        // path inside it returns earlier.
        return false;
    }

    /**
     * 上报视频播放事件（开始/进度/结束）
     * <p>
     * 播放进度仅在取值为25/50/75/100时替换
     * </p>
     *
     * @param adItem 广告数据对象
     * @param videoEventType 播放事件类型：1=开始，其他=结束或进度
     * @param progress 播放进度百分比（videoEventType不为1时使用）：25/50/75/100
     * @param TAG 日志标签前缀
     */
    static public void reportVideoProgress(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adItem, int videoEventType, int progress, String TAG) {
        // Unlike most reporters, reading the event track list here is outside any try, so an
        // exception from it reaches the caller.
        if (adItem != null) {

            List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack> list = adItem.getEventTrackList();

            // With an empty list nothing is submitted and only the failure log is written.
            if (list.size() > 0) {
                SdkManager.getExecutor().submit(() -> {
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            DMAdsApi.RTBAdsResponseInfo.Seat.Ad.EventTrack eventTrack = list.get(i);
                            if (eventTrack != null) {
                                // The same videoEventType both picks the tracks by type and
                                // decides below whether the start or the end timestamp is filled.
                                if (eventTrack.getType() == videoEventType) {
                                    List<String> eventTrackList = eventTrack.getUrlList();
                                    if (eventTrackList.size() > 0) {
                                        for (int j = 0; j < eventTrackList.size(); j++) {
                                            String itemUrl = eventTrackList.get(j);
                                            if (!TextUtils.isEmpty(itemUrl)) {
                                                String reportUrl;
                                                // The timestamp is taken at substitution time on the
                                                // executor thread, not when the method was called,
                                                // so queued tasks may report a later time.
                                                if (videoEventType == 1) {
                                                    // 播放开始：替换开始时间戳
                                                    reportUrl = itemUrl.replace("__VIDEO_START_TS__", "" + System.currentTimeMillis());
                                                } else {
                                                    // 播放结束或进度：替换结束时间戳
                                                    reportUrl = itemUrl.replace("__VIDEO_END_TS__", "" + System.currentTimeMillis());
                                                    // Other progress values, such as 30, leave the
                                                    // __VIDEO_PLAY_PROGRESS__ placeholder literally in
                                                    // the URL while the end timestamp is still filled.
                                                    if (progress == 25 || progress == 50 || progress == 75 || progress == 100) {
                                                        // 替换播放进度百分比
                                                        reportUrl = reportUrl.replace("__VIDEO_PLAY_PROGRESS__", "" + progress);
                                                    }
                                                }
                                                // Each URL in a matching track produces its own
                                                // request. Nothing stops the loop after the first
                                                // matching track, so every track of that type is
                                                // reported.
                                                SdkManager.getHttpClient().requestGet(reportUrl, new HttpCallback() {
                                                    @Override
                                                    public void onSuccess(byte[] result) {
                                                        Logger.logDebug(TAG + "上报成功 : " + new String(result));
                                                    }

                                                    @Override
                                                    public void onFailed(int errorCode, String reason) {
                                                        Logger.logError(TAG + "上报失败 : " + reason);
                                                    }
                                                });
                                            } else {
                                                Logger.logError(TAG + "上报时,第" + j + "条url链接为空,取消上报");
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    } catch (Throwable tr) {
                        // A single catch covers the whole loop, so an exception on one URL drops
                        // all the URLs that follow it.
                        Logger.logError(TAG + "上报异常: " + tr);
                    }
                });
            } else {
                Logger.logError(TAG + "上报失败,EventTrack为空");
            }
        }
    }

}
