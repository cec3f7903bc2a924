/*
 * Loads and shows one rewarded video ad for the mediation layer. loadAd builds an AdCode from the
 * server-side placementId with an empty user id, creates a JlAdNative and requests the video. The
 * load callback stores the video, may report a bid, signals load success, and then maps show,
 * click, close, play-complete and reward events onto the mediation callbacks. showAd and isReady
 * depend on the stored video being present and valid, and destroyAd releases both network objects.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlRewardVideo;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class QyCustomerRewardAdapter extends WMCustomRewardAdapter {

    private JlAdNative adNative;
    private JlRewardVideo rewardVideoAd;

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {


        TurboLog.i("qy_" + "TurboCustomerRewardAdapter loadAd---" + localExtra.toString());

        try {
            String placementId = (String) serverExtra.get("placementId");

            AdCode rewardAdCode = new AdCode.Builder()
                    .setCodeId(placementId)
                    .setUserId("")
                    .setOrientation(1)
                    .build();
            adNative = AdSdk.getAdManager().createAdNative(activity);
            adNative.loadRewardVideoAd(rewardAdCode, new JlAdNative.RewardVideoAdLoadListener() {
                @Override
                public void onRewardVideoAdLoad(JlRewardVideo jlRewardVideo) {
                    // Stored before any mediation callback, so isReady can already return true
                    // when load success is signalled.
                    rewardVideoAd = jlRewardVideo;
                    //此判断用于当前自定义广告需要做竞价比价时使用，若adapterAD为接入方单独对接不需要做竞价的第三方广告无需添加此部分代码
                    if (getBiddingType() == 1) {
                        String price = "0";
                        double cpm = jlRewardVideo.getEcpm();
                        if (cpm > 0) {
                            price = String.valueOf(cpm);
                        }
                        BidPrice bidPrice = new BidPrice(price, BidPrice.CNY);
                        callLoadBiddingSuccess(bidPrice);
                    }
                    callLoadSuccess();
                    // Events reach the mediation layer only after load success, because the
                    // listener is attached only at this point.
                    rewardVideoAd.setAdInteractionListener(new JlRewardVideo.AdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            callVideoAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            callVideoAdClick();
                        }

                        @Override
                        public void onAdClose() {
                            callVideoAdClosed();
                        }

                        @Override
                        public void onVideoComplete() {
                            callVideoAdPlayComplete();
                        }

                        // The reward string from the network is ignored, and every reward event is
                        // reported as granted.
                        @Override
                        public void onReward(String s) {
                            //激励广告奖励回调
                            callVideoAdReward(true);
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {
                    // Network load errors are passed on with the network's own code and message.
                    callLoadFail(new WMAdapterError(code, msg));
                }
            });

        } catch (Throwable e) {
            // Exceptions raised before the request is made are printed and reported as a load
            // failure.
            e.printStackTrace();
            callLoadFail(new WMAdapterError(0, String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra) {
        // Nothing happens if no valid video is held, and no callback is fired.
        if (rewardVideoAd != null && rewardVideoAd.isValid()){
            rewardVideoAd.showAd(activity);
        }
    }


    @Override
    public boolean isReady() {
        return rewardVideoAd != null && rewardVideoAd.isValid();
    }

    /**
     * 竞价结果回调
     *
     * @param isBiddingWin         竞价结果成功/失败
     * @param winPrice             竞价成功ecpm价格
     * @param losMediaToPriceInCNY 各渠道竞争价格
     */
    @Override
    public void notifyBiddingResult(boolean isBiddingWin, String winPrice, Map<String, Object> losMediaToPriceInCNY) {
        super.notifyBiddingResult(isBiddingWin, winPrice, losMediaToPriceInCNY);
        // The result is logged only after the base class has handled it.
        TurboLog.i("tk_" + "notifyBiddingResult reward" + " 竞价结果" + isBiddingWin);
    }

    @Override
    public void destroyAd() {
        // Both objects are released if present and then nulled, so isReady returns false
        // afterwards and a second call does nothing.
        if (adNative != null) {
            adNative.destroy();
        }

        adNative = null;
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }

        rewardVideoAd = null;
    }
}
