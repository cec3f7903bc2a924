package com.seldenix.ssp.adapter.taku.common;

import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.YTAdInitSdkListener;
import com.seldenix.ssp.adapter.taku.utils.YTStringUtils;
import com.seldenix.ssp.adapter.taku.utils.YTThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * YTSDKManager
 */
public class YTSDKManager {

    public static final String YT_TAG = "YTAdapter";

    //======== Configuration parameter keys of the YouTui adapter ========
    public static String YTSDKInitParamsIsDebug = "YTSDKInitParamsIsDebug";
    public static String YTSDKInitParamsCustomAndroID = "YTSDKInitParamsCustomAndroID";
    public static String YTSDKInitParamsCustomIMEI = "YTSDKInitParamsCustomIMEI";
    public static String YTSDKInitParamsCustomOAID = "YTSDKInitParamsCustomOAID";

    //======== The following is for YouTui's own initialization tags and configuration parameter tags ========
    private static boolean hasInitSdk = false;//To define the initialised flag, the default is false
    private static boolean isInitRunning = false;
    private static final List<YtAdInitCallBack> pendingCallBacks = new ArrayList<>();
    /**
     * Debug stays on unless the config map supplies the key.
     */
    private static boolean isDebug = true;
    private static String customAndroidID = "";
    private static String customIMEI = "";
    private static String customOAID = "";

    /**
     * Set init parameters
     *
     * @param initConfig init parameters
     */
    public static void setYTInitConfig(Map<String, Object> initConfig) {
        if (initConfig == null)
            return;
        if (initConfig.containsKey(YTSDKInitParamsIsDebug)) {
            // The value must be a Boolean. Any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            isDebug = (boolean) (initConfig.get(YTSDKInitParamsIsDebug));
        }
        if (initConfig.containsKey(YTSDKInitParamsCustomIMEI)) {
            // String.valueOf accepts any value; a null value is stored as empty text.
            customIMEI = initConfig.get(YTSDKInitParamsCustomIMEI) == null ? "" : String.valueOf(initConfig.get(YTSDKInitParamsCustomIMEI));
        }
        if (initConfig.containsKey(YTSDKInitParamsCustomOAID)) {
            customOAID = initConfig.get(YTSDKInitParamsCustomOAID) == null ? "" : String.valueOf(initConfig.get(YTSDKInitParamsCustomOAID));
        }
    }

    /**
     * Initialization, Process the call completion listener callback
     *
     * @param context
     * @param appID
     * @param ytAdInitCallBack
     */
    public static void initYouTuiADN(Context context, String appID, YtAdInitCallBack ytAdInitCallBack) {
        // Only a successful init sets the flag. After that, callers get true at once, on their own
        // thread.
        synchronized (YTSDKManager.class) {
            if (hasInitSdk) {
                if (ytAdInitCallBack != null) {
                    ytAdInitCallBack.callBack(hasInitSdk);
                }
                return;
            }
            if (ytAdInitCallBack != null) {
                pendingCallBacks.add(ytAdInitCallBack);
            }
            if (isInitRunning) {
                return;
            }
            isInitRunning = true;
        }
        // The flag is set only when the result arrives; a call made while init is running
        // waits for that result.
        YTThreadUtils.runOnThreadPool(() -> {
            //2、初始化参数
            //2.1、设置初始化参数
            SAAllianceAdInitParams saAllianceAdInitParams = new SAAllianceAdInitParams.Builder().setDebug(isDebug)
                    .setCustomImei(YTStringUtils.isNotEmpty(customIMEI) ? customIMEI : "")
                    .setCustomOaid(YTStringUtils.isNotEmpty(customOAID) ? customOAID : "")
                    .build();
            //2.2 Call SDK initialization
            Log.i(YT_TAG, "----优推初始化，app_id = " + appID + "----");
            SAAllianceAdSdk.init(appID, context, saAllianceAdInitParams, new YTAdInitSdkListener() {
                @Override
                public void initResult(boolean isSuccess, String msg) {
                    Log.i(YT_TAG, "----优推初始化，isSuccess = " + isSuccess + "---- msg " + msg);
                    // On failure the flag stays false, so the next call tries again.
                    final List<YtAdInitCallBack> callBacks;
                    synchronized (YTSDKManager.class) {
                        hasInitSdk = isSuccess;
                        isInitRunning = false;
                        callBacks = new ArrayList<>(pendingCallBacks);
                        pendingCallBacks.clear();
                    }
                    if (!callBacks.isEmpty()) {
                        // On this path the callback is always posted to the UI thread.
                        YTThreadUtils.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                for (YtAdInitCallBack callBack : callBacks) {
                                    callBack.callBack(isSuccess);
                                }
                            }
                        });
                    }
                }
            });
        });

    }

    /**
     * Get the SDK Version Number
     */
    public static String getYouTuiSdkVersion() {
        return SAAllianceAdSdk.getYouTuiADNSDKVersion();
    }

    /**
     * Get the YouTui Network Firm Name
     */
    public static String getYouTuiName() {
        return "YouTui";
    }

    /**
     * Initialization SDK Listener Callback
     */
    public interface YtAdInitCallBack {
        void callBack(boolean isInitSuccess);
    }

}
