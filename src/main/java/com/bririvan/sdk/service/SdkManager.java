package com.bririvan.sdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.MyApp;
import com.bririvan.sdk.common.utils.DeviceUtils;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.config.ConfigImpl;
import com.bririvan.sdk.feed.AppMonitor;
import com.bririvan.sdk.http.HttpClient;
import com.bririvan.sdk.storage.DeviceIdStore;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.LogUtils2;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.union.PlatformConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The SDK's hub. init runs once: it sets up the config, the HTTP client and the device info,
 * restores the local configs, then starts the config fetch, the heartbeat and the upload of a
 * saved error log. Everything else reaches the shared parts through the static getters.
 */
public class SdkManager {

    public static final SdkManager instance = new SdkManager();
    public static boolean initialized = false;
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final PlatformConfig platformConfig = new PlatformConfig();

    public static SdkManager getInstance() {
        return instance;
    }

    public static synchronized void init(Context context, DMConfig dmConfig) {
        if (initialized || context == null) {
            return;
        }
        initialized = true;
        Context appContext = context.getApplicationContext();
        getConfig().init(appContext, dmConfig.getPermissionConfig());
        getConfig().setAppContext(appContext);
        getHttpClient().setContext(appContext);
        // The config store must exist before the device info reads its app whitelist.
        getConfigManager().init(appContext);
        getDeviceUtils().init(appContext);
        LocalStorage.loadUnionConfig(appContext);
        LocalStorage.clearLocalCache(appContext);
        getConfigManager().requestConfig();
        HeartbeatManager.getInstance().setAppContext(appContext);
        HeartbeatManager.getInstance().startHeartbeat();
        AppMonitor.getInstance().registerCrashHandler(appContext);
        LogUtils2.uploadSavedErrorLog(appContext);
        Logger.logInfo("SDK初始化完成,版本: " + getConfig().getSdkVersion());
    }

    public static ConfigImpl getConfig() {
        return ConfigImpl.getInstance();
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static synchronized ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    /**
     * stopAllTasks shuts the scheduler down in the background; back in the foreground a new one
     * takes its place.
     */
    public static synchronized void onAppForeground() {
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
    }

    public static synchronized void stopAllTasks() {
        scheduler.shutdownNow();
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static HttpClient getHttpClient() {
        return HttpClient.getInstance();
    }

    public static DeviceUtils getDeviceUtils() {
        return DeviceUtils.getInstance();
    }

    public static ConfigManager getConfigManager() {
        return ConfigManager.getInstance();
    }

    /**
     * Null until init has created the store.
     */
    public static AdConfig getAdConfig() {
        return getConfigManager().getConfigStore();
    }

    public static PlatformConfig getPlatformConfig() {
        return platformConfig;
    }

    public static HeartbeatManager getLogUploader() {
        return HeartbeatManager.getInstance();
    }

    public static MyApp.App getAppInfo(Context context) {
        return MyApp.App.newBuilder()
                .setPackageName(context.getPackageName())
                .setAppName(PlatformUtils.getAppName(context))
                .setAppVersion(PlatformUtils.getAppVersion(context))
                .build();
    }

    /**
     * The version of the config in effect and when it took effect, as stored by ConfigManager.
     */
    public static Config.ConfigEffectiveInfo getConfigEffectiveInfo(Context context) {
        return Config.ConfigEffectiveInfo.newBuilder()
                .setConfigVersion(DeviceIdStore.getStoredConfigVersion(context))
                .setEffectiveTime(DeviceIdStore.getConfigTimestamp(context))
                .build();
    }
}
