/*
 * Shows a reward video ad by passing the ad object to the VideoAdManager singleton and launching
 * VideoPlayActivity. It also maps the manager's callbacks back onto this loader's listener
 * methods. readyAdView stores the object and reports error -1 when there is no video URL.
 * renderView registers the callback and starts the activity only when isShowAd holds and a URL
 * exists. Close and error both call release, which also clears the manager's shared state.
 */
package com.daldeto.ad.custom_ad;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.daldeto.ad.ad.adapter.AdapterCustomAdLoader;
import com.daldeto.ad.ad.bean.BasicBwtAdInfoIpl;
import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.ad.impl.ZFRewardVideoAd;
import com.daldeto.ad.ad.listener.ZFRewardVideoAdListener;
import com.daldeto.ad.exception.ZFAdError;
import com.daldeto.ad.h5.VideoPlayActivity;
import com.daldeto.ad.VideoAdCallback;
import com.daldeto.ad.VideoAdManager;

public class AdapterCustomRewardVideoAdLoader extends AdapterCustomAdLoader<ZFAdInfo, ZFRewardVideoAdListener, ZFRewardVideoAd> {
    /**
     * The callback lives on the shared manager; close and error also release this loader. A reward
     * is forwarded only while an ad listener exists.
     */
    private void setRewardCallback() {
        VideoAdManager.getInstance().setCallback(new VideoAdCallback() {
            @Override
            public void onAdClose() {
                onAdCloseListener();
                release();
            }

            @Override
            public void onAdExpose() {
                onAdExposeListener();
            }

            @Override
            public void onAdClick( ) {
                adClick();
            }

            @Override
            public void onAdReward() {
                if (mAd != null && mAd.getAdListener() != null) {
                    mAd.getAdListener().onAdReward();
                }
            }

            @Override
            public void onAdError(ZFAdError error) {
                onAdFailedListener(error);
                release();
            }
        });
    }
    @Override
    protected ZFAdInfo createAdInfo() {
        return new BasicBwtAdInfoIpl(mPosInfo, this);
    }

    @Override
    protected void readyAdView() {
        Log.d(TAG, "readyAdView: ");
        try {

            // The object is stored on the manager before validation, so it is set even when the
            // failure below is reported.
            VideoAdManager.getInstance().setAdObject(mAdObject);
            if(mAdObject==null|| mAdObject.video==null|| TextUtils.isEmpty(mAdObject.video.url)){
                onAdFailedListener(new ZFAdError(-1,"video is null"));
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void release() {
        super.release();
        // The manager is cleared after the base release so no video state outlives this loader.
        VideoAdManager.getInstance().clear();
    }

    @Override
    protected void renderView() {
        super.renderView();
        Log.d(TAG, "readyAdView: ");
        //加载广告显示Activity
        try {
            // The callback is registered just before launch. FLAG_ACTIVITY_NEW_TASK lets
            // startActivity work when getContext() is not an Activity.
            if (isShowAd()&&mAdObject!=null&&mAdObject.video!=null&& !TextUtils.isEmpty(mAdObject.video.url)) {
                setRewardCallback();
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        } catch (Throwable e) {


        }
    }
    @Override
    protected void skipH5Listener(String url) {
        // A jump to an H5 page is also reported to the listener as a click carrying that URL.
        super.skipH5Listener(url);
        if (mAd != null && mAd.getAdListener() != null) {
            mAd.getAdListener().onAdClick(getAdInfo(), url);
        }
    }
}
