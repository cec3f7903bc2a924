/*
 * Applies the video engine's process-wide settings once, switches its logging, and builds player
 * instances. configure pushes cache lists, app identity, several numeric settings and the event
 * uploader through static setters, then marks itself done. createEngine starts the shared data
 * loader on its first call and then sets options on each new engine.
 */
package com.lorradex.player;

import android.content.Context;

import com.lorradex.ui.ExceptionLogger;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;
import com.bykv.vk.component.ttvideo.mediakit.medialoader.AVMDLLog;
import com.bykv.vk.component.ttvideo.utils.TTVideoEngineLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 播放引擎工厂。统一配置缓存、日志、事件上报等引擎级参数。
 */
public class VideoEngineHelper {

    /**
     * Guards the data loader start so only one caller, even among concurrent ones, triggers it.
     */
    public static final AtomicBoolean engineStarted = new AtomicBoolean(false);
    public static volatile boolean initialized = false;

    /** 配置引擎级参数（全局仅执行一次） */
    public static void configure(Context context, String appName, int appId,
                                  String[] cacheKeys, long[] cacheSizes,
                                  VideoEventEngineUploader uploaderAdapter) {
        if (initialized) return;
        try {
            TTVideoEngine.setCacheInfoLists(cacheKeys, cacheSizes);
            TTVideoEngine.setStringValue(0, appName);
            TTVideoEngine.setIntValue(1, appId);
            TTVideoEngine.setIntValue(11, 5);
            TTVideoEngine.setIntValue(2, 10);
            TTVideoEngine.setIntValue(3, 10);
            TTVideoEngine.setIntValue(4, 3);
            TTVideoEngine.setVideoEventUploader(uploaderAdapter);
        } catch (Exception e) {
            // An exception from any setter skips every setter after it.
            ExceptionLogger.log(e);
        }
        // Set even when a setter threw, so later calls skip configuration instead of retrying it.
        initialized = true;
    }

    /** 调试开关 */
    public static void setLogEnabled(boolean enabled) {
        // Engine and media-loader logs are switched together, with second argument 1 on and 0 off.
        if (enabled) {
            TTVideoEngineLog.turnOn(1, 1);
            AVMDLLog.turnOn(1, 1);
        } else {
            TTVideoEngineLog.turnOn(1, 0);
            AVMDLLog.turnOn(1, 0);
        }
    }

    /**
     * 创建并配置播放引擎实例。
     * startDataLoader() 只在首次调用时触发。
     */
    public static TTVideoEngine createEngine(Context context) {
        // getAndSet returns false only to the first caller, who then starts the loader.
        if (!engineStarted.getAndSet(true)) {
            TTVideoEngine.startDataLoader(context);
        }

        TTVideoEngine engine = new TTVideoEngine(context, 0);

        engine.setIntOption(160, 1);
        engine.setIntOption(11, 10);
        engine.setIntOption(12, 10);
        engine.setMaxRetryCount(2);
        engine.setScreenOnWhilePlaying(true);

        return engine;
    }
}
