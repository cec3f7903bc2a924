package com.bririvan.sdk.adapter;

import android.app.Activity;
import android.content.Context;

import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.feed.AdManager;
import com.bririvan.sdk.service.SdkManager;

import java.util.Map;

/**
 * The mediation adapters' way in: each one calls initSdk before loading. The first call initialises
 * the SDK and the channels every load requests (the own RTB, Baidu, Kuaishou and JD), with the
 * mediation config the SDK has stored. The privacy switches come from DMConfig.
 */
public class DMSdkManager {

    public static final DMSdkManager instance = new DMSdkManager();

    public static DMSdkManager getInstance() {
        return instance;
    }

    public void initSdk(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        initSdk(context, serverExtra);
    }

    public synchronized void initSdk(Context context, Map<String, Object> customInfo) {
        boolean first = !SdkManager.initialized;
        DMConfig dmConfig = new DMConfig();
        SdkManager.init(context, dmConfig);
        if (!first && !AdManager.channels.isEmpty()) {
            return;
        }
        if (AdManager.channels.isEmpty()) {
            AdManager.getInstance().addChannel(new com.bririvan.sdk.channel.domob.ChannelImpl());
            AdManager.getInstance().addChannel(new com.bririvan.sdk.channel.baidu.ChannelImpl());
            AdManager.getInstance().addChannel(new com.bririvan.sdk.channel.kuaishou.ChannelImpl());
            AdManager.getInstance().addChannel(new com.bririvan.sdk.channel.jd.ChannelImpl());
        }
        AdManager.getInstance().initChannels(context, dmConfig);
        if (context instanceof Activity) {
            AdManager.getInstance().requestPermissions((Activity) context);
        }
    }
}
