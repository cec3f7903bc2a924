/*
 * Holds the permission settings in a static field, so every DMConfig instance in the process reads
 * and writes the same object, and setPermission on any instance replaces it for all of them. The
 * default is an anonymous PermissionConfig whose overrides all call super, so it behaves exactly
 * like the base class: every capability allowed and empty identifier strings.
 */
package com.bririvan.sdk.common.config;

public class DMConfig {

    /**
     * Static and changeable, so the current value is whatever was last passed to setPermission.
     */
    public static PermissionConfig permissionConfig = new PermissionConfig() {

        @Override
        public boolean isUsePersonalRecommend() {
            return super.isUsePersonalRecommend();
        }

        @Override
        public boolean isCanUseStorage() {
            return super.isCanUseStorage();
        }

        @Override
        public boolean isCanGetLocation() {
            return super.isCanGetLocation();
        }

        @Override
        public boolean isCanGetAppList() {
            return super.isCanGetAppList();
        }

        @Override
        public boolean isCanGetPhoneState() {
            return super.isCanGetPhoneState();
        }

        @Override
        public boolean isCanGetAndroidId() {
            return super.isCanGetAndroidId();
        }

        @Override
        public boolean isCanGetOAID() {
            return super.isCanGetOAID();
        }

        @Override
        public String getImei() {
            return super.getImei();
        }

        @Override
        public String getAndroidId() {
            return super.getAndroidId();
        }

        @Override
        public String getOAID() {
            return super.getOAID();
        }
    };

    // 设置权限
    public DMConfig setPermission(PermissionConfig config) {
        // Stores the argument exactly as given, including null, and returns this so calls can be
        // chained.
        permissionConfig = config;
        return this;
    }

    public PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }
}
