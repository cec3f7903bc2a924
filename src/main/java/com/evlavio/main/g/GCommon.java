package com.evlavio.main.g;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GDT SDK init helper of the G adapters: the SDK is initialised and started once.
 */
public final class GCommon {

    private boolean mHasInit;
    private boolean mIsIniting;
    private final List<GInitCallback> mPendingCallbacks = new ArrayList<>();
    private final LoadAdParams mLoadAdParams = new LoadAdParams();

    private volatile static GCommon sInstance;

    public static GCommon getInstance() {
        if (sInstance == null) {
            synchronized (GCommon.class) {
                if (sInstance == null) {
                    sInstance = new GCommon();
                }
            }
        }
        return sInstance;
    }

    public synchronized void initSDK(Context context, Map<String, Object> serviceExtras, final GInitCallback onInitCallback) {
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
        String appId = ATInitMediation.getStringFromMap(serviceExtras, "app_id");
        GDTAdSdk.initWithoutStart(context.getApplicationContext(), appId);
        mIsIniting = true;
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                for (GInitCallback callback : finishInit(true)) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                for (GInitCallback callback : finishInit(false)) {
                    callback.onFail(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private synchronized List<GInitCallback> finishInit(boolean success) {
        mHasInit = success;
        mIsIniting = false;
        List<GInitCallback> callbacks = new ArrayList<>(mPendingCallbacks);
        mPendingCallbacks.clear();
        return callbacks;
    }

    public LoadAdParams getLoadAdParams() {
        return mLoadAdParams;
    }

    public interface GInitCallback {
        void onSuccess();

        void onFail(String error);
    }

    public String getGSdkVersion() {
        return "1.0.0";
    }

    public String getGName() {
        return "customG";
    }
}
