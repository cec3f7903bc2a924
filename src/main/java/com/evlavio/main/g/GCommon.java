package com.evlavio.main.g;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

/**
 * GDT SDK init helper of the G adapters: the SDK is initialised and started once.
 */
public final class GCommon {

    private boolean mHasInit;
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
        String appId = ATInitMediation.getStringFromMap(serviceExtras, "app_id");
        GDTAdSdk.initWithoutStart(context.getApplicationContext(), appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                mHasInit = true;
                if (onInitCallback != null) {
                    onInitCallback.onSuccess();
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                if (onInitCallback != null) {
                    onInitCallback.onFail(String.valueOf(e.getMessage()));
                }
            }
        });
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
