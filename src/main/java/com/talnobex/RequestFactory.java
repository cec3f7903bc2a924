package com.talnobex;

import android.content.Context;
import android.os.Build;

import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.bean.AppConfigReqBean;
import com.talnobex.common.utils.ConstantInfo;

/** Builds the request bodies the SDK sends to its config and track hosts. */
public class RequestFactory {

    public static AppConfigReqBean buildConfigRequest(Context context, String appToken, String appKey) {
        return new AppConfigReqBean(appKey, context.getPackageName(), appVersion(context),
                Build.VERSION.RELEASE, Build.MODEL, System.currentTimeMillis());
    }

    public static void addCommonFields(Context context, ActionReqBean bean) {
        bean.setCommonFields(ConstantInfo.getAppKey(), context == null ? null : context.getPackageName(),
                appVersion(context), System.currentTimeMillis());
    }

    private static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            return null;
        }
    }
}
