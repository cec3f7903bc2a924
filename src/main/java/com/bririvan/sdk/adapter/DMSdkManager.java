package com.bririvan.sdk.adapter;

import android.content.Context;

import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.service.SdkManager;

import java.util.Map;

/**
 * The mediation adapters' way in: each one calls initSdk before loading, and only the first call
 * initialises the SDK. The privacy switches come from DMConfig.
 */
public class DMSdkManager {

    public static final DMSdkManager instance = new DMSdkManager();

    public static DMSdkManager getInstance() {
        return instance;
    }

    public void initSdk(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        initSdk(context, serverExtra);
    }

    public void initSdk(Context context, Map<String, Object> customInfo) {
        SdkManager.init(context, new DMConfig());
    }
}
