package com.daldeto.ad.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.daldeto.ad.ZFAdSdk;

/**
 * The init config and server address kept from the last start.
 */
public class FunctionConfig {
    private static final String SP_NAME = "zf_ad_sdk_config";
    private static final String KEY_INIT_CONFIG = "init_config";
    private static final String KEY_BASE_URL = "base_url";
    private static final FunctionConfig sInstance = new FunctionConfig();
    private volatile String mInitConfig;

    public static FunctionConfig instance() {
        return sInstance;
    }

    private SharedPreferences sp() {
        return ZFAdSdk.getInstance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void saveInitConfig(String config) {
        mInitConfig = config;
        sp().edit().putString(KEY_INIT_CONFIG, config).apply();
    }

    public String getLocalInitConfig() {
        mInitConfig = sp().getString(KEY_INIT_CONFIG, "");
        return mInitConfig;
    }

    public boolean hasInitData() {
        return !TextUtils.isEmpty(mInitConfig);
    }

    public String getBaseUrl() {
        return sp().getString(KEY_BASE_URL, "");
    }

    public void saveBaseUrl(String baseUrl) {
        sp().edit().putString(KEY_BASE_URL, baseUrl).apply();
    }
}
