package com.bririvan.sdk.channel.jd;

import android.content.Context;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.jd.JdSplashAd;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;

/**
 * JD: splash.
 */
public class ChannelImpl extends AbstractChannel {

    @Override
    public int getDspId() {
        return UnionConfig.UnionDspId.UNION_JINGDONG.getNumber();
    }

    @Override
    public void loadChannelSplashAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), 60002);
        if (tracker == null) {
            super.loadChannelSplashAd(context, config, listener);
        } else {
            new JdSplashAd().loadSplashAd(context, tracker, config, listener);
        }
    }
}
