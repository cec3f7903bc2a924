package com.bririvan.sdk.callback;

public interface PermissionRequestCallback {
    void onFinished();
}
