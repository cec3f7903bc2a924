package com.daldeto.ad.ad.listener;

import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.exception.ZFAdError;

//广告通用回调
public interface ZFAdListener {
    void onAdExpose(ZFAdInfo adInfo);

    void onAdClick(ZFAdInfo adInfo);

    void onAdClose(ZFAdInfo adInfo);

    void onAdFailed(ZFAdError error);
}
