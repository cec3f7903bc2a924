package com.daldeto.ad;

import com.daldeto.ad.exception.ZFAdError;

//激励视频播放页事件
public interface VideoAdCallback {
    void onAdClose();

    void onAdExpose();

    void onAdClick();

    void onAdReward();

    void onAdError(ZFAdError error);
}
