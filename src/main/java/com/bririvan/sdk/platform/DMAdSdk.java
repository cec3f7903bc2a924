package com.bririvan.sdk.platform;

import android.content.Context;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.config.ConfigImpl;
import com.bririvan.sdk.feed.AdManager;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.rtb.FeedAdRender;
import com.bririvan.sdk.service.SdkManager;

/**
 * The SDK's public entry: each format's load. Template formats go through AdManager's auction of
 * all channels; the self-rendered native ad comes from the own RTB.
 */
public class DMAdSdk {

    public static final DMAdSdk instance = new DMAdSdk();

    public static DMAdSdk getInstance() {
        return instance;
    }

    public static ConfigImpl config() {
        return SdkManager.getConfig();
    }

    public void loadSplashAdTemplate(Context context, DMAdConfig config, DMSplashAdListener listener) {
        AdManager.getInstance().loadSplashAd(context, config, listener);
    }

    public void loadBannerAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        AdManager.getInstance().loadBannerAd(context, config, listener);
    }

    public void loadInteractionAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        AdManager.getInstance().loadInterstitialAd(context, config, listener);
    }

    public void loadFeedAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        AdManager.getInstance().loadInfoFlowAd(context, config, listener);
    }

    public void loadFeedNativeAd(Context context, DMAdConfig config, DMLoadNativeAdListener listener) {
        new FeedAdRender(context, config).loadNativeAd(listener);
    }

    public void loadRewardVideoAdTemplate(Context context, DMAdConfig config, DMRewardAdListener listener) {
        AdManager.getInstance().loadRewardAd(context, config, listener);
    }
}
