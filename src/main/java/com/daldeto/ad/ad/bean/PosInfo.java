package com.daldeto.ad.ad.bean;

//广告位
public class PosInfo {
    private final String mPosId;

    public PosInfo(String posId) {
        mPosId = posId;
    }

    public String getPosId() {
        return mPosId;
    }
}
