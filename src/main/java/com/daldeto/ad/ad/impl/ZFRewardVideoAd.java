package com.daldeto.ad.ad.impl;

import android.content.Context;

import com.daldeto.ad.ad.bean.AdObject;
import com.daldeto.ad.ad.bean.PosInfo;
import com.daldeto.ad.ad.listener.ZFRewardVideoAdListener;
import com.daldeto.ad.custom_ad.AdapterCustomRewardVideoAdLoader;

/**
 * 激励视频: loadAd, then showAd after onAdLoaded.
 */
public class ZFRewardVideoAd extends ZFBaseAd<ZFRewardVideoAdListener> {
    private AdapterCustomRewardVideoAdLoader mLoader;

    public ZFRewardVideoAd(Context context, String posId, ZFRewardVideoAdListener listener) {
        super(context, posId, listener);
    }

    @Override
    protected String getAdType() {
        return "reward";
    }

    @Override
    protected void onAdObject(PosInfo posInfo, AdObject adObject) {
        mLoader = new AdapterCustomRewardVideoAdLoader();
        mLoader.loadAd(this, posInfo, adObject);
        if (!mLoader.isFailed() && getAdListener() != null) {
            getAdListener().onAdLoaded(mLoader.getAdInfo());
        }
    }

    public void showAd() {
        if (mLoader != null && !mLoader.isReleased()) {
            mLoader.showAd();
        }
    }
}
