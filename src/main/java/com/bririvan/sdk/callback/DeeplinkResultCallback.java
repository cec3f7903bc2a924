package com.bririvan.sdk.callback;

/**
 * code 0: the deeplink opened its app, 1: it did not.
 */
public interface DeeplinkResultCallback {
    void onResult(int code);
}
