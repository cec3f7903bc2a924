/*
 * Lays out the SDK's files under the app-specific external files directory and reads, writes and
 * prunes them. Each path getter makes its folder on first use: video cache, config, log and
 * downloaded-APK folders. New video files are named hash-timestamp plus a suffix and ".download".
 * Cleanup runs on the SDK executor: it removes unfinished downloads and videos older than
 * AdConstants.VIDEO_CACHE_DURATION, then empties the APK folder. The two config loaders parse
 * protobuf responses from their files and pass them to SdkManager's config objects. The text
 * helpers append UTF-8 log lines and read files back.
 */
package com.bririvan.sdk.storage;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.Configuration;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionConfiguration;
import com.bririvan.sdk.permission.AdConstants;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.union.PlatformConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * SDK本地文件相关的工具类
 *
 */
public class LocalStorage {

    /**
     * 根目录 , 位于外部存储空间中应用私有的files目录下
     *
     * @param context 上下文
     * @return 根目录
     */
    public static File getAdsDir(Context context) {
        // getExternalFilesDir returns a folder private to the app and creates it when needed;
        // Android returns null when external storage is not available.
        return context.getExternalFilesDir("/acme/ads");
    }

    /**
     * 清理本地缓存
     *
     * @param context 上下文
     */
    public static void clearLocalCache(final Context context) {
        // Runs off the calling thread; expired videos are pruned before the APK folder is emptied,
        // and the two steps are independent.
        SdkManager.getExecutor().submit(() -> {
            Logger.logDebug("开始删除本地缓存文件");
            deleteExpiredVideos(getVideoDir(context).getPath());
            clearDirectory(getDownloadAppDir(context).getPath());
        });
    }

    /**
     * 缓存视频文件
     *
     * @param context 上下文
     * @return 缓存视频根目录
     */
    public static File getVideoDir(Context context) {
        // The result of mkdirs is ignored, so the returned directory is not guaranteed to exist.
        File dir = getAdsDir(context);
        File videoDir = new File(dir, "video");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return videoDir;
    }

    /**
     * @param context 上下文
     * @return 广告配置文件
     */
    public static File getAdConfigFile(Context context) {
        // Shares the "config" folder with getPlatformConfigFile; only the folder is created, never
        // the file itself.
        File dir = getAdsDir(context);
        File config = new File(dir, "config");
        if (!config.exists()) {
            config.mkdirs();
        }
        return new File(config, "dm_ad_config.txt");
    }

    /**
     * @param context 上下文
     * @return 聚合配置文件
     */
    public static File getPlatformConfigFile(Context context) {
        File dir = getAdsDir(context);
        File config = new File(dir, "config");
        if (!config.exists()) {
            config.mkdirs();
        }
        return new File(config, "dm_platform_config.txt");
    }

    /**
     * @param context 上下文
     * @return 异常崩溃日志文件
     */
    public static File getErrorLogFile(Context context) {
        // Only the "log" folder is created here; appendLog creates the file on its first write.
        File dir = getAdsDir(context);
        File log = new File(dir, "log");
        if (!log.exists()) {
            log.mkdirs();
        }
        return new File(log, "dm_error_log.txt");
    }

    /**
     * 下载APK存储路径
     *
     * @param context 上下文
     * @return APK文件存储路径
     */
    public static File getDownloadAppDir(Context context) {
        File dir = getAdsDir(context);
        File apkDir = new File(dir, "downloadApp");
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        return apkDir;
    }

    /**
     * 创建视频文件
     *
     * @param context 上下文
     * @param url     视频地址
     * @return 生成的文件
     */
    public static File createVideoFile(Context context, String url) {
        // Builds the name only and creates nothing on disk; for hash "abc" and time 1000 with URL
        // ".../v.mp4" the result is "abc-1000.mp4.download", and an empty hash gives
        // "1000-1000.mp4.download".
        File videoCacheDir = getVideoDir(context);
        String md5 = HashUtils.hash(url);
        String time = System.currentTimeMillis() + "";
        if (TextUtils.isEmpty(md5)) {
            md5 = time;
        }
        // deleteExpiredVideos relies on this layout: it deletes names ending in ".download" and
        // reads the text after the first "-" as the creation time.
        String fileName = md5 + "-" + time + getUrlSuffix(url) + ".download";
        return new File(videoCacheDir, fileName);
    }

    /**
     * 视频后缀 : .mp4 , .ts , .avi , .wmv , .flv 等
     *
     * @param url 视频路径
     * @return 视频后缀 默认为 .mp4
     */
    public static String getUrlSuffix(String url) {
        // Throws NullPointerException on a null URL; a URL with no dot after its last slash keeps
        // the ".mp4" default.
        String defaultSuffix = ".mp4";
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        if (dotIndex != -1 && dotIndex > slashIndex) {
            // The suffix is kept only if it is at most five characters including the dot:
            // "x/v.mp4" has dotIndex 3 and length 7, 3 + 6 > 7, giving ".mp4"; "x/v.mp4?a=1" has
            // length 11, 9 > 11 fails, so ".mp4" is used.
            if (dotIndex + 2 + 4 > url.length()) {
                defaultSuffix = url.substring(dotIndex);
            }
        }
        return defaultSuffix;
    }

