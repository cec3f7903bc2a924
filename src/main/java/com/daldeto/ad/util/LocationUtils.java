package com.daldeto.ad.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

/**
 * The location sent with requests: set by the app, or read once at init when allowed.
 */
public class LocationUtils {
    private static final LocationUtils sInstance = new LocationUtils();
    private volatile boolean mAllowLoad = true;
    private volatile boolean mInitLoad;
    private volatile float mLongitude;
    private volatile float mLatitude;

    public static LocationUtils getInstance() {
        return sInstance;
    }

    /**
     * Reads the last known location, only when init loading is on, not refused, and a location
     * permission is granted.
     */
    public void getLocation(Context context) {
        if (!mAllowLoad || !mInitLoad || context == null) {
            return;
        }
        if (context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    setLocation((float) location.getLongitude(), (float) location.getLatitude());
                    return;
                }
            }
        } catch (Throwable e) {
        }
    }

    public void setLocation(float longitude, float latitude) {
        mLongitude = longitude;
        mLatitude = latitude;
    }

    public void setIsInitLoadLocation(boolean init) {
        mInitLoad = init;
    }

    public void notAllowLoadLocation() {
        mAllowLoad = false;
    }

    public float getLongitude() {
        return mLongitude;
    }

    public float getLatitude() {
        return mLatitude;
    }
}
