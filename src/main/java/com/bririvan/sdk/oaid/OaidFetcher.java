package com.bririvan.sdk.oaid;

import android.content.Context;

import com.bririvan.sdk.storage.Logger;

/**
 * Fetches the OAID from the device maker's id service. No such service client is bundled in this
 * build, so none is found: the OAID stays the developer's (PermissionConfig.getOAID) or empty.
 */
public class OaidFetcher {

    public static void fetch(Context context) {
        Logger.logDebug("没有可用的OAID服务,OAID为空");
    }
}
