// Stand-in for the JL ad SDK's AdSdk: init keeps the config; start answers on the main looper,
// with success when the config has an app id, else a failure. Loads work once a start succeeded.
package cn.jl.ad.sdk.jlapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jl.ad.sdk.model.JlConfig;

public final class AdSdk {
    private static final Manager MANAGER = new Manager();
    private static JlConfig config;
    static volatile boolean started;

    public interface Callback {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public static void init(Context context, JlConfig jlConfig) {
        config = jlConfig;
    }

    public static void start(Callback callback) {
        JlConfig starting = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (starting == null || TextUtils.isEmpty(starting.getAppId())) {
                callback.onFail(40001, "JL: init with an app id before start");
                return;
            }
            started = true;
            callback.onSuccess();
        });
    }

    public static Manager getAdManager() {
        return MANAGER;
    }

    public static final class Manager {
        public String getSdkVersion() {
            return "standin";
        }

        public JlAdNative createAdNative(Context context) {
            return new JlAdNative(context);
        }
    }
}
