package com.bririvan.sdk.channel.baidu;

import android.content.Context;

import com.bririvan.sdk.channelad.BaiduSplashAd;
import com.bririvan.sdk.channelad.FeedTemplateAd;
import com.bririvan.sdk.channelad.InterstitialChannelAd;
import com.bririvan.sdk.channelad.RewardVideoChannelAd;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

/**
 * Baidu: splash, reward video, interstitial, and its express (template) ads as feed and banner.
 */
public class ChannelImpl extends AbstractChannel {

    @Override
    public int getDspId() {
        return UnionConfig.UnionDspId.UNION_BAIDU.getNumber();
    }

    @Override
    public void loadChannelSplashAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), 60002);
        if (tracker == null) {
            super.loadChannelSplashAd(context, config, listener);
        } else {
            new BaiduSplashAd().loadSplashAd(context, tracker, listener);
        }
    }

    @Override
    public void loadChannelRewardVideoAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), OpenUtils.isVertical(context) ? 10002 : 70001);
        if (tracker == null) {
            super.loadChannelRewardVideoAd(context, config, listener);
        } else {
            new RewardVideoChannelAd().load(context, tracker, config, listener);
        }
    }

    @Override
    public void loadChannelInteractionAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), 50001);
        if (tracker == null) {
            super.loadChannelInteractionAd(context, config, listener);
        } else {
            new InterstitialChannelAd().load(context, tracker, listener);
        }
    }

    @Override
    public void loadChannelFeedAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), 20005);
        if (tracker == null) {
            super.loadChannelFeedAd(context, config, listener);
        } else {
            new FeedTemplateAd().loadAd(context, tracker, listener);
        }
    }

    @Override
    public void loadChannelBannerAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
        ChannelAdTracker tracker = createTracker(config.getCodeId(), 40001);
        if (tracker == null) {
            super.loadChannelBannerAd(context, config, listener);
        } else {
            new FeedTemplateAd().loadAd(context, tracker, listener);
        }
    }
}
