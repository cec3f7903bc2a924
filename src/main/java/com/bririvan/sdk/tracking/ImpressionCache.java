package com.bririvan.sdk.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The own RTB's ad requests: one Impression per slot (its template from the slot's media option
 * in the SDK config), kept once built, and the request around it (app, device, SDK version).
 */
public class ImpressionCache {

    public static final ImpressionCache instance = new ImpressionCache();

    public final Map<String, DMAdsApi.RTBAdsRequest.Impression> impressions = new ConcurrentHashMap<>();

    public static ImpressionCache getInstance() {
        return instance;
    }

    public DMAdsApi.RTBAdsRequest.Impression getImpression(String codeId) {
        DMAdsApi.RTBAdsRequest.Impression impression = impressions.get(codeId);
        if (impression == null) {
            DMAdsApi.RTBAdsRequest.Impression.Builder builder = DMAdsApi.RTBAdsRequest.Impression.newBuilder().setTagId(codeId);
            AdConfig adConfig = SdkManager.getAdConfig();
            if (adConfig == null || adConfig.getMediaOptions() == null) {
                // Without the SDK config the slot's template is not known yet; build it again next time.
                return builder.build();
            }
            for (Config.MediaOption option : adConfig.getMediaOptions()) {
                if (option != null && codeId.equals(option.getAdpId())) {
                    builder.setTemplateId(option.getTemplateId());
                    break;
                }
            }
            impression = builder.build();
            impressions.put(codeId, impression);
        }
        return impression;
    }

    public DMAdsApi.RTBAdsRequest buildRequest(Context context, DMAdsApi.RTBAdsRequest.Impression impression, String requestId) {
        return DMAdsApi.RTBAdsRequest.newBuilder()
                .setRequestId(TextUtils.isEmpty(requestId) ? PlatformUtils.generateUuid() : requestId)
                .setSdkVersion(SdkManager.getConfig().getSdkVersion())
                .setDevice(SdkManager.getDeviceUtils().getDeviceInfo())
                .setApp(SdkManager.getAppInfo(context))
                .addImp(impression)
                .build();
    }
}
