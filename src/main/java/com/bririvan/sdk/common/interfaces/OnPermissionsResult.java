package com.bririvan.sdk.common.interfaces;

public interface OnPermissionsResult {
    void onSuccess();

    void onFailed();
}
