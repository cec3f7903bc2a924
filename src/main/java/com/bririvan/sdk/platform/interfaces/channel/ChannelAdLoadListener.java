package com.bririvan.sdk.platform.interfaces.channel;

import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

/**
 * A channel's answers to a splash or reward video request: load, then render. onLoadCancel: the
 * channel does not serve this format or slot.
 */
public interface ChannelAdLoadListener {
    void onLoadSuccess(DMTemplateAd ad, ChannelAdTracker tracker);

    void onLoadFail(ChannelAdTracker tracker, String msg);

    void onLoadCancel(String msg);

    void onRenderSuccess(DMTemplateAd ad, String channelName);

    void onRenderFail(int code, String msg);
}
