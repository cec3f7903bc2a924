package com.bririvan.sdk.http;

public interface HttpCallback {
    void onSuccess(byte[] data);

    void onFailed(int code, String msg);
}
