/*
 * Waits for a package install and, when the installed package is the ad's, refreshes the SDK's
 * list of installed apps, reports the given tracking URLs and unregisters itself. It registers in
 * its constructor, so creating it is enough to start listening.
 */
package com.bririvan.sdk.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.tracking.AdTrackingReporter;

import java.util.List;

public class InstallReceiver extends BroadcastReceiver {
    public Context context;
    public DMAdsApi.RTBAdsResponseInfo.Seat.Ad adData;
    public List<String> trackingUrls;

    public InstallReceiver(Context context, DMAdsApi.RTBAdsResponseInfo.Seat.Ad data, List<String> trackingUrls) {
        try {
            this.context = context;
            this.adData = data;
            this.trackingUrls = trackingUrls;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addDataScheme("package");
            // If registration throws, the error is only logged and the receiver never gets
            // broadcasts.
            this.context.registerReceiver(this, intentFilter); // 注册installReceiver
            Logger.logInfo("======多盟->APP安装监听广播注册完成======");
        } catch (Throwable t) {
            Logger.logError("多盟->APP安装监听广播注册异常 : " + t);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (context != null && intent != null && adData != null) {
                Logger.logInfo("多盟->APP安装监听收到广播 : " + intent);
                String downLoadUrl = intent.getDataString();
                // The data string has the form "package:<name>", e.g. "package:com.example.game",
                // so the ad's package name gets the same prefix before comparing; other installs
                // are ignored and the receiver stays registered.
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && ("package:" + adData.getPackageName()).equals(downLoadUrl)) {
                    Logger.logInfo("多盟->APP安装广播监测到 " + adData.getAppName()+ " ->已安装完成");
                    SdkManager.getDeviceUtils().loadInstalledApps("安装完成广播监听");
                    AdTrackingReporter.reportInstallCompleteUrls(trackingUrls); // 上报安装完成
                    // Unregistering after the first match reports the install only once per
                    // receiver.
                    context.unregisterReceiver(this); // 销毁installReceiver
                }
            }
        } catch (Throwable t) {
            Logger.logError("广播接收处理异常 : " + t);
        }
    }
}
