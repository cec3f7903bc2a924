package com.daldeto.ad.base.ad;

import android.app.Application;
import android.net.Uri;

import com.daldeto.ad.ZFAdSdk;

import java.net.InetAddress;

public class RcSdk {
    /**
     * 域名加速: resolves the server's host ahead of the first request.
     */
    public static void startAccelerate() {
        final String host = Uri.parse(String.valueOf(ZFAdSdk.getInstance().getBaseHttp())).getHost();
        if (host == null) {
            return;
        }
        new Thread(() -> {
            try {
                InetAddress.getAllByName(host);
            } catch (Throwable e) {
            }
        }, "zf-accelerate").start();
    }

    public static String getPackageName(Application app) {
        return app.getPackageName();
    }
}
