package com.daldeto.ad;

//接收sdk通用请求参数
public interface AdParamsReceiver {
    void setAppKey(String appKey);

    void setChannelCode(String channelCode);

    void setUserAgent(String userAgent);
}
