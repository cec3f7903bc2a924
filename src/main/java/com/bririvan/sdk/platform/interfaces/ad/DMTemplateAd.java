package com.bririvan.sdk.platform.interfaces.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bririvan.sdk.common.code.DMAdBiddingCode;

/**
 * A loaded template ad: its bid, render, show and bid notices. Splash, interstitial, reward and
 * template feed/banner ads each use the show method and listener of their format.
 */
public interface DMTemplateAd {
    long getBidPrice();

    boolean isReady();

    void startRender();

    void showSplashAd(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    void showRewardVideoAd(Activity activity);

    void setRewardAdListener(RewardAdListener listener);

    void showInteractionAd(Activity activity);

    void setTemplateAdListener(AdInteractionListener listener);

    void setTemplateAdListener(AdListener listener);

    void setDislikeAdListener(DislikeAdListener listener);

    View getTemplateView();

    void biddingSuccess(long price);

    void biddingFailed(long price, DMAdBiddingCode code);

    void destroy();

    interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        /**
         * 1: skipped or not shown, 2: countdown ended or closed by the network.
         */
        void onAdClose(int type);
    }

    interface RewardAdListener {
        void onRewardArrived(boolean isValid, Bundle extras);

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkipVideo();
    }

    interface AdListener {
        void onAdClick();

        void onAdShow();

        void onRenderSuccess();

        void onRenderFail(int code, String msg);
    }

    interface AdInteractionListener {
        void onAdClose();

        void onAdClick();

        void onAdShow();

        void onRenderSuccess();

        void onRenderFail(int code, String msg);
    }

    interface DislikeAdListener {
        void onShow();

        void onItemClick(int position, String option);

        void onClose();
    }
}
