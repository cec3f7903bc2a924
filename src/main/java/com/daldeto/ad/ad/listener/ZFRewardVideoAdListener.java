package com.daldeto.ad.ad.listener;

import com.daldeto.ad.ad.bean.ZFAdInfo;

//激励视频回调
public interface ZFRewardVideoAdListener extends ZFAdListener {
    void onAdLoaded(ZFAdInfo adInfo);

    void onAdReward();

    /**
     * A click that opened the ad's landing page.
     */
    void onAdClick(ZFAdInfo adInfo, String url);
}
