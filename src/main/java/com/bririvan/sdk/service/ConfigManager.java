/*
 * Keeps the process-wide ad configuration. init stores the application Context, creates an empty
 * AdConfig and loads the locally stored config; requestConfig then fetches a fresh configuration
 * from the server. On an OK response the version and wxAppid are persisted, applyConfig copies
 * each non-empty section into the shared AdConfig, and the raw response bytes are written to the
 * local config file. State lives in static fields shared by every instance, which is reached
 * through the holder singleton. requestConfig needs a Context: if init was not called, it tries to
 * obtain one from SdkManager and initialize itself, and returns quietly when none is available.
 */
package com.bririvan.sdk.service;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.device.BootIdUtils;
import com.bririvan.sdk.http.HttpCallback;
import com.bririvan.sdk.http.ServerHost;
import com.bririvan.sdk.storage.DeviceIdStore;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.LogUtils2;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.Configuration;
import com.bririvan.sdk.common.proto.DMLog;
import com.bririvan.sdk.common.proto.Status;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ConfigManager {

    /**
     * Created afresh by init; applyConfig does nothing while it is null.
     */
    public static AdConfig configStore;
    /**
     * The last version received from the server. It is null before the first response and empty
     * when the server omits it.
     */
    public static String configVersion;

    public static Context appContext;

    public static String getConfigVersion() {
        return configVersion;
    }

    public static String setConfigVersion(String version) {
        configVersion = version;
        return version;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The holder class is loaded only on first access, so class initialization creates the single
     * instance lazily.
     */
    public static class ConfigHolder {
        public static final ConfigManager instance = new ConfigManager();

        public static ConfigManager getInstance() {
            return instance;
        }
    }

    public static ConfigManager getInstance() {
        return ConfigHolder.getInstance();
    }

    /**
     * Calling init again replaces configStore with a new empty AdConfig, dropping whatever was
     * applied to the previous one, and then loads the local config again.
     */
    public void init(Context context) {
        this.appContext = context;
        this.configStore = new AdConfig();
        LocalStorage.loadLocalAdConfig(appContext);
    }

    public AdConfig getConfigStore() {
        return configStore;
    }

    /**
     * 获取安全的配置版本号（避免空指针）
     */
    public String getSafeConfigVersion() {
        // Returns an empty string in place of null or empty, so callers can concatenate or compare
        // without a null check.
        return TextUtils.isEmpty(configVersion) ? "" : configVersion;
    }

    public void requestConfig() {
        try {
            // If init never ran, takes the Context from SdkManager and runs init, which also
            // reloads the local config. Without any Context the request is skipped.
            if (appContext == null) {
                Context context = SdkManager.getConfig().getAppContext();
                Logger.logError("星云SDK发送配置请求,Context为空: " + (context == null));
                if (context == null) return;
                Logger.logError("星云SDK发送配置请求,Context重新获取,开始重新初始化");
                init(context);
            }
            // The same timestamp is sent twice: once as a formatted string and once as raw
            // milliseconds.
            Long requestTimeTs = System.currentTimeMillis();
            String requestTime = PlatformUtils.formatTime(requestTimeTs);
            Configuration.ConfigurationRequest.Builder builder = Configuration.ConfigurationRequest.newBuilder();
            builder
                    .setSdkVersion(SdkManager.getConfig().getSdkVersion())
                    .setIsDebug(SdkManager.getConfig().isDebugMode())
                    .setBootUid(BootIdUtils.getBootUid(appContext))
                    .setRequestId(PlatformUtils.generateUuid())
                    .setDevice(SdkManager.getDeviceUtils().getDeviceInfo())
                    .setApp(SdkManager.getAppInfo(appContext))
                    .setConfigEffectiveInfo(SdkManager.getConfigEffectiveInfo(appContext))
                    .setRequestTime(requestTime)
                    .setRequestTimeTs(requestTimeTs);

            Logger.logDebug("星云SDK配置请求参数 : " + builder);

            Configuration.ConfigurationRequest request = builder.build();

            // The body is the serialized protobuf request. The response is handled asynchronously
            // in the callback below, so requestConfig returns before any config is applied.
            SdkManager.getHttpClient().requestPost(ServerHost.resolve("https://api.adsdk.example/sdkconfig"), request.toByteArray(), new HttpCallback() {
                @Override
                public void onSuccess(byte[] response) {
                    try {
                        Configuration.ConfigurationResponse res = Configuration.ConfigurationResponse.parseFrom(response);
                        Logger.logInfo("星云SDK配置请求完成 : " + res.toString());
                        Status.StatusCode code = res.getCode();
                        if (code == Status.StatusCode.OK) {
                            //获取最新的配置
                            Config.Configuration configuration = res.getConfiguration();
                            // The version is stored in the static field before it is checked, so
                            // an empty server version still overwrites one held earlier.
                            setConfigVersion(configuration.getVersion());
                            if (TextUtils.isEmpty(getConfigVersion())) {
                                Logger.logError("=======星云SDK请求到的服务器配置版本号为空======");
                                // When the server sends no version and none is stored locally, the
                                // stored config timestamp is set to 0. An info log about the empty
                                // version is uploaded in either case.
                                if (TextUtils.isEmpty(DeviceIdStore.getStoredConfigVersion(getAppContext()))) {
                                    DeviceIdStore.saveConfigTimestamp(getAppContext(), 0L);
                                }
                                DMLog.LogInfo log = LogUtils2.buildInfoLog("AndroidInfo", "服务器返回的配置版本号为空");
                                LogUtils2.uploadLog(log);
                            } else {
                                // A non-empty version is saved and then committed through
                                // DeviceIdStore before the configuration itself is applied.
                                DeviceIdStore.saveConfigVersion(getAppContext(), getConfigVersion());
                                DeviceIdStore.commitConfig(getAppContext());
                            }
                            DeviceIdStore.saveWxAppId(getAppContext(), configuration.getWxAppid());
                            // Passes needNotify as true, so a non-empty install app list is set
                            // with notification.
                            applyConfig(configuration, true);

                            //本地存储配置归档
                            File configFile = LocalStorage.getAdConfigFile(getAppContext());
                            // The raw response bytes are archived as received, after the
                            // configuration has already been applied.
                            LocalStorage.writeServerConfig(configFile, response, "星云SDK");
                        } else {
                            Logger.logError("星云SDK配置请求失败,StatusCode = " + code);
                        }
                    } catch (Throwable e) {
                        // Any Throwable from parsing, persisting or applying ends up here and is
                        // only logged. Steps that completed before the failure stay in effect.
                        Logger.logError("星云SDK配置请求成功,数据解析异常");
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    Logger.logError("星云SDK配置请求失败 : " + msg);
                }
            });
        } catch (Throwable t) {
            Logger.logError("星云SDK配置请求异常 : " + t);
        }
    }

    /**
     * 应用配置
     */
    public void applyConfig(Config.Configuration config, boolean needNotify) {

        try {
            // Each section replaces the stored one only when the server sent at least one entry.
            // An empty list or map leaves the previous value in place instead of clearing it; for
            // example, a response with no markets keeps the old market list.
            if (configStore != null) {
                //媒体配置
                List<Config.MediaOption> mediaOptions = config.getMediaOptionList();
                if (mediaOptions.size() > 0) {
                    configStore.setMediaOptions(mediaOptions);
                }

                //安装列表
                List<String> appList = config.getInstallAppsList();
                if (appList.size() > 0) {
                    configStore.setAppListAndNotify(appList, needNotify);
                }

                //关闭按钮
                Map<Integer, String> dislikeMap = config.getCloseButtonsMap();
                if (dislikeMap.size() > 0) {
                    configStore.setDislikeMap(dislikeMap);
                }

                //广告配置
                List<Config.NewTargetOption> newTargetOptions = config.getAdConfigOptionList();
                if (newTargetOptions.size() > 0) {
                    configStore.setNewTargetOptions(newTargetOptions);
                }

                //市场
                List<String> mlList = config.getMarketsList();
                if (mlList.size() > 0) {
                    configStore.setMarketList(mlList);
                }
            }

        } catch (Throwable e) {
            // An exception partway through leaves the sections processed before it applied and
            // skips the rest.
            Logger.logError("星云配置复制异常: " + e);
        }
    }
}
