/*
 * Static helpers around PermissionRequester. requestPermissionsOnce checks a timestamp from
 * DeviceIdStore and asks only when none is stored or the stored time has passed; after a grant or
 * a denial it saves a new timestamp and calls onFinished. request asks every time and reports
 * onSuccess only when every permission is granted, otherwise onFailed. isHasPermission checks the
 * current state without prompting.
 */
package com.bririvan.sdk.common.core;

import android.app.Activity;
import android.content.Context;

import com.bririvan.sdk.callback.PermissionRequestCallback;
import com.bririvan.sdk.listener.PermissionResultListener;
import com.bririvan.sdk.permission.PermissionRequester;
import com.bririvan.sdk.storage.DeviceIdStore;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.common.interfaces.OnPermissionsResult;

import java.util.List;

public class PlatformPermissions {

    /**
     * 未到下次申请时间则跳过，否则申请一次权限
     */
    public static void requestPermissionsOnce(final Activity activity, final PermissionRequestCallback callback,
                                              String... permissions) {
        // access is the stored time in milliseconds after which asking is allowed again; a value
        // of 0 or less means nothing has been saved. Example: stored 0, so ask; stored time later
        // than now, so skip.
        long access = DeviceIdStore.getPermissionRequestTime(activity);
        long time = System.currentTimeMillis();
        if (access <= 0 || time > access) {
            PermissionRequester.with(activity).permissions(permissions).request(new PermissionResultListener() {
                @Override
                public void onGranted(List<String> list, boolean allGranted) {
                    // The time is saved on denial as well as on grant, so a refusal also starts
                    // the wait. callback must not be null, because onFinished is called in both
                    // branches.
                    DeviceIdStore.savePermissionRequestTime(activity.getApplicationContext());
                    callback.onFinished();
                }

                @Override
                public void onDenied(List<String> list, boolean neverAsk) {
                    Logger.logError("权限授权失败isForever=" + neverAsk);
                    DeviceIdStore.savePermissionRequestTime(activity.getApplicationContext());
                    callback.onFinished();
                }
            });
        } else {
            // On this path callback is never called, so a caller waiting for onFinished gets no
            // signal that the request was skipped.
            Logger.logInfo("权限已申请过,下次申请时间 : " + PlatformUtils.formatTime(access));
        }
    }

    /**
     * 动态权限
     */
    public static void request(final Activity activity, final OnPermissionsResult callback,
                               String... allPermission) {
        PermissionRequester.with(activity).permissions(allPermission).request(new PermissionResultListener() {
            @Override
            public void onGranted(List<String> grantedList, boolean allGranted) {
                // A partial grant arrives here with allGranted false and is reported as onFailed,
                // the same as a denial.
                if (allGranted) {
                    Logger.logError("权限授权成功！！");
                    callback.onSuccess();
                } else {
                    Logger.logError("权限一个或者未全部授权成功！！");
                    callback.onFailed();
                }
            }

            @Override
            public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                Logger.logError("权限授权失败,是否被永久拒绝了: " + isNeverAsk);
                callback.onFailed();
            }

        });
    }

    public static boolean isHasPermission(Context context, String... allPermission) {
        // Only checks the current grant state and never shows a prompt.
        return PermissionRequester.getInstance().hasPermissions(context, allPermission);
    }
}
