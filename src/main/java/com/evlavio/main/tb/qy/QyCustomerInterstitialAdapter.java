/*
 * Loads and shows one interstitial ad from the network for the mediation layer. loadAd builds a
 * muted AdCode from the server-side placementId, creates a JlAdNative and requests the ad. The
 * load callback stores the JlInterstitial, may report a bid price, signals load success and wires
 * show, click and close events to the mediation callbacks. showAd and isReady both depend on the
 * stored interstitial being non-null and valid. destroyAd releases both network objects and clears
 * the fields, so isReady then returns false.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlInterstitial;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class QyCustomerInterstitialAdapter extends WMCustomInterstitialAdapter {

    /**
     * Kept so that destroyAd can release the loader; each loadAd call replaces it with a new one.
     */
    private JlAdNative adNative;
    /**
     * Set only from the load callback, so it is null until a load succeeds and again after
     * destroyAd.
     */
    private JlInterstitial interstitial;

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        try {
            // A missing key gives a null placementId, which is passed on unchanged as the code id.
            String placementId = (String) serverExtra.get("placementId");
            TurboLog.i("qy_" + "TurboCustomerInterstitialAdapter loadAd---" + placementId);

            AdCode interstitialAdCode = new AdCode.Builder()
                    .setCodeId(placementId)
                    .setMute(true)
                    .build();
            adNative = AdSdk.getAdManager().createAdNative(activity);
            adNative.loadInterstitialAd(interstitialAdCode, new JlAdNative.InterstitialAdLoadListener() {
                @Override
                public void onError(int code, String msg) {
                    TurboLog.i("jl_" + "onInterstitialAdLoad" + "插屏广告成功加载失败---" + msg);
                    callLoadFail(new WMAdapterError(code, msg));
                }

                @Override
                public void onInterstitialAdLoad(JlInterstitial jlInterstitial) {
                    interstitial = jlInterstitial;
                    //此判断用于当前自定义广告需要做竞价比价时使用，若adapterAD为接入方单独对接不需要做竞价的第三方广告无需添加此部分代码
                    if (getBiddingType() == 1) {
                        String price = "0";
                        double cpm = jlInterstitial.getEcpm();
                        if (cpm > 0) {
                            price = String.valueOf(cpm);
                        }
                        BidPrice bidPrice = new BidPrice(price, BidPrice.CNY);
                        callLoadBiddingSuccess(bidPrice);
                    }
                    callLoadSuccess();
                    // The listener is attached after callLoadSuccess, so show, click and close
                    // events only reach the mediation layer for an ad that has already been
                    // stored.
                    interstitial.setAdInteractionListener(new JlInterstitial.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callVideoAdClick();
                        }

                        @Override
                        public void onAdShow() {
                            callVideoAdShow();
                        }

                        @Override
                        public void onAdClose() {
                            callVideoAdClosed();
                        }
                    });
                }
            });


        } catch (Throwable e) {
            TurboLog.i("qy_" + "TurboCustomerInterstitialAdapter loadAd error---" + e.getMessage());
            // Code 0 marks exceptions raised inside the adapter. String.valueOf turns a null
            // exception message into the text "null".
            callLoadFail(new WMAdapterError(0, String.valueOf(e.getMessage())));
        }
    }


    @Override
    public void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra) {
        // A missing or expired ad makes showAd do nothing, and no callback is fired.
        if (interstitial != null && interstitial.isValid()) {
            interstitial.showAd(activity);
        }
    }

    @Override
    public boolean isReady() {
        return interstitial != null && interstitial.isValid();
    }

    @Override
    public void destroyAd() {
        // Each object is destroyed only if present, and both fields are then nulled, so a repeated
        // call does nothing.
        if (adNative != null) {
            adNative.destroy();
        }

        adNative = null;
        if (interstitial != null) {
            interstitial.destroy();
        }

        interstitial = null;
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
        // Only delegates to the base class; nothing is sent to the network when the bid is won or
        // lost.
        super.notifyBiddingResult(isBiddingWin, winPrice, losMediaToPriceInCNY);
    }
}
