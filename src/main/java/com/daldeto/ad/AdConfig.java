/*
 * Keeps the SDK's common request parameters in one lazily created singleton, guarded by
 * double-checked locking, and copies them into an AdParamsReceiver through fillParams. setAppKey
 * ignores null or empty keys, so the last non-empty key stays; channel code and user agent start
 * empty.
 */
package com.daldeto.ad;

import android.text.TextUtils;

//sdk通用请求参数
public class AdConfig {
    //接入方AppKey
    private String appKey = "";
    //渠道编码
    private String channelCode = "";
    //UA
    private String userAgent = "";

    private static volatile AdConfig instance;

    private AdConfig() {

    }

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Any throw from the receiver, including a null receiver, is swallowed, and the fields after
     * the failing setter stay unset.
     */
    public static void fillParams(AdParamsReceiver receiver) {
        try {
            AdConfig adConfig = getInstance();
            receiver.setAppKey(adConfig.appKey);
            receiver.setChannelCode(adConfig.channelCode);
            receiver.setUserAgent(adConfig.userAgent);
        } catch (Throwable ex) {
        }
    }

    public void setAppKey(String appKey) {
        try {
            if (!TextUtils.isEmpty(appKey)) {
                this.appKey = appKey;
            }
        } catch (Throwable ex) {
        }
    }
}
