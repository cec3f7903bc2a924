package com.daldeto.ad.ad.impl;

import android.content.Context;

import com.daldeto.ad.ZFAdSdk;
import com.daldeto.ad.ad.bean.AdObject;
import com.daldeto.ad.ad.bean.PosInfo;
import com.daldeto.ad.ad.listener.ZFAdListener;
import com.daldeto.ad.api.ApiManager;
import com.daldeto.ad.exception.ZFAdError;

/**
 * An ad of one position. loadAd asks the server for an ad once the SDK is initialized; a load
 * made while init is still running waits for its result, one after a failed init fails at once.
 */
public abstract class ZFBaseAd<L extends ZFAdListener> {
    private final Context mContext;
    private final String mPosId;
    private final L mAdListener;

    protected ZFBaseAd(Context context, String posId, L listener) {
        mContext = context;
        mPosId = posId;
        mAdListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    public L getAdListener() {
        return mAdListener;
    }

    public void loadAd() {
        if (ZFAdSdk.getInstance().isInitFailed()) {
            onFailed(new ZFAdError(-2, "sdk init failed"));
            return;
        }
        if (ZFAdSdk.isInitSuccess()) {
            requestAd();
            return;
        }
        if (!ZFAdSdk.getInstance().isCallInit()) {
            onFailed(new ZFAdError(-2, "sdk not init"));
            return;
        }
        ApiManager.addInnerCallback(new ZFAdSdk.ZFInitCallback() {
            @Override
            public void onInitResult(boolean isSuccess) {
                ApiManager.removeInnerCallback(this);
                if (isSuccess) {
                    requestAd();
                } else {
                    onFailed(new ZFAdError(-2, "sdk init failed"));
                }
            }
        });
    }

    private void requestAd() {
        ApiManager.requestAd(mPosId, getAdType(), new ApiManager.AdCallback() {
            @Override
            public void onAdLoaded(AdObject adObject) {
                onAdObject(new PosInfo(mPosId), adObject);
            }

            @Override
            public void onAdFailed(ZFAdError error) {
                onFailed(error);
            }
        });
    }

    private void onFailed(ZFAdError error) {
        if (mAdListener != null) {
            mAdListener.onAdFailed(error);
        }
    }

    protected abstract String getAdType();

    protected abstract void onAdObject(PosInfo posInfo, AdObject adObject);
}
