package com.bririvan.sdk.channel.domob;

import android.app.Activity;
import android.content.Context;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.permission.PermissionHelper;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.rtb.RewardVideoAdImpl;
import com.bririvan.sdk.rtb.SplashAdImpl;

/**
 * The SDK's own RTB: splash and reward video, bid by its ad server for every slot.
 */
public class ChannelImpl extends AbstractChannel {

    @Override
    public int getDspId() {
        return UnionConfig.UnionDspId.UNION_DOMOB.getNumber();
    }

    /** The SDK's own permissions, asked for at its start. */
    @Override
    public void requestPermissions(Activity activity) {
        PermissionHelper.requestPermissions(activity);
    }

    @Override
    public void loadChannelSplashAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        new SplashAdImpl(context, config).loadSplashAd(listener);
    }

    @Override
    public void loadChannelRewardVideoAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        new RewardVideoAdImpl(context, config).loadRewardVideoAd(listener);
    }
}
