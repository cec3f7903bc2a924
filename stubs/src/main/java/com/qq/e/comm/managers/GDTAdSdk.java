// Stand-in for the GDT (Tencent) ad SDK's GDTAdSdk: init and start, and the buyer id and SDK info
// a server-bidding request carries.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {
    private static String appId;
    private static final AdManager MANAGER = new AdManager();

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onStartFailed(new IllegalStateException("GDTAdSdk: no app id"));
        } else {
            listener.onStartSuccess();
        }
    }

    public static AdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class AdManager {
        private final String buyerId = UUID.randomUUID().toString();

        /** An id for this install, the same for every request. */
        public String getBuyerId(Map<String, Object> params) {
            return buyerId;
        }

        /** The opaque SDK info of a placement that the bidding server reads. */
        public String getSDKInfo(String posId) {
            String info = "{\"app_id\":\"" + appId + "\",\"pos_id\":\"" + posId + "\",\"sdk\":\"standin\"}";
            return Base64.encodeToString(info.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    }
}
