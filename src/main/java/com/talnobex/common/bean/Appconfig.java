package com.talnobex.common.bean;

import java.util.List;
import java.util.Map;

/** The app's cloud config: logos, event ratio, quick-app interception, deeplink check, blacklist, permissions. */
public class Appconfig {
    private Map<String, Object> appPermissionConfig;
    private String cornerLogo;
    private String cornerLogoAd;
    private int trackeventRatio;
    private int shieldFastappOnOff;
    private List<String> shieldFastappSensitiveWords;
    private CheckDPObj checkDPObj;
    private AppBlackConfig appBlackConfig;

    public Map<String, Object> getAppPermissionConfig() {
        return appPermissionConfig;
    }

    public String getCornerLogo() {
        return cornerLogo;
    }

    public String getCornerLogoAd() {
        return cornerLogoAd;
    }

    public int getTrackeventRatio() {
        return trackeventRatio;
    }

    public int getShieldFastappOnOff() {
        return shieldFastappOnOff;
    }

    public List<String> getShieldFastappSensitiveWords() {
        return shieldFastappSensitiveWords;
    }

    public CheckDPObj getCheckDPObj() {
        return checkDPObj;
    }

    public AppBlackConfig getAppBlackConfig() {
        return appBlackConfig;
    }

    /** Deeplink wake-up check: scheme to package, and how long to wait for the app to come up. */
    public static class CheckDPObj {
        private Map<String, String> schemeMap;
        private long checkDuration;

        public Map<String, String> getSchemeMap() {
            return schemeMap;
        }

        public long getCheckDuration() {
            return checkDuration;
        }
    }

    public static class AppBlackConfig {
        private List<String> sensitiveWord;
        private String creativeIdsUrl;

        public List<String> getSensitiveWord() {
            return sensitiveWord;
        }

        public String getCreativeIdsUrl() {
            return creativeIdsUrl;
        }
    }
}
