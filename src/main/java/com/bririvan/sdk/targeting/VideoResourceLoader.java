/*
 * Resolves a video URL into something playable and reports the result through Callback. A cached
 * file whose name starts with HashUtils.md5 of the URL wins. Otherwise, on Android 6.0 and later,
 * a streamable URL is offered. In every case not served from cache, a download is started. The
 * lookup runs on SdkManager's executor, so its callbacks arrive off the constructor's thread, and
 * download results come through VideoDownloader's listener. Download failures reach onError only
 * when no streamable URL was handed out.
 */
package com.bririvan.sdk.targeting;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bririvan.sdk.http.VideoDownloadListener;
import com.bririvan.sdk.http.VideoDownloader;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.HashUtils;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.tracking.AdTrackingReporter;

import java.io.File;

/**
 * 视频 资源加载类
 *
 */
public class VideoResourceLoader {

    public Context context;

    // 业务侧回调
    public interface Callback {
        void onError(String message); // 视频没有准备好
        void onStreamable(String onlineUrl); // 视频可以在线播放
        /**
         * Called for a cache hit found before any download.
         */
        void onFileReady(File videoFile); // 视频准备好了,返回文件
        /**
         * The flag is true when no stream was offered and false when onStreamable was already
         * called for the same URL.
         */
        void onFileReady(File videoFile, boolean flag); // 视频下载完成,返回文件
    }

    public Callback callback;

    /**
     * Returns at once: an empty URL fails synchronously, and otherwise lookup and download
     * continue in a background task.
     */
    public VideoResourceLoader(Context context, String onlineUrl, String desc, Callback callback) {

        this.context = context;
        this.callback = callback;

        try {
            //预校验,如果视频链接都没有,直接回调失败
            if (TextUtils.isEmpty(onlineUrl)) {
                notifyFailure("视频链接为空", desc);
                return;
            }

            SdkManager.getExecutor().submit(() -> {

                // 默认下载失败时需要回调
                boolean autoDownload = true;

                try {
                    // Cached files are matched by this hash as a name prefix, so any suffix after
                    // the hash still matches.
                    String resourceName = HashUtils.md5(onlineUrl);
                    if (!TextUtils.isEmpty(resourceName)) {
                        // 检查缓存文件是否存在
                        File videoDir = LocalStorage.getVideoDir(this.context);
                        if (videoDir.exists() && videoDir.isDirectory()) {
                            File[] files = videoDir.listFiles();
                            if (null != files && files.length > 0) {
                                for (File it : files) {
                                    if (null != it && it.exists()) {
                                        String name = it.getName();
                                        if (!TextUtils.isEmpty(name)) {
                                            // Names ending in .download are skipped; the first
                                            // other match is used, and returning here means no
                                            // download starts.
                                            if (!name.endsWith(".download") && name.startsWith(resourceName)) {
                                                Logger.logInfo(desc + "视频文件存在,不需要重新下载 : " + it.getAbsolutePath());
                                                if (null != this.callback) {
                                                    this.callback.onFileReady(it);
                                                }
                                                // 有视频文件了,就不需要再下载了,也不需要尝试在线播放
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 走到这,说明没找到视频文件
                    // 再检查下在线链接是否支持在线播放 视频支持在线播放的情况下,不需要等待下载完成
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // 参数检测
                        if (null != this.callback) {
                            // The streamability check runs only when a callback exists, so without
                            // one autoDownload stays true.
                            if (AdTrackingReporter.isVideoStreamable(onlineUrl, desc)) {
                                Logger.logInfo(desc + "支持在线播放");
                                this.callback.onStreamable(onlineUrl);
                                // Streaming was offered, so later download failures stay silent,
                                // but the download below still runs.
                                autoDownload = false;
                            }
                        }
                    }

                    // 开启视频预加载
                    startDownload(onlineUrl, autoDownload, desc);
                } catch (Throwable e) {
                    Logger.logError("查找本地激励视频文件时出现异常 : " + e);
                    // 出现异常,仍开启视频预加载
                    startDownload(onlineUrl, autoDownload, desc);
                }
            });
        } catch (Throwable e) {
            notifyFailure("视频资源处理异常: " + e, desc);
        }
    }

    /**
     * 启动下载
     *
     * @param urlSource 下载视频的链接
     * @param flag      下载失败时是否需要回调
     */
    public final void startDownload(String urlSource, final boolean flag, String desc) {

        try {
            VideoDownloader.downloadVideo(this.context, urlSource, new VideoDownloadListener() {
                @Override
                public void onSuccess(File videoFile) {
                    try {
                        // 简要描述:下载成功回调
                        if (null != videoFile && videoFile.exists()) {
                            Logger.logInfo(desc + "视频下载成功 : " + videoFile.getAbsolutePath());
                            if (null != VideoResourceLoader.this.callback) {
                                VideoResourceLoader.this.callback.onFileReady(videoFile, flag);
                            }
                        } else {
                            Logger.logError(desc + "视频文件下载失败");
                            if (flag) {
                                notifyFailure("下载的视频资源为空", desc);
                            }
                        }
                    } catch (Throwable e) {
                        if (flag) {
                            notifyFailure("视频下载完成后处理异常: " + e, desc);
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (flag) {
                        notifyFailure("视频下载失败 : " + errorMessage, desc);
                    }
                }
            });
        } catch (Throwable e) {
            // 视频下载异常,通知播放失败
            if (flag) {
                notifyFailure("视频下载异常: " + e, desc);
            }
        }
    }

    /**
     * Failures are only logged when no callback was given.
     */
    public final void notifyFailure(String message, String desc) {
        if (null != this.callback) {
            this.callback.onError(message);
        } else {
            Logger.logError(desc + "视频下载失败,无法回调,callback为空");
        }
    }
}
