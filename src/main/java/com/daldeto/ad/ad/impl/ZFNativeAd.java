package com.daldeto.ad.ad.impl;

import android.content.Context;

import com.daldeto.ad.ad.bean.AdObject;
import com.daldeto.ad.ad.bean.PosInfo;
import com.daldeto.ad.ad.listener.ZFNativeAdListener;
import com.daldeto.ad.custom_ad.AdapterCustomNativeAdLoader;

/**
 * 原生广告: the listener gets onAdReceive once the ad's image is loaded.
 */
public class ZFNativeAd extends ZFBaseAd<ZFNativeAdListener> {
    public ZFNativeAd(Context context, String posId, ZFNativeAdListener listener) {
        super(context, posId, listener);
    }

    @Override
    protected String getAdType() {
        return "native";
    }

    @Override
    protected void onAdObject(PosInfo posInfo, AdObject adObject) {
        new AdapterCustomNativeAdLoader().loadAd(this, posInfo, adObject);
    }
}
