package com.talnobex.common.utils;

import android.content.Context;

/** Keeps which private data the SDK may use, as the server's permission config says. */
public class PrivateInfoHelper {

    /** The permission switches; each is allowed unless the config turns it off. */
    public static class BeanInfo {
        private boolean canUseLocation = true;
        private boolean canUsePhoneState = true;
        private boolean canUseAndroidId = true;
        private boolean canUseAppList = true;
    }

    public static void putPrivateInfo(Context context, BeanInfo beanInfo) {
        SharedPreferencesHelper.getInstance(context).savePreferencesString("private_info",
                GsonUtils.getInstance().toJson(beanInfo));
    }
}
