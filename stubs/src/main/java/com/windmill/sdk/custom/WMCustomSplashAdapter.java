// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMCustomSplashAdapter: a custom network's splash,
// loaded and shown into the caller's container by the host (WMMediation).
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomSplashAdapter extends WMCustomAdapter {
    public abstract void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, ViewGroup container, Map<String, Object> serverExtra);

    public void callSplashAdShow() {
        event("show");
    }

    public void callSplashAdClick() {
        event("click");
    }

    public void callSplashAdClosed() {
        event("close");
    }

    @Override
    final void load(Context context, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        loadAd((Activity) context, container, localExtra, serverExtra);
    }

    @Override
    final void show(Activity activity, ViewGroup container, HashMap<String, String> options, Map<String, Object> serverExtra) {
        showAd(activity, container, serverExtra);
    }
}
