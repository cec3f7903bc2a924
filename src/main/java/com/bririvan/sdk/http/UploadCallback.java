package com.bririvan.sdk.http;

public interface UploadCallback {
    void onSuccess();
}
