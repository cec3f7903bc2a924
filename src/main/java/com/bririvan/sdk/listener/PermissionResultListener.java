package com.bririvan.sdk.listener;

import java.util.List;

public interface PermissionResultListener {
    /**
     * @param allGranted whether every requested permission is granted
     */
    void onGranted(List<String> granted, boolean allGranted);

    /**
     * @param neverAsk whether a denied permission may no longer be asked for
     */
    void onDenied(List<String> denied, boolean neverAsk);
}
