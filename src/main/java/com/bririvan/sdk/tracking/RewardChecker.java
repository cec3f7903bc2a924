package com.bririvan.sdk.tracking;

import android.app.Activity;
import android.net.Uri;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.http.HttpCallback;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.Logger;

import java.util.HashMap;

/**
 * Server-side reward verification: asks the media's reward callback URL (the slot's media option)
 * with the user id, the extra data and the request id; a success answer grants the reward, a
 * failure refuses it with the reason.
 */
public class RewardChecker {

    public interface Callback {
        void onResult(boolean isValid, String reason);
    }

    public void checkReward(Activity activity, DMAdConfig config, Callback callback) {
        String url = "";
        AdConfig adConfig = SdkManager.getAdConfig();
        if (adConfig != null && adConfig.getMediaOptions() != null) {
            for (Config.MediaOption option : adConfig.getMediaOptions()) {
                if (option != null && option.getAdpId().equals(config.getCodeId())) {
                    url = option.getAwardCbUrl();
                    break;
                }
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Uri.encode(config.getUserId()));
        params.put("extra", Uri.encode(config.getExtra()));
        params.put("trans_id", Uri.encode(config.getRequestId()));
        SdkManager.getHttpClient().requestGetWithParams(url, params, new HttpCallback() {
            @Override
            public void onSuccess(byte[] bytes) {
                callback.onResult(true, "");
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.logError("激励视频奖励验证失败 : " + code + " , " + msg);
                callback.onResult(false, msg);
            }
        });
    }
}
