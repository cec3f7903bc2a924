package com.daldeto.ad.ad.bean;

import com.daldeto.ad.ad.adapter.AdapterCustomAdLoader;

public class BasicBwtAdInfoIpl implements ZFAdInfo {
    protected final PosInfo mPosInfo;
    protected final AdapterCustomAdLoader<?, ?, ?> mLoader;

    public BasicBwtAdInfoIpl(PosInfo posInfo, AdapterCustomAdLoader<?, ?, ?> loader) {
        mPosInfo = posInfo;
        mLoader = loader;
    }

    @Override
    public String getPosId() {
        return mPosInfo == null ? null : mPosInfo.getPosId();
    }

    @Override
    public void destroy() {
        mLoader.release();
    }
}
