package com.daldeto.ad.ad.listener;

import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.ad.bean.ZFNativeAdInfo;
import com.daldeto.ad.exception.ZFAdError;

import java.util.List;

//原生广告回调
public interface ZFNativeAdListener extends ZFAdListener {
    void onAdReceive(List<ZFNativeAdInfo> adInfos);

    void onRenderFailed(ZFAdInfo adInfo, ZFAdError error);
}
