package com.talnobex.common.bean;

import java.util.List;

/** The installed-apps config answer: the check switch and interval, and the bundles to look for. */
public class SdkMediationAppResp {
    private int code;
    private App app;
    private List<String> bundle;

    public int getCode() {
        return code;
    }

    public App getApp() {
        return app;
    }

    public List<String> getBundle() {
        return bundle;
    }

    public static class App {
        private int checkInstalledAppOnOff;
        private long checkInstalledAppDuration;

        public int getCheckInstalledAppOnOff() {
            return checkInstalledAppOnOff;
        }

        public long getCheckInstalledAppDuration() {
            return checkInstalledAppDuration;
        }
    }
}
