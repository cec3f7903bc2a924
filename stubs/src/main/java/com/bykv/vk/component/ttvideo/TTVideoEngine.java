// Stands in for Pangle's bundled video player engine (com.bykv.vk.component.ttvideo.TTVideoEngine):
// a plain holder of the engine-wide values and one engine's int options; it plays nothing.
package com.bykv.vk.component.ttvideo;

import android.content.Context;

import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;

import java.util.HashMap;
import java.util.Map;

public class TTVideoEngine {

    private static final Map<Integer, Object> VALUES = new HashMap<>();
    private static int dataLoaderStarts;

    private final Map<Integer, Integer> options = new HashMap<>();

    public TTVideoEngine(Context context, int type) {
    }

    public static synchronized void setCacheInfoLists(String[] keys, long[] sizes) {
    }

    public static synchronized void setStringValue(int key, String value) {
        VALUES.put(key, value);
    }

    public static synchronized void setIntValue(int key, int value) {
        VALUES.put(key, value);
    }

    public static synchronized Object getValue(int key) {
        return VALUES.get(key);
    }

    public static synchronized void setVideoEventUploader(VideoEventEngineUploader eventUploader) {
    }

    public static synchronized void startDataLoader(Context context) {
        dataLoaderStarts++;
    }

    /** How often the shared data loader was started. */
    public static synchronized int getDataLoaderStarts() {
        return dataLoaderStarts;
    }

    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    public int getIntOption(int key) {
        Integer value = options.get(key);
        return value == null ? 0 : value;
    }

    public void setMaxRetryCount(int count) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }
}
