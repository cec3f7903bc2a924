package com.daldeto.ad.ad.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.daldeto.ad.R;
import com.daldeto.ad.ad.bean.AdObject;
import com.daldeto.ad.ad.bean.PosInfo;
import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.ad.impl.ZFBaseAd;
import com.daldeto.ad.ad.listener.ZFAdListener;
import com.daldeto.ad.exception.ZFAdError;
import com.daldeto.ad.image.ZFImageLoader;
import com.daldeto.ad.util.ALog;

/**
 * Serves one ad object: createAdInfo, then readyAdView, then renderView unless readyAdView
 * failed. showAd renders again with isShowAd() true. Events go to the ad's listener.
 *
 * @param <I> the info handed to the caller
 * @param <L> the listener of the ad
 * @param <A> the ad the caller loaded
 */
public abstract class AdapterCustomAdLoader<I extends ZFAdInfo, L extends ZFAdListener, A extends ZFBaseAd<L>> {
    protected final String TAG = getClass().getSimpleName();
    protected A mAd;
    protected I mAdInfo;
    protected PosInfo mPosInfo;
    protected AdObject mAdObject;
    protected ZFImageLoader mImageLoader;
    private boolean mReleased;
    private boolean mShowAd;
    private boolean mFailed;
    private boolean mExposed;

    public void loadAd(A ad, PosInfo posInfo, AdObject adObject) {
        mAd = ad;
        mPosInfo = posInfo;
        mAdObject = adObject;
        mImageLoader = ZFImageLoader.getInstance();
        mAdInfo = createAdInfo();
        readyAdView();
        if (!mFailed) {
            renderView();
        }
    }

    public void showAd() {
        mShowAd = true;
        if (!mFailed && !mReleased) {
            renderView();
        }
    }

    protected abstract I createAdInfo();

    protected void readyAdView() {
    }

    protected void renderView() {
        ALog.d(TAG, "renderView");
    }

    /**
     * Opens the landing page of a clicked ad.
     */
    protected void skipH5Listener(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Throwable e) {
            ALog.e(TAG, "open " + url + " failed: " + e);
        }
    }

    public void release() {
        mReleased = true;
    }

    public boolean isReleased() {
        return mReleased;
    }

    public boolean isShowAd() {
        return mShowAd;
    }

    public boolean isFailed() {
        return mFailed;
    }

    public Context getContext() {
        return mAd == null ? null : mAd.getContext();
    }

    public ZFAdInfo getAdInfo() {
        return mAdInfo;
    }

    protected void setCloseViewIcon(ImageView closeView) {
        if (closeView != null) {
            closeView.setImageResource(R.drawable.ad_sdk_icon_insert_close);
        }
    }

    private L getListener() {
        return mAd == null ? null : mAd.getAdListener();
    }

    public void adClick() {
        L listener = getListener();
        if (listener != null) {
            listener.onAdClick(mAdInfo);
        }
        if (mAdObject != null && !TextUtils.isEmpty(mAdObject.getClickUrl())) {
            skipH5Listener(mAdObject.getClickUrl());
        }
    }

    public void adClose() {
        onAdCloseListener();
    }

    protected void onAdCloseListener() {
        L listener = getListener();
        if (listener != null) {
            listener.onAdClose(mAdInfo);
        }
    }

    /**
     * Reports the exposure once per ad.
     */
    protected void onAdExposeListener() {
        L listener = getListener();
        if (!mExposed && listener != null) {
            mExposed = true;
            listener.onAdExpose(mAdInfo);
        }
    }

    protected void onAdFailedListener(ZFAdError error) {
        mFailed = true;
        ALog.e(TAG, String.valueOf(error));
        L listener = getListener();
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }
}
