package com.bririvan.sdk.channel.kuaishou;

import android.content.Context;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.splash.ChannelSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Kuaishou: splash. Its SDK starts with the app id of the mediation config.
 */
public class ChannelImpl extends AbstractChannel {

    @Override
    public int getDspId() {
        return UnionConfig.UnionDspId.UNION_KUAISHOU.getNumber();
    }

    @Override
    public void initChannelSdk(Context context, DMConfig dmConfig) {
        UnionConfig.UnionDspOption option = dspOption();
        if (option != null) {
            KsAdSDK.init(context, new SdkConfig.Builder().appId(option.getUnionAppid()).build());
        }
    }

    @Override
    public void loadChannelSplashAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), 60002);
        if (tracker == null) {
            super.loadChannelSplashAd(context, config, listener);
        } else {
            new ChannelSplashAd().loadAd(context, tracker, config, listener);
        }
    }
}
