package com.bririvan.sdk.model;

/**
 * The targeting of one slot in force: the shake sensitivity (0: shake off) and the app evoke
 * optimization switch (open apps through a chooser).
 */
public class GeneralConfig {
    public int gyroscopeSensitivity;
    public boolean appOptimizeSwitch;

    public int getGyroscopeSensitivity() {
        return gyroscopeSensitivity;
    }

    public void setGyroscopeSensitivity(int gyroscopeSensitivity) {
        this.gyroscopeSensitivity = gyroscopeSensitivity;
    }

    public boolean isAppOptimizeSwitch() {
        return appOptimizeSwitch;
    }

    public void setAppOptimizeSwitch(boolean appOptimizeSwitch) {
        this.appOptimizeSwitch = appOptimizeSwitch;
    }

    @Override
    public String toString() {
        return "GeneralConfig{gyroscopeSensitivity=" + gyroscopeSensitivity + ", appOptimizeSwitch=" + appOptimizeSwitch + "}";
    }
}
