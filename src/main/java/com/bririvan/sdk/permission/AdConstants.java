package com.bririvan.sdk.permission;

public class AdConstants {
    /**
     * 心跳周期(毫秒)
     */
    public static final long HEARTBEAT_INTERVAL = 5 * 60 * 1000L;

    /**
     * 缓存视频有效期(毫秒)
     */
    public static final long VIDEO_CACHE_DURATION = 3 * 24 * 60 * 60 * 1000L;
}
