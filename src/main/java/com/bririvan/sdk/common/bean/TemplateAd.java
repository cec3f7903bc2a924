package com.bririvan.sdk.common.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

import java.util.List;

/**
 * The template ad each channel hands back. It keeps the bid, the ready flag and the rendered view;
 * every channel overrides the hooks of its format, the rest do nothing.
 */
public class TemplateAd implements DMTemplateAd {
    public long bidPrice;
    public boolean ready;
    public View view;

    @Override
    public long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public View getTemplateView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void startRender() {
    }

    @Override
    public void showSplashAd(ViewGroup container) {
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
    }

    @Override
    public void setRewardAdListener(RewardAdListener listener) {
    }

    @Override
    public void showInteractionAd(Activity activity) {
    }

    @Override
    public void setTemplateAdListener(AdInteractionListener listener) {
    }

    @Override
    public void setTemplateAdListener(AdListener listener) {
    }

    @Override
    public void setDislikeAdListener(DislikeAdListener listener) {
    }

    @Override
    public void biddingSuccess(long price) {
    }

    @Override
    public void biddingFailed(long price, DMAdBiddingCode code) {
    }

    /**
     * The loss of a local auction: the channel adds its tracker to the batch the auction reports.
     */
    public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> trackers, ChannelAdTracker tracker, long price, DMAdBiddingCode code) {
    }

    @Override
    public void destroy() {
    }
}
