package com.bririvan.sdk.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bririvan.sdk.storage.PlatformUtils;

/**
 * The SDK's install id, made on first use and kept, sent as boot_uid with each server request.
 */
public class BootIdUtils {

    public static synchronized String getBootUid(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("dm_sdk_boot", Context.MODE_PRIVATE);
        String uid = sp.getString("boot_uid", "");
        if (TextUtils.isEmpty(uid)) {
            uid = PlatformUtils.generateUuid();
            sp.edit().putString("boot_uid", uid).apply();
        }
        return uid;
    }
}
