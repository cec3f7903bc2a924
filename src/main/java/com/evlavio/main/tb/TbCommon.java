/*
 * Starts the WindMill ad SDK for an AnyThink custom network adapter through one shared instance,
 * and reports the adapter's fixed version and network name. initSDK reads "app_id" from the
 * service extras and first calls Utils.initAndHexId. That call loads a stored ratio and starts a
 * background request. It then configures the shared WindMillAd object and starts it with the
 * application context. The result reaches the caller only through the optional TbInitCallback.
 */
package com.evlavio.main.tb;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillAd;

import java.util.Map;

public final class TbCommon {

    public static String TAG = "TbAdSDK";
    private static volatile TbCommon sInstance;

    /**
     * Double-checked locking: the volatile field makes sure other threads only see a fully built
     * instance once it is non-null.
     */
    public static TbCommon getInstance() {
        if (sInstance == null) {
            synchronized (TbCommon.class) {
                if (sInstance == null) {
                    sInstance = new TbCommon();
                }
            }
        }
        return sInstance;
    }
    /**
     * Any Throwable before or during startWithAppId is swallowed, and then neither callback method
     * runs.
     */
    synchronized public void initSDK(Context context, Map<String, Object> serviceExtras,
                                     final TbInitCallback onInitCallback) {
        try {
            final String appId = ATInitMediation.getStringFromMap(serviceExtras, "app_id");
            final Context applicationContext = context.getApplicationContext();
            Utils.initAndHexId(context, appId);
            WindMillAd ads = WindMillAd.sharedAds();
            ads.setAdult(true);
            ads.setPersonalizedAdvertisingOn(true);
            ads.setDebugEnable(false);
            ads.startWithAppId(applicationContext, appId, new WindMillAd.WindMillAdInitListener() {
                @Override
                public void onInitSuccess() {
                    TurboLog.i(TAG, "start success");

                    if (onInitCallback != null) {
                        onInitCallback.onSuccess();
                    }
                }

                @Override
                public void onInitFailed(int code, String msg) {
                    TurboLog.i(TAG, "start fail code  " + code + " msg: " + msg);

                    if (onInitCallback != null) {
                        onInitCallback.onFail(msg);
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    public String getTbSdkVersion() {
        return "1.0.0";
    }
    public String getTbNetworkName() {
        return "customTb";
    }

    /**
     * onFail gets only the SDK's message, not its numeric code.
     */
    public interface TbInitCallback {
        void onSuccess();

        void onFail(String msg);
    }
}
