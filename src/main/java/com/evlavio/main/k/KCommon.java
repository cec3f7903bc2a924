package com.evlavio.main.k;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATInitMediation;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class KCommon {

    private static final String TAG = "KAdSDK";
    /**
     * Error codes passed as strings to notifyATLoadFail. PARAMS marks missing app_id or unit_id.
     */
    public static final int Common_ERROR_TYPE_PARAMS = 65331;
    public static final int Common_ERROR_TYPE_LOAD = 65332;
    public static final int Common_ERROR_TYPE_VIDEO = 65333;

    private volatile boolean mHasInit;
    private boolean mIsIniting;
    private final List<KInitCallback> mPendingCallbacks = new ArrayList<>();

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private volatile static KCommon sInstance;

    public static KCommon getInstance() {
        if (sInstance == null) {
            synchronized (KCommon.class) {
                if (sInstance == null) {
                    sInstance = new KCommon();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized, so concurrent callers run this one at a time.
     */
    public synchronized void initSDK(final Context context, Map<String, Object> serviceExtras, final KInitCallback onInitCallback) {

        if (mHasInit) {
            if (onInitCallback != null) {
                onInitCallback.onSuccess();
            }
            return;
        }
        if (onInitCallback != null) {
            mPendingCallbacks.add(onInitCallback);
        }
        if (mIsIniting) {
            return;
        }
        mIsIniting = true;
        final String app_id = ATInitMediation.getStringFromMap(serviceExtras, "app_id");
        // The application context is used so the SDK never holds an Activity.
        final Context appContext = context.getApplicationContext();
        final long startTime = System.currentTimeMillis();


        //KsInitCallback是初始化和启动SDK的回调
        KsAdSDK.init(appContext, new SdkConfig.Builder()
                .appId(app_id)
                .debug(true) // 开启后sdk联调阶段可查看详细日志
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        // Init success does not notify the caller. Only the start callback reports
                        // success, so loading begins after the SDK has started.
                        Log.i(TAG, "init success time: " + (System.currentTimeMillis() - startTime));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i(TAG, "init fail code:" + code + "--msg:" + msg);
                        for (KInitCallback callback : finishInit(false)) {
                            callback.onFail(msg);
                        }
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e(TAG, "onStartSuccess" + System.currentTimeMillis());
                        List<KInitCallback> callbacks = finishInit(true);
                        MyAdManager.setupAdMonitoring();
                        for (KInitCallback callback : callbacks) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i(TAG, "start fail msg: " + msg);
                        for (KInitCallback callback : finishInit(false)) {
                            callback.onFail(msg);
                        }
                    }
                })
                .build());

        // start is called right after init. Its outcome arrives through the start callback.
        KsAdSDK.start();
    }

    private synchronized List<KInitCallback> finishInit(boolean success) {
        mHasInit = success;
        mIsIniting = false;
        List<KInitCallback> callbacks = new ArrayList<>(mPendingCallbacks);
        mPendingCallbacks.clear();
        return callbacks;
    }

    public interface KInitCallback {
        void onSuccess();

        void onFail(String message);
    }


    public String getKSdkVersion() {
        // Fixed values reported to the mediation layer as network version and name.
        return "1.0.0";
    }

    public String getKNetworkName() {
        return "customK";
    }



}
