// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMCustomRewardAdapter: a custom network's reward
// video, loaded and shown by the host (WMMediation).
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomRewardAdapter extends WMCustomAdapter {
    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra);

    public void callVideoAdShow() {
        event("show");
    }

    public void callVideoAdClick() {
        event("click");
    }

    public void callVideoAdClosed() {
        event("close");
    }

    public void callVideoAdPlayComplete() {
        event("complete");
    }

    public void callVideoAdReward(boolean verified) {
        if (verified) {
            event("reward");
        }
    }

    @Override
    final void load(Context context, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        loadAd((Activity) context, localExtra, serverExtra);
    }

    @Override
    final void show(Activity activity, ViewGroup container, HashMap<String, String> options, Map<String, Object> serverExtra) {
        showAd(activity, options, serverExtra);
    }
}
