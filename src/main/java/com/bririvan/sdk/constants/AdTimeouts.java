package com.bririvan.sdk.constants;

public class AdTimeouts {
    /**
     * 缓存广告有效期(毫秒)
     */
    public static final long AD_VALID_DURATION = 30 * 60 * 1000L;
}
