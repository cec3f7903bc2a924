/*
 * Sends periodic heartbeat requests carrying device and app info, optional standalone logs, the
 * previous period's ad event statistics and the IDs queued through addDspId. startHeartbeat first
 * turns the stored counters into eventStats and resets them, then schedules sendHeartbeat at a
 * fixed rate starting immediately. resumeHeartbeat reschedules it with a full-interval initial
 * delay, but only once a heartbeat has already run. eventStats is cleared only after the server
 * answers OK, so it is resent with every heartbeat until one succeeds, while queued IDs are
 * removed as soon as they are put into a request. The Context, the sent flag and the current task
 * are static and shared by every instance.
 */
package com.bririvan.sdk.service;

import android.content.Context;

import com.bririvan.sdk.device.BootIdUtils;
import com.bririvan.sdk.http.HttpCallback;
import com.bririvan.sdk.http.ServerHost;
import com.bririvan.sdk.http.UploadCallback;
import com.bririvan.sdk.permission.AdConstants;
import com.bririvan.sdk.storage.AdStatUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.common.proto.DMLog;
import com.bririvan.sdk.common.proto.Heartbeat;
import com.bririvan.sdk.common.proto.Stats;
import com.bririvan.sdk.common.proto.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class HeartbeatManager {

    /**
     * Null until collectEventStats finds requests to report, and set back to null after an OK
     * heartbeat response.
     */
    public Stats.EventStats eventStats = null;
    /**
     * Created lazily by addDspId and accessed under this object's lock in both addDspId and
     * sendHeartbeat.
     */
    public List<Integer> pendingDspIds;
    public static Context appContext;
    //状态变量：标记心跳定时任务是否已执行过
    public static boolean heartbeatSent = false;
    //当前的心跳定时任务: 重新调度前取消,同一时间只有一个
    public static ScheduledFuture<?> heartbeatTask;

    public void setAppContext(Context context) {
        this.appContext = context;
    }

    public static class HeartbeatHolder{
        public static final HeartbeatManager instance = new HeartbeatManager();

        public static HeartbeatManager getInstance(){
            return instance;
        }
    }

    public static HeartbeatManager getInstance(){
        return HeartbeatHolder.getInstance();
    }

    /**
     * Duplicates are kept, so an ID added twice is sent twice in the next heartbeat.
     */
    public synchronized void addDspId(int id) {
        if (pendingDspIds == null) {
            pendingDspIds = new ArrayList<>();
        }
        pendingDspIds.add(id);
    }

    public void startHeartbeat(){
        try {
            // In this class statistics are collected only when the heartbeat is started, not on
            // each periodic tick.
            collectEventStats(appContext);
            // 立即执行一次，然后按固定周期执行
            if (heartbeatTask != null) {
                // Cancelling with false lets a heartbeat that is already running finish, and keeps
                // at most one scheduled task.
                heartbeatTask.cancel(false);
            }
            heartbeatTask = SdkManager.getScheduler().scheduleAtFixedRate(
                    () -> {
                        sendHeartbeat(null, null);
                        // Set once the first tick's sendHeartbeat returns, even if that send
                        // failed. resumeHeartbeat checks this flag.
                        heartbeatSent = true;
                    },
                    0,
                    AdConstants.HEARTBEAT_INTERVAL,
                    TimeUnit.MILLISECONDS
            );
        } catch (Throwable e) {
            Logger.logError("心跳服务器启动异常 : " + e);
        }
    }

    /**
     * 应用回到前台时重新启动心跳定时器
     */
    public void resumeHeartbeat() {
        try {
            // 只有心跳任务执行过，才需要重启定时器
            if (heartbeatSent) {
                SdkManager.onAppForeground();
                Logger.logInfo("===应用切到前台,重启星云心跳定时任务===");
                // 重启周期性任务（从当前时间开始等待一个周期）
                if (heartbeatTask != null) {
                    heartbeatTask.cancel(false);
                }
                // The initial delay equals the interval, so no heartbeat is sent right away on
                // resume. With an interval of N ms, the first one goes out N ms after the app
                // returns to the foreground. This task does not set heartbeatSent.
                heartbeatTask = SdkManager.getScheduler().scheduleAtFixedRate(
                        () -> sendHeartbeat(null, null),
                        AdConstants.HEARTBEAT_INTERVAL,
                        AdConstants.HEARTBEAT_INTERVAL,
                        TimeUnit.MILLISECONDS
                );
            }
        } catch (Throwable e) {
            Logger.logError("心跳定时任务重启异常 : " + e);
        }
    }

    /**
     * 发送心跳包编码请求
     *
     * @param infoLogs 独立日志
     * @param callback 文件上传回调
     */
    public void sendHeartbeatAsync(List<DMLog.LogInfo> infoLogs, UploadCallback callback) {
        // Runs on the SDK executor, so the caller does not wait for the request to be built or
        // sent.
        SdkManager.getExecutor().submit(() -> sendHeartbeat(infoLogs, callback));
    }

    /**
     * 发送心跳包
     *
     * @param infoLogs 独立日志
     * @param callback 文件上传回调
     */
    public final void sendHeartbeat(List<DMLog.LogInfo> infoLogs, UploadCallback callback) {
        // Falls back to the Context held by SdkManager's config when none was set. The heartbeat
        // is dropped if that is also null.
        if (appContext == null) {
            appContext = SdkManager.getConfig().getAppContext();
            Logger.logError("发送心跳失败,Context为空: " + (appContext == null));
        }
        if (appContext == null) {
            Logger.logError("发送心跳失败,Context为空");
            return;
        }
        try {
            Long requestTimeTs = System.currentTimeMillis();
            String requestTime = PlatformUtils.formatTime(requestTimeTs);
            String requestId = PlatformUtils.generateUuid();
            Heartbeat.HeartbeatRequest.Builder builder = Heartbeat.HeartbeatRequest.newBuilder()
                    .setSdkVersion(SdkManager.getConfig().getSdkVersion())
                    .setIsDebug(SdkManager.getConfig().isDebugMode())
                    .setBootUid(BootIdUtils.getBootUid(appContext))
                    .setRequestId(requestId)
                    .setDevice(SdkManager.getDeviceUtils().getDeviceInfo())
                    .setApp(SdkManager.getAppInfo(appContext))
                    .setConfigEffectiveInfo(SdkManager.getConfigEffectiveInfo(appContext));

            if (infoLogs != null) {
                builder.addAllLogInfo(infoLogs);
            }
            if (eventStats != null) {
                builder.setEventStats(eventStats);
            }
            builder.setRequestTime(requestTime).setRequestTimeTs(requestTimeTs);

            // The lock makes reading and clearing the queued IDs one step with respect to
            // concurrent addDspId calls; IDs added after this point wait for the next heartbeat.
            // They are cleared before the request is sent and are not queued again if it fails.
            synchronized (this) {
                if (pendingDspIds != null && pendingDspIds.size() > 0) {
                    builder.addAllAdapters(pendingDspIds);
                    pendingDspIds.clear();
                }
            }

            Logger.logDebug("心跳请求数据 : " + builder);
            Heartbeat.HeartbeatRequest request = builder.build();
            SdkManager.getHttpClient().requestPost(
                    ServerHost.resolve("https://api.adsdk.example/heartbeat"),
                    request.toByteArray(), new HttpCallback() {
                        @Override
                        public void onSuccess(byte[] response) {
                            try {
                                Heartbeat.HeartbeatResponse res = Heartbeat.HeartbeatResponse.parseFrom(response);
                                Logger.logDebug("心跳请求成功 : " + res);
                                // The callback is notified only on an OK status. A non-OK code, a
                                // parse error or a transport failure never reaches it.
                                if (res.getCode() == Status.StatusCode.OK) {
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                    // Clearing here rather than at send time keeps the statistics
                                    // for the next heartbeat when this one fails.
                                    if (eventStats != null) {
                                        eventStats = null;
                                    }
                                } else {
                                    Logger.logError("心跳请求失败,msg : " + res.getMsg());
                                }
                            } catch (Throwable e) {
                                Logger.logError("心跳数据解析异常 : " + e);
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            Logger.logError("心跳请求失败:" + code + ", msg : " + msg);
                        }
                    }
            );
        } catch (Throwable e) {
            Logger.logError("心跳上报异常 : " + e);
        }
    }

    /**
     * -------数据统计上传--------------
     */

    /**
     * 广告指标数据
     */
    public final void collectEventStats(Context context) {
        // Counts are read as doubles so the ratios below use floating-point division before being
        // truncated to int.
        double requestTimes = AdStatUtils.getRequestCount(context);
        if (requestTimes > 0) {
            double successTimes = AdStatUtils.getSuccessCount(context);
            double clickTimes = AdStatUtils.getClickCount(context);
            double showTimes = AdStatUtils.getShowCount(context);
            long delayTotalTime = AdStatUtils.getFillDelayTime(context);

            int totalBiddingRate = 0;
            int totalImpRate = 0;
            int totalClickRate = 0;
            int impDelayAvgTime = 0;
            // All rates stay 0 unless there was at least one show. Each rate is per ten thousand
            // and truncated; for example, 50 requests, 40 successes, 30 shows and 3 clicks give a
            // bidding rate of 8000, an impression rate of 7500 and a click rate of 1000.
            if (showTimes > 0) {
                if (successTimes > 0) {
                    //万次请求成功率
                    totalBiddingRate = (int) (successTimes / requestTimes * 10000);
                    //万次曝光率
                    totalImpRate = (int) (showTimes / successTimes * 10000);
                }
                if (clickTimes > 0) {
                    //万次点击率
                    totalClickRate = (int) (clickTimes / showTimes * 10000);
                }
                if (delayTotalTime > 0) {
                    // 曝光平均延迟时间
                    impDelayAvgTime = (int) (delayTotalTime / showTimes / 1000);
                }
            }

            //数据上报构建
            Stats.EventStats.Builder builder = Stats.EventStats.newBuilder();
            // requestTimes is cast back to int for the report.
            builder.setRequestTimes((int) requestTimes);
            builder.setBiddingRate(totalBiddingRate);
            builder.setImpRate(totalImpRate);
            builder.setClickRate(totalClickRate);
            builder.setImpLagAvg(impDelayAvgTime);
            eventStats = builder.build();

            StringBuilder statBuilder = new StringBuilder();
            statBuilder.append("\n广告请求总次数: " + requestTimes
                    + "\n请求成功次数: " + successTimes
                    + "\n点击次数: " + clickTimes
                    + "\n曝光次数: " + showTimes
                    + "\n曝光总延迟时间: " + delayTotalTime + " ms")
                    .append("\n\n万次请求成功率: " + totalBiddingRate)
                    .append("\n万次曝光率: " + totalImpRate)
                    .append("\n万次点击率: " + totalClickRate)
                    .append("\n曝光平均延迟时间: " + impDelayAvgTime + " m");
            Logger.logInfo("上周期广告指标情况: " + statBuilder);
            // 重置新数据统计
            AdStatUtils.resetStats(context);
        } else {
            // With zero requests nothing is built, any existing eventStats stays as it is, and the
            // counters are not reset.
            Logger.logError("广告请求总数为0,不进行数据统计");
        }
    }
}
