package com.daldeto.ad.ad.bean;

//广告信息
public interface ZFAdInfo {
    String getPosId();

    /**
     * Releases the ad once the caller is done with it.
     */
    void destroy();
}
