// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMCustomNativeAdapter: a custom network's native
// ads, loaded by the host (WMMediation), which hands the ad data to the caller to render.
package com.windmill.sdk.custom;

import android.content.Context;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends WMCustomAdapter {
    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract List<WMNativeAdData> getNativeAdDataList();

    public void callLoadSuccess(List<WMNativeAdData> ads) {
        callLoadSuccess();
    }

    /** The loaded ad's price, null before it has loaded. */
    public AdInfo getAdInFo() {
        return source.info;
    }

    public AdInfo getAdInFo(WMNativeAdData adData) {
        return source.info;
    }

    public void callNativeAdShow(WMNativeAdData adData) {
        event("show");
    }

    public void callNativeAdClick(WMNativeAdData adData) {
        event("click");
    }

    public void callNativeAdShowError(WMNativeAdData adData, WMAdapterError error) {
        event("error");
    }

    @Override
    final void load(Context context, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        loadAd(context, localExtra, serverExtra);
    }
}
