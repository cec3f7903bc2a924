package com.talnobex.common.utils;

import android.content.Context;

import com.talnobex.common.bean.AppConfigRespBean;

/** Keeps the last app config the server sent. */
public class AppConfigUtil {

    private static final AppConfigUtil INSTANCE = new AppConfigUtil();

    public static AppConfigUtil getInstance() {
        return INSTANCE;
    }

    public void saveAppConfig(Context context, AppConfigRespBean configRespBean) {
        SharedPreferencesHelper.getInstance(context).savePreferencesString("app_config",
                GsonUtils.getInstance().toJson(configRespBean.getAppConfig()));
    }
}
