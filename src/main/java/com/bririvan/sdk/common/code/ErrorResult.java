package com.bririvan.sdk.common.code;

/**
 * Error codes and messages handed to the SDK's failure callbacks.
 */
public class ErrorResult {

    public static int failed() {
        return -1;
    }

    public static int netError() {
        return -2;
    }

    public static String netErrorMsg() {
        return "网络不可用";
    }

    public static int reqFail() {
        return -3;
    }

    public static String reqFailMsg() {
        return "请求失败";
    }
}
