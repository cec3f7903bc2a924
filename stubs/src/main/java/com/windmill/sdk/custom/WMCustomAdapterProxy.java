// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMCustomAdapterProxy: a custom network's init
// class, which the host (WMMediation) creates by class name and initialises once.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    WMMediation.Network network;

    /** serverExtra holds the network's "custom_info" (JSON text) from the dashboard. */
    public abstract void initializeADN(Context context, Map<String, Object> serverExtra);

    public abstract String getNetworkSdkVersion();

    public abstract void notifyPrivacyStatusChange();

    public abstract int baseOnToBidCustomAdapterVersion();

    public void callInitSuccess() {
        network.initialised(null);
    }

    public void callInitFail(int code, String msg) {
        network.initialised(code + " " + msg);
    }
}
