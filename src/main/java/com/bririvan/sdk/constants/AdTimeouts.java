package com.bririvan.sdk.constants;

public class AdTimeouts {
    /**
     * 缓存广告有效期(毫秒)
     */
    public static final long AD_VALID_DURATION = 30 * 60 * 1000L;

    /**
     * How long each format's loader waits for the channels before its auction (ms).
     */
    public static long LOAD_TIMEOUT = 3000L;       // 开屏
    public static long REQUEST_TIMEOUT = 5000L;    // 信息流
    public static long BANNER_TIMEOUT = 5000L;     // Banner
    public static long timeoutDelay = 5000L;       // 插屏
    public static long loadTimeout = 5000L;        // 激励视频

    /**
     * Delay of the reward video cache refill after a load (seconds).
     */
    public static long cacheLoadDelay = 3L;
}