    /**
     * 删除文件夹中的所有文件
     *
     * @param path 文件夹路径
     */
    public static void clearDirectory(String path) {
        // Deletes only direct children; File.delete fails on a non-empty subdirectory, so such
        // folders stay and only the false result is logged.
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File cacheAppDir = new File(path);
            if (cacheAppDir.exists() && cacheAppDir.isDirectory()) {
                File[] files = cacheAppDir.listFiles();
                if (files != null && files.length > 0) {
                    for (File appFile : files) {
                        if (appFile == null || !appFile.exists()) {
                            continue;
                        }
                        boolean delete = appFile.delete();
                        Logger.logDebug(appFile.getName() + " " + "删除结果 : " + delete);
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError("删除 " + path + " " + "文件出现异常 : " + e);
        }
    }

    /**
     * 删除本地视频库中的过期视频
     *
     * @param path 视频文件夹路径
     */
    public static void deleteExpiredVideos(String path) {
        // Runs through the folder once; null or empty paths, a missing folder or an empty listing
        // return without action.
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File videoDir = new File(path);
            if (!videoDir.exists() || !videoDir.isDirectory()) {
                return;
            }
            File[] listFiles = videoDir.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File videoFile : listFiles) {
                    if (videoFile == null) {
                        continue;
                    }
                    // Each file has its own try, so an error on one file is logged and the loop
                    // moves on to the next.
                    try {
                        if (!videoFile.exists()) {
                            continue;
                        }
                        String fileName = videoFile.getName();
                        if (TextUtils.isEmpty(fileName)) {
                            continue;
                        }
                        try {
                            Logger.logDebug("本地视频缓存文件 : " + fileName);
                            // 未下载完成的视频删除
                            if (fileName.endsWith(".download")) {
                                boolean delete = videoFile.delete();
                                Logger.logDebug(fileName + " " + "未下载完成的视频删除结果 : " + delete);
                                continue;
                            }
                            // A finished file such as "abc-1000.mp4" splits into ["abc",
                            // "1000.mp4"]; names without "-" are kept untouched.
                            String[] split = fileName.split("-");
                            if (split == null || split.length <= 1) {
                                continue;
                            }
                            // If split[1] has no dot, indexOf returns -1 and substring throws; the
                            // inner catch logs it and the file is kept.
                            String timeStr = split[1];
                            if (TextUtils.isEmpty(timeStr)) {
                                continue;
                            }
                            // The suffix is dropped from its dot, whatever its length: "1000.mp4"
                            // and "1000.ts" yield "1000".
                            timeStr = timeStr.substring(0, timeStr.indexOf('.'));
                            if (TextUtils.isEmpty(timeStr)) {
                                continue;
                            }
                            // The timestamp is in milliseconds; a non-numeric value throws
                            // NumberFormatException, which the inner catch handles, keeping the
                            // file.
                            Long date = Long.valueOf(timeStr) + AdConstants.VIDEO_CACHE_DURATION;
                            Logger.logDebug("本地视频文件名的时间戳 : " + timeStr + ",有效期至 : " + PlatformUtils.formatTime(date));
                            long nowTime = System.currentTimeMillis();
                            // A file created at time 1000 is deleted once the current time passes
                            // 1000 + VIDEO_CACHE_DURATION; at exactly that time it is still kept.
                            if (date < nowTime) {
                                boolean delete = videoFile.delete();
                                Logger.logDebug(fileName + " " + "本地视频删除结果 : " + delete);
                            }
                        } catch (Throwable e) {
                            Logger.logError("删除 " + fileName + "本地视频文件异常 : " + e);
                        }
                    } catch (Throwable e) {
                        Logger.logError(videoFile + " " + "文件处理时出现异常");
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError("删除本地视频库出现异常 : " + e);
        }
    }

    /**
     * 将数据写入本地
     *
     * @param file 日志文件
     * @param msg  写入日志
     */
    public static void appendLog(File file, String msg) {
        // Null files and null or empty messages are rejected before any file is opened.
        if (file == null || TextUtils.isEmpty(msg)) {
            Logger.logError("数据存储异常,文件或msg为空");
            return;
        }
        // Opening in append mode creates the file if absent and adds to its end, and each message
        // is written as UTF-8 followed by one "\n".
        try (FileOutputStream fos = new FileOutputStream(file, true);
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"))) {
            writer.write(msg + "\n");
            writer.flush();
            Logger.logInfo("异常崩溃日志写入本地完成");
        } catch (Throwable e) {
            Logger.logError("写入本地日志异常: " + e);
        }
    }

    /**
     * 读取文件数据
     *
     * @param file 文件
     */
    public static String readFile(File file) {
        // A missing file gives an empty string rather than null, so callers cannot tell it apart
        // from an empty file.
        if (file == null || !file.exists()) {
            Logger.logError("文件数据读取异常,文件不存在或文件为空");
            return "";
        }
        StringBuilder result = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"))) {
            String line;
            // readLine strips "\n", "\r\n" or "\r", and a "\n" is appended after every line, so
            // the result ends with "\n" and uses only "\n" separators.
            while ((line = reader.readLine()) != null) {
                result.append(line).append("\n");
            }
        } catch (Throwable e) {
            Logger.logError("读取本地日志异常: " + e);
        }
        // On a read error the text gathered so far is returned instead of failing.
        return result.toString();
    }

    /**
     * 将服务器配置写入本地
     *
     * @param adConfigFile 本地配置文件
     * @param bytes        需要写入的数据
     * @param TAG          服务器配置的标识
     */
    public static void writeServerConfig(final File adConfigFile, final byte[] bytes, final String TAG) {
        // The write runs on the SDK executor, so the file may not be updated yet when this method
        // returns; only IOException is caught and logged with TAG.
        SdkManager.getExecutor().submit(() -> {
            // Opening with append false truncates the file, so each call replaces the previous
            // contents with the given bytes as-is.
            try (FileOutputStream fileOut = new FileOutputStream(adConfigFile, false)) {
                fileOut.write(bytes);
                fileOut.flush();
                Logger.logInfo(TAG + "服务器配置" + " " + "已成功写入本地");
            } catch (IOException e) {
                Logger.logError(TAG + "服务器配置" + " " + "写入本地异常 : " + e);
            }
        });
    }

    /**
     * 加载本地广告配置
     *
     * @param context 上下文
     */
    public static void loadLocalAdConfig(Context context) {
        // Reads the whole ad config file as one serialized ConfigurationResponse; a missing file
        // only logs, and a parse or read failure is logged by the inner catch.
        try {
            final File adConfigFile = LocalStorage.getAdConfigFile(context);
            if (!adConfigFile.exists()) {
                Logger.logError("AcmeSDK本地配置文件不存在");
                return;
            }
            try (FileInputStream inputStream = new FileInputStream(adConfigFile)) {
                Configuration.ConfigurationResponse response = Configuration.ConfigurationResponse.parseFrom(inputStream);
                if (response != null) {
                    final Config.Configuration config = response.getConfiguration();
                    if (config != null) {
                        Logger.logDebug("AcmeSDK本地配置文件内容 : " + config);
                        // Passes the parsed configuration to the config manager with false as the
                        // second argument.
                        SdkManager.getConfigManager().applyConfig(config, false);
                    }
                }
            } catch (Throwable e) {
                Logger.logError("读取Acme本地配置异常: " + e);
            }
        } catch (Throwable e) {
            Logger.logError("读取AcmeSDK本地配置异常 : " + e);
        }
    }

    /**
     * 加载聚合SDK本地配置
     *
     * @param context 上下文
     */
    public static void loadUnionConfig(Context context) {
        // Reads the union config file as a serialized UnionConfigurationResponse and copies its
        // values into SdkManager's PlatformConfig; nothing happens if that object is null.
        try {
            final File file = LocalStorage.getPlatformConfigFile(context);
            if (file.exists()) {
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    UnionConfiguration.UnionConfigurationResponse response = UnionConfiguration.UnionConfigurationResponse.parseFrom(inputStream);
                    if (response != null) {
                        UnionConfig.UnionConfiguration unionConfiguration = response.getUnionConfiguration();
                        if (unionConfiguration != null) {
                            Logger.logDebug("聚合SDK本地配置文件内容 : " + unionConfiguration);
                            final PlatformConfig config = SdkManager.getPlatformConfig();
                            if (config != null) {
                                config.setExchangeId(unionConfiguration.getExchangeId());
                                config.setApplicationId(unionConfiguration.getApplicationId());
                                // 支持的聚合SDK参数更新
                                List<UnionConfig.UnionDspOption> unionDspOptions = unionConfiguration.getUnionDspOptionList();
                                // An empty option list in the file leaves the options already held
                                // by PlatformConfig in place, while the exchange and application
                                // IDs are always overwritten.
                                if (unionDspOptions != null && unionDspOptions.size() > 0) {
                                    config.setUnionDspOptions(unionDspOptions);
                                }
                                // The full parsed configuration is also stored, so PlatformConfig
                                // keeps the raw message next to the fields copied above.
                                config.setUnionConfiguration(unionConfiguration);
                            }
                        }
                    }
                } catch (Throwable e) {
                    Logger.logError("读取聚合本地配置异常 : " + e);
                }
            } else {
                Logger.logError("聚合SDK本地配置文件不存在");
            }
        } catch (Throwable e) {
            Logger.logError("读取聚合SDK本地配置异常 : " + e);
        }
    }
}
