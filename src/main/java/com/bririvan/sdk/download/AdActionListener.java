package com.bririvan.sdk.download;

public interface AdActionListener {
    void onStart();

    void onProgress(int progress);

    void finish();

    void onFailed();
}
