/*
 * Base for real-time-bidding ad loaders: requestAd builds a protobuf request on the SDK executor,
 * picks an endpoint by environment mode and posts it, then hands the response bytes back to the
 * executor, where handleResponse parses them. handleResponse takes the first ad of each seat in
 * the first info entry and posts the collected list to the listener through the handler from
 * getHandler. Its failure paths, and errors inside the request task, go through reportError to the
 * same listener. The listener field is state shared by both phases: it is set at request time and
 * read later from callbacks. Subclasses supply the log tag, and the report methods forward
 * tracking events with a labelled prefix.
 */
package com.bririvan.sdk.rtb;

import android.content.Context;
import android.os.Handler;

import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.env.EnvMode;
import com.bririvan.sdk.feed.UnionTrackReporter;
import com.bririvan.sdk.http.HttpCallback;
import com.bririvan.sdk.http.ServerHost;
import com.bririvan.sdk.listener.AdListener2;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.AdStatUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.tracking.ImpressionCache;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdLoader {
    //广告加载监听
    public AdListener2 listener;

    /**
     * Fills in the global app context and the HTTP client context only when the config has none
     * yet; an existing context is left as is.
     */
    public BaseAdLoader(Context context) {
        if (SdkManager.getConfig().getAppContext() == null) {
            Logger.logError("=========全局上下文为空,重新设定上下文========");
            SdkManager.getConfig().setAppContext(context);
            SdkManager.getHttpClient().setContext(context);
        }
    }

    /**
     * 请求广告
     */
    public void requestAd(final Context context,
                          DMAdsApi.RTBAdsRequest.Impression imp,
                          String key, AdListener2 adListener) {
        try {
            // Stored before the task is submitted so that the async callbacks and reportError,
            // which read the field, see this listener.
            this.listener = adListener;
            SdkManager.getExecutor().submit(() -> {
                try {
                    AdStatUtils.onRequestStart(context);
                    DMAdsApi.RTBAdsRequest request = ImpressionCache.getInstance().buildRequest(context, imp, key);
                    //日志输出
                    Logger.logDebug(getLogTag() + "请求数据 : " + request.toString());
                    // Default endpoint; DEBUG mode switches to the sandbox host and PRE_RELEASE to
                    // the dev host, while any other mode code keeps this one.
                    String url = "https://api.ssp.example/adSDK";
                    int code = SdkManager.getConfig().getModeCode();
                    if (code == EnvMode.DEBUG.getCode()) {
                        url = "https://sandbox.ssp.example/adSDK";
                    } else if (code == EnvMode.PRE_RELEASE.getCode()) {
                        url = "https://dev.ssp.example/adSDK";
                    }
                    //广告请求具体网络请求逻辑
                    SdkManager.getHttpClient().requestPost(ServerHost.resolve(url), request.toByteArray(), new HttpCallback() {
                        @Override
                        public void onSuccess(byte[] bytes) {
                            // Parsing is moved back onto the executor instead of running inside
                            // the HTTP callback.
                            SdkManager.getExecutor().submit(() -> handleResponse(context, bytes));
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                            // Network failures reach the listener directly with the client's own
                            // code and message, unlike parse failures, which go through
                            // reportError with a generic failure code.
                            AdListener2 l = BaseAdLoader.this.listener;
                            if (l != null) {
                                l.onFailed(errorCode, msg);
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    // Exceptions inside the task are reported here, since the outer catch only
                    // covers the submit call itself.
                    reportError("广告请求异常 : " + throwable);
                }
            });
        } catch (Throwable throwable) {
            reportError("请求广告异常 : " + throwable);
        }
    }

    /**
     * 网络请求完成响应数据处理
     */
    public final void handleResponse(Context context, byte[] bytes) {
        // Null bytes are treated as a failed request and reported without parsing.
        if (bytes == null) {
            reportError("请求失败，未请求到广告数据");
            return;
        }
        try {
            ArrayList<DMAdsApi.RTBAdsResponseInfo.Seat.Ad> result = new ArrayList<>();
            //服务端返回值
            DMAdsApi.RTBAdsResponse response = DMAdsApi.RTBAdsResponse.parseFrom(bytes);
            //日志输出
            Logger.logInfo(getLogTag() + "请求完成：" + response.toString());
            DMAdsApi.RTBAdsResponseInfo info;
            // A non-zero status means no bid, so nothing is delivered and the listener gets a
            // failure.
            if (response.getStatus() == 0) {
                List<DMAdsApi.RTBAdsResponseInfo> list = response.getInfoList();
                if (list.size() > 0) {
                    AdStatUtils.onResponseReceived(context);
                    // Only the first info entry is used; any further entries are ignored.
                    info = list.get(0);
                    if (info != null) {
                        List<DMAdsApi.RTBAdsResponseInfo.Seat> seats = info.getSeatList();
                        if (seats.size() > 0) {
                            // Each seat contributes at most its first ad; for example, seats
                            // holding 3, 0 and 1 ads yield a result of 2 ads, and the empty seat
                            // is logged.
                            for (int i = 0; i < seats.size(); i++) {
                                List<DMAdsApi.RTBAdsResponseInfo.Seat.Ad> ads = seats.get(i).getAdList();
                                if (ads.size() > 0) {
                                    DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad = ads.get(0);
                                    if (ad != null) {
                                        result.add(ad);
                                        // In PRE_RELEASE mode the material ID of each accepted ad
                                        // is shown as a toast.
                                        if (SdkManager.getConfig().getModeCode() == EnvMode.PRE_RELEASE.getCode()) {
                                            PlatformUtils.showToast(context, "素材ID = " + ad.getMaterialId());
                                        }
                                    } else {
                                        Logger.logError("Ad广告列表中,第 1 条广告为空");
                                    }
                                } else {
                                    Logger.logError("Seat集合中,第 " + (i + 1) + " 条Ad广告集合为空");
                                }
                            }
                            if (listener != null) {
                                if (result.size() > 0) {
                                    // Success is posted through the handler so that onSuccess runs
                                    // on that handler's thread; a single DSP ID, taken from the
                                    // first info entry, accompanies the whole list.
                                    if (getHandler() != null) {
                                        getHandler().post(() ->
                                                listener.onSuccess(result, info.getDspId()));
                                    } else {
                                        reportError("Handler获取失败,广告回调失败");
                                    }
                                } else {
                                    reportError("未请求到有效的广告信息，请稍后再试");
                                }
                            } else {
                                // With no listener there is nobody to notify, so only a log line
                                // is written.
                                Logger.logError("广告请求回调Callback为null,无法回调请求结果");
                            }
                        } else {
                            reportError("未请求到有效的广告资源位，请稍后再试");
                        }
                    } else {
                        reportError("请求到的广告数据为空");
                    }
                } else {
                    reportError("未请求到有效的广告，请稍后再试");
                }
            } else {
                reportError("当前不出价，不展示数据");
            }
        } catch (Throwable throwable) {
            // Errors thrown by parseFrom and any runtime error in the branches above end here as a
            // failure carrying the exception text.
            reportError("数据解析异常：" + throwable);
        }
    }

    public abstract String getLogTag();

    /**
     * 错误上报
     */
    public final void reportError(String msg) {
        // Every error is logged with the subclass tag even when no listener is set; the listener
        // then receives the generic code from ErrorResult.failed().
        Logger.logError(getLogTag() + msg);
        if (listener != null) {
            listener.onFailed(ErrorResult.failed(), msg);
        }
    }

    /**
     * 返回当前时间戳
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 应用层竞价成功上报
     */
    public void reportWin(Context context, ChannelAdTracker channelAdTracker, String TAG) {
        // The label passed along is the fixed prefix, the caller's tag and an event name, joined
        // without separators.
        UnionTrackReporter.reportWin(context, channelAdTracker, "星云->" + TAG + "应用层竞价成功->");
    }

    /**
     * 应用层竞价失败上报
     */
    public void reportBidFailure(Context context, ChannelAdTracker channelAdTracker, String TAG) {
        UnionTrackReporter.reportLoseWin(context, channelAdTracker, "星云->" + TAG + "应用层竞价失败->");
    }

    /**
     * 曝光上报
     */
    public static void reportExposure(Context context, ChannelAdTracker channelAdTracker, String TAG) {
        UnionTrackReporter.reportImpression(context, channelAdTracker, "星云->" + TAG + "曝光事件->");
    }

    /**
     * 点击上报
     */
    public static void reportClick(Context context, ChannelAdTracker channelAdTracker, String TAG) {
        UnionTrackReporter.reportClick(context, channelAdTracker, "星云->" + TAG + "点击事件->");
    }

    /**
     * 获取handler
     */
    public Handler getHandler() {
        // Returns the SDK-wide main handler; a subclass may override this, and a null return makes
        // handleResponse report a failure instead of delivering ads.
        return SdkManager.getMainHandler();
    }
}
