package com.seldenix.ssp.ad.api;

/**
 * The result of SAAllianceAdSdk.init.
 */
public interface YTAdInitSdkListener {
    void initResult(boolean isSuccess, String msg);
}
