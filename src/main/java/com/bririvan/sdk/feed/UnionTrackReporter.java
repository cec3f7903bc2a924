/*
 * Sends tracking reports for aggregated ads. Each public report method checks its inputs and hands
 * the work to SdkManager's executor, where buildAdTracker (one channel) or buildSdkTracker (a list
 * of DSP trackers) fills a UnionSdkTracker message with request, app and device fields.
 * postTracker then serializes it, encodes the bytes with PriceEncoder and posts the result as the
 * "tr" form field. Only the impression report carries the bid price; win, lose-win and click
 * reports go through reportAdTracker without it.
 */
package com.bririvan.sdk.feed;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.common.utils.DeviceUtils;
import com.bririvan.sdk.http.HttpCallback;
import com.bririvan.sdk.http.ServerHost;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.storage.PriceEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnionTrackReporter {
    /**
     * Returns before scheduling anything if context or tracker is null.
     */
    public static void reportWin(Context context, final ChannelAdTracker channel,
                                 final String TAG) {
        if (context == null || channel == null) {
            Logger.logError(TAG + "上报失败,参数为空");
            return;
        }
        String reqUrl = "https://track.adsdk.example/union/win";
        reportAdTracker(context, reqUrl, channel, TAG);
    }

    /**
     * Same flow as reportWin, posted for the losing channel.
     */
    public static void reportLoseWin(Context context, final ChannelAdTracker loser,
                                     final String TAG) {
        if (context == null || loser == null) {
            Logger.logError(TAG + "上报失败,参数为空");
            return;
        }
        String reqUrl = "https://track.adsdk.example/union/lwin";
        reportAdTracker(context, reqUrl, loser, TAG);
    }

    /**
     * The only report built with attachPrice true, so it carries the channel's bid price.
     */
    public static void reportImpression(Context context, final ChannelAdTracker channel,
                                        final String TAG) {
        final String NEW_TAG = "聚合SDK->" + TAG;
        try {
            if (context == null || channel == null) {
                Logger.logError(NEW_TAG + "上报失败,参数为空");
                return;
            }

            // Building and posting happen on the executor thread; this method returns once the
            // task is submitted.
            SdkManager.getExecutor().submit(() -> {
                UnionTracker.UnionSdkTracker unionSdkTracker = buildAdTracker(context,
                        channel.getTemplateId(), channel,
                        true,
                        NEW_TAG);

                String reqUrl = "https://track.adsdk.example/union/imp";
                postTracker(unionSdkTracker, reqUrl, NEW_TAG, null);
            });
        } catch (Throwable throwable) {
            Logger.logError(NEW_TAG + "请求异常 : " + throwable);
        }
    }

    /**
     * Same flow as reportWin, posted for a click.
     */
    public static void reportClick(Context context, final ChannelAdTracker channel,
                                   final String TAG) {
        if (context == null || channel == null) {
            Logger.logError(TAG + "上报失败,参数为空");
            return;
        }
        String reqUrl = "https://track.adsdk.example/union/clk";
        reportAdTracker(context, reqUrl, channel, TAG);
    }

    /**
     * src is copied here, on the caller's thread: the copy is read later on the executor thread,
     * while a late channel may still add to the caller's list.
     */
    public static void reportDspTrackers(Context context, final int templateId,
                                         final String reqUrl, final String dmCodeId,
                                         final List<UnionTracker.UnionDspTracker> src,
                                         final String TAG) {
        try {
            final String NEW_TAG = "聚合SDK->" + TAG;
            // postTracker clears only this copy after a successful post; the caller's list keeps
            // its entries either way.
            final List<UnionTracker.UnionDspTracker> trackers = src == null ? null : new ArrayList<>(src);
            SdkManager.getExecutor().submit(() -> {
                UnionTracker.UnionSdkTracker unionSdkTracker = buildSdkTracker(context,
                        templateId,
                        dmCodeId,
                        trackers,
                        NEW_TAG);

                postTracker(unionSdkTracker, reqUrl, NEW_TAG, trackers);
            });
        } catch (Throwable throwable) {
            Logger.logError(TAG + "请求异常 : " + throwable);
        }
    }

    /**
     * Has no null checks of its own; the report methods that call it check context and tracker
     * first.
     */
    public static void reportAdTracker(Context context, final String reqUrl, final ChannelAdTracker adTracker,
                                       final String TAG) {
        try {
            final String NEW_TAG = "聚合SDK->" + TAG;
            SdkManager.getExecutor().submit(() -> {
                UnionTracker.UnionSdkTracker unionSdkTracker = buildAdTracker(context,
                        adTracker.getTemplateId(), adTracker,
                        false,
                        NEW_TAG);

                postTracker(unionSdkTracker, reqUrl, NEW_TAG, null);
            });
        } catch (Throwable throwable) {
            Logger.logError(TAG + "请求异常 : " + throwable);
        }
    }

    /**
     * 构造SDK上报对象
     *
     * @param templateId 模板id值
     * @param posId      聚合广告id
     * @param tracker    渠道广告列表
     * @param TAG        错误tag
     */
    public static UnionTracker.UnionSdkTracker buildSdkTracker(Context context, int templateId, String posId,
                                                               List<UnionTracker.UnionDspTracker> tracker,
                                                               final String TAG) {
        UnionTracker.UnionSdkTracker.Builder builder = UnionTracker.UnionSdkTracker.newBuilder();
        // A throwable anywhere below stops the filling, but the message is still built with the
        // fields set so far and returned.
        try {
            SdkManager.getConfig().getSdkVersion();
            builder.setSdkVersion("3.6.1");
            builder.setReqId(PlatformUtils.generateUuid());
            builder.setExchangeId(SdkManager.getPlatformConfig().getExchangeId());
            builder.setAdZoneId(posId);
            if (tracker != null) {
                // A null list leaves the message with no DSP trackers.
                builder.addAllUnionDspTracker(tracker);
            }

            // 参与竞价的计费方式为 CPM,所以放CPM
            builder.setBidMode(UnionTracker.CostMode.CPM);
            builder.setCostMode(UnionTracker.CostMode.CPM);
            builder.setDevGroup(PlatformUtils.randomInt(100));
            builder.setApplicationId(SdkManager.getPlatformConfig().getApplicationId());
            // The template id comes from the caller, such as the fixed value passed by the splash
            // loader.
            builder.setTemplateId(templateId);
            builder.setImei(DeviceUtils.imei);
            builder.setImeiMd5(DeviceUtils.imeiMd5);
            builder.setOaid(DeviceUtils.oaid);
            builder.setOaidMd5(DeviceUtils.oaidMd5);
            builder.setAndroidId(DeviceUtils.androidId);
            builder.setUserAgent(PlatformUtils.getUserAgent(context));
            builder.setClientIp(DeviceUtils.ipAddress);
            builder.setClientIpv6(DeviceUtils.ipv6Address);
            // 默认写入Android设备类型
            builder.setPlatform(UnionTracker.Platform.Android);
            builder.setBrand(DeviceUtils.brand);
            builder.setModel(DeviceUtils.model);
            // A null context throws here; the catch below logs it and the message goes out without
            // the package name.
            builder.setPackageName(context.getPackageName());
        } catch (Throwable throwable) {
            try {
                Logger.logError(TAG + "上报异常 : " + throwable);
            } catch (Throwable th) {
            }
        }
        return builder.build();
    }

    /**
     * Builds a message for one channel: its code id is the ad zone and OpenUtils supplies the
     * single DSP tracker.
     */
    public static UnionTracker.UnionSdkTracker buildAdTracker(Context context,
                                                              int templateId, ChannelAdTracker channel,
                                                              boolean attachPrice, final String TAG) {
        UnionTracker.UnionSdkTracker.Builder builder = UnionTracker.UnionSdkTracker.newBuilder();
        // As in buildSdkTracker, a throwable here yields a partly filled message instead of an
        // exception.
        try {
            SdkManager.getConfig().getSdkVersion();
            builder.setSdkVersion("3.6.1");
            builder.setReqId(PlatformUtils.generateUuid());
            builder.setExchangeId(SdkManager.getPlatformConfig().getExchangeId());
            builder.setAdZoneId(channel.getDmCodeId());
            UnionTracker.UnionDspTracker tracker = OpenUtils.createChannelTracker(channel, TAG);
            builder.addUnionDspTracker(tracker);
            // 参与竞价的计费方式为 CPM,所以放CPM
            builder.setBidMode(UnionTracker.CostMode.CPM);
            builder.setCostMode(UnionTracker.CostMode.CPM);
            // Price is added only for impressions; the other reports leave the bid field unset.
            if (attachPrice) {
                builder.setBid(channel.getBidPrice());
            }
            builder.setDevGroup(PlatformUtils.randomInt(100));
            builder.setApplicationId(SdkManager.getPlatformConfig().getApplicationId());
            builder.setTemplateId(templateId);
            builder.setImei(DeviceUtils.imei);
            builder.setImeiMd5(DeviceUtils.imeiMd5);
            builder.setOaid(DeviceUtils.oaid);
            builder.setOaidMd5(DeviceUtils.oaidMd5);
            builder.setAndroidId(DeviceUtils.androidId);
            builder.setUserAgent(PlatformUtils.getUserAgent(context));
            builder.setClientIp(DeviceUtils.ipAddress);
            builder.setClientIpv6(DeviceUtils.ipv6Address);
            // 默认写入Android设备类型
            builder.setPlatform(UnionTracker.Platform.Android);
            builder.setBrand(DeviceUtils.brand);
            builder.setModel(DeviceUtils.model);
            builder.setPackageName(context.getPackageName());
        } catch (Throwable throwable) {
            try {
                Logger.logError(TAG + "上报异常 : " + throwable);
            } catch (Throwable th) {
            }
        }
        return builder.build();
    }

    /**
     * Runs on the executor thread submitted by the report methods; a null message is only logged.
     */
    public static void postTracker(final UnionTracker.UnionSdkTracker tracker,
                                   String reqUrl, final String TAG,
                                   final List<UnionTracker.UnionDspTracker> dspTrackers) {
        if (tracker != null) {
            byte[] src = tracker.toByteArray();
            // TextUtils.isEmpty treats both a null and an empty encoding as failure, and nothing
            // is sent.
            String aesData = PriceEncoder.encode(src, TAG);
            Logger.logDebug(TAG + "请求数据 : " + tracker + " \n加密之后 = " + aesData);
            if (TextUtils.isEmpty(aesData)) {
                Logger.logError(TAG + "上报取消,加密失败");
                return;
            }

            HashMap<String, String> param = new HashMap<>();
            param.put("tr", aesData);

            // ServerHost.resolve maps the given URL before posting; the callback runs when the
            // HTTP client answers.
            SdkManager.getHttpClient().post(ServerHost.resolve(reqUrl), param, new HttpCallback() {
                @Override
                public void onSuccess(byte[] bytes) {
                    Logger.logDebug(TAG + "上报成功 , req_id = " + tracker.getReqId() + " -> " + new String(bytes));
                    // For dspTrackers this clears the list that reportDspTrackers passed in, which
                    // is its own copy.
                    if (dspTrackers != null) {
                        // Cleared only on success, so after a failed post the list still holds
                        // the entries.
                        dspTrackers.clear();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    // A failed post is only logged; nothing retries it.
                    Logger.logError(TAG + "上报失败 : " + msg + " , req_id = " + tracker.getReqId());
                }
            });
        } else {
            Logger.logError(TAG + "请求失败 : ");
        }
    }
}
