/*
 * Requests the permissions collected in the SDK config from an activity. Once the request
 * completes, it refreshes the IMEI on the SDK executor.
 */
package com.bririvan.sdk.permission;

import android.app.Activity;

import com.bririvan.sdk.common.core.PlatformPermissions;
import com.bririvan.sdk.service.SdkManager;

import java.util.List;

/**
 * 权限申请工具类
 */
public class PermissionHelper {


    /**
     * 权限申请方法
     * @param activity 申请权限的页面
     */
    public static void requestPermissions(Activity activity) {
        List<String> permissionList = SdkManager.getConfig().getPermissionList();
        // With a null or empty list, no request is made and the IMEI is not refreshed.
        if (permissionList != null && permissionList.size() > 0) {
            PlatformPermissions.requestPermissionsOnce(activity, () -> {
                runAfterPermission();
            }, permissionList.toArray(new String[0]));
        }
    }

    /**
     * 权限申请后的操作
     *
     */
    public static void runAfterPermission() {
        // The refresh is submitted to the SDK executor instead of running on the calling thread.
        SdkManager.getExecutor().submit(() -> {
            SdkManager.getDeviceUtils().refreshImei();
        });
    }


}
