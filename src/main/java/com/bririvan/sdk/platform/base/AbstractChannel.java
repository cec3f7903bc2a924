package com.bririvan.sdk.platform.base;

import android.app.Activity;
import android.content.Context;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.PlatformUtils;

/**
 * One ad network the SDK requests, implemented as com.bririvan.sdk.channel.&lt;name&gt;.ChannelImpl.
 * A format the network does not serve is cancelled at once, so that the loaders need not wait for
 * their timeout.
 */
public abstract class AbstractChannel {

    public String name() {
        return PlatformUtils.getChannelName(getClass().getName());
    }

    /**
     * The network's id in the mediation config (UnionConfig.UnionDspId).
     */
    public abstract int getDspId();

    public void initChannelSdk(Context context, DMConfig dmConfig) {
    }

    public void requestPermissions(Activity activity) {
    }

    public void loadChannelSplashAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        listener.onLoadCancel(name() + "不支持开屏广告");
    }

    public void loadChannelRewardVideoAd(Context context, DMAdConfig config, ChannelAdLoadListener listener) {
        listener.onLoadCancel(name() + "不支持激励视频广告");
    }

    public void loadChannelBannerAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
        listener.onCancel(name() + "不支持Banner广告");
    }

    public void loadChannelInteractionAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
        listener.onCancel(name() + "不支持插屏广告");
    }

    public void loadChannelFeedAd(Context context, DMAdConfig config, ChannelAdRequestListener listener) {
        listener.onCancel(name() + "不支持信息流广告");
    }

    /**
     * The network's option in the mediation config, or null when the config names none.
     */
    public UnionConfig.UnionDspOption dspOption() {
        for (UnionConfig.UnionDspOption option : SdkManager.getPlatformConfig().unionDspOptions) {
            if (option.getUnionDspId() == getDspId()) {
                return option;
            }
        }
        return null;
    }

    /**
     * The tracker of the network's slot that the mediation config maps to codeId, or null when
     * the network serves no such slot.
     */
    public ChannelAdTracker createTracker(String codeId, int templateId) {
        UnionConfig.UnionDspOption option = dspOption();
        if (option == null) {
            return null;
        }
        for (UnionConfig.UnionZoneOption zone : option.getUnionZoneOptionList()) {
            if (zone.getAdZoneId().equals(codeId)) {
                ChannelAdTracker tracker = new ChannelAdTracker();
                tracker.setDspId(getDspId());
                tracker.setDmCodeId(codeId);
                tracker.setTemplateId(templateId);
                tracker.setChannelAppId(option.getUnionAppid());
                tracker.setChannelCodeId(zone.getUnionAdZoneId());
                tracker.setProfit(zone.getProfitMargin());
                return tracker;
            }
        }
        return null;
    }
}
