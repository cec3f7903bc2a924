/*
 * Abstract base for permission switches and identifiers supplied by the host app. It declares no
 * abstract methods, so a subclass overrides only the answers it wants to change. By default every
 * boolean method returns true and every identifier getter returns an empty string.
 */
package com.bririvan.sdk.common.config;

public abstract class PermissionConfig {
    /**
     * 是否个性化推荐
     */
    public boolean isUsePersonalRecommend() {
        return true;
    }

    /**
     * 是否可以使用存储权限
     */
    public boolean isCanUseStorage() {
        return true;
    }

    /**
     * 是否可以定位权限
     */
    public boolean isCanGetLocation() {
        return true;
    }

    /**
     * 是否可以读取手机信息权限
     */
    public boolean isCanGetPhoneState() {
        return true;
    }

    /**
     * 是否可以获取应用列表
     */
    public boolean isCanGetAppList() {
        return true;
    }

    /**
     * 是否允许读取AndroidId
     */
    public boolean isCanGetAndroidId() {
        return true;
    }

    /**
     * 是否允许SDK采集OAID信息
     */
    public boolean isCanGetOAID() {
        return true;
    }


    /**
     * 第三方传入的IMEI
     */
    public String getImei() {
        // An empty string is the default for all three identifier getters.
        return "";
    }

    /**
     * 第三方传入的AndroidId
     */
    public String getAndroidId() {
        return "";
    }

    /**
     * 第三方传入OAID
     */
    public String getOAID() {
        return "";
    }
}
