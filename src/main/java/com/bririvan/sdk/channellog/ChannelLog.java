/*
 * Writes channel log lines to Android's Log under one fixed tag and message prefix, but only while
 * the SDK config reports debug mode; otherwise every call does nothing.
 */
package com.bririvan.sdk.channellog;

import android.util.Log;

import com.bririvan.sdk.service.SdkManager;

/**
 * SDK内部日志类
 */
public class ChannelLog {

    /**
     * 打印信息日志
     * @param msg 日志内容
     */
    public static void logInfo(String msg){
        if (SdkManager.getConfig().isDebugMode()){
            Log.i("DM_SDK_CHANNEL","京东渠道->" + msg);
        }
    }

    /**
     * 打印错误日志
     * @param msg 日志内容
     */
    public static void logError(String msg){
        if (SdkManager.getConfig().isDebugMode()){
            Log.e("DM_SDK_CHANNEL","京东渠道->" + msg);
        }
    }
}
