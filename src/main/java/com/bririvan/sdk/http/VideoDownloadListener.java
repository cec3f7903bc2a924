package com.bririvan.sdk.http;

import java.io.File;

public interface VideoDownloadListener {
    void onSuccess(File file);

    void onError(String msg);
}
