package com.seldenix.ssp.ad.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.banner.SABannerAd;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.impl.BaseAdImpl;
import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;
import com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl;

/**
 * Loads and shows the ads of one activity. The show* calls and the bid notices go to the ad of the
 * last load. Loads may start on any thread; their results come on the main thread.
 */
public class SAAllianceAd {
    private final Activity activity;
    private BaseAdImpl ad;

    SAAllianceAd(Activity activity) {
        this.activity = activity;
    }

    /** With a container the banner is shown in it at once, else showBanner shows it. */
    public void loadSABannerAd(SAAllianceAdParams params, ViewGroup container, SABannerAdLoadListener listener) {
        load(new SABannerAd(activity, container, listener), params);
    }

    public void showBanner(ViewGroup container) {
        if (ad instanceof SABannerAd) {
            ((SABannerAd) ad).show(container);
        }
    }

    public void loadSARewardAd(SAAllianceAdParams params, SARewardVideoAdLoadListener listener) {
        load(new SARewardVideoAd(activity, listener), params);
    }

    public void showRewardAd(Activity activity) {
        if (ad instanceof SARewardVideoAd) {
            ((SARewardVideoAd) ad).show(activity);
        }
    }

    /** A load not answered within timeoutMs ends in onTimeOut. With a container the splash is shown in it at once. */
    public void loadSASplashAd(SAAllianceAdParams params, ViewGroup container, int timeoutMs, SASplashAdLoadListener listener) {
        NMSplashAdImpl splash = new NMSplashAdImpl(activity, container, listener);
        ad = splash;
        splash.load(params, timeoutMs);
    }

    public void showSplash(ViewGroup container) {
        if (ad instanceof NMSplashAdImpl) {
            ((NMSplashAdImpl) ad).show(container);
        }
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, SAExpressFeedAdLoadListener listener) {
        load(new SAExpressFeedAd(activity, listener), params);
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        load(new InterstitialAdImpl(activity, listener), params);
    }

    public void showInterstitialAd(Activity activity) {
        if (ad instanceof InterstitialAdImpl) {
            ((InterstitialAdImpl) ad).show(activity);
        }
    }

    /** The ad's bid won at priceCents (RMB cents); the server settles at that price. */
    public void sendWinNotice(double priceCents) {
        if (ad != null) {
            ad.track("win", String.valueOf((long) priceCents));
        }
    }

    /** The ad's bid lost to winPriceCents, for reason. */
    public void sendLossNotice(double winPriceCents, String reason) {
        if (ad != null) {
            ad.track("loss", (long) winPriceCents + "," + reason);
        }
    }

    private void load(BaseAdImpl newAd, SAAllianceAdParams params) {
        ad = newAd;
        newAd.load(params);
    }
}
