/*
 * Loads a splash ad from the network and shows it in a container supplied by the mediation layer.
 * loadAd creates a JlAdNative and requests the ad with the server-side placementId. In the load
 * callback it stores the JlSplash, may report a bid, signals load success, and maps show, click
 * and close to the splash callbacks. showAd requires that stored ad to be valid, and destroyAd
 * releases both network objects.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;
import android.view.ViewGroup;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlSplash;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class QyCustomerSplashAdapter extends WMCustomSplashAdapter {

    /**
     * Created on each load and kept so that destroyAd can release it.
     */
    private JlAdNative jlAdNative;
    private JlSplash splashAd;

    // 请求开屏广告：加载成功调用 callLoadSuccess , 加载失败调用 callLoadFail
    @Override
    public void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        try {

            String placementId = (String) serverExtra.get("placementId");
            TurboLog.i("jl_" + "onSplash_loadad:" + (String) serverExtra.get("placementId"));

            jlAdNative = AdSdk.getAdManager().createAdNative(activity);

            AdCode mAdCode = new AdCode.Builder()
                    .setCodeId(placementId)
                    .build();

            jlAdNative.loadSplashAd(mAdCode, new JlAdNative.SplashAdLoadListener() {
                @Override
                public void onError(int code, String message) {

                    callLoadFail(new WMAdapterError(code, message));
                }

                @Override
                public void onSplashAdLoad(JlSplash mSplashAd) {
                    splashAd = mSplashAd;
                    //此判断用于当前自定义广告需要做竞价比价时使用，若adapterAD为接入方单独对接不需要做竞价的第三方广告无需添加此部分代码
                    if (getBiddingType() == 1) {
                        String price = "0";
                        double cpm = mSplashAd.getEcpm();
                        if (cpm > 0) {
                            price = String.valueOf(cpm);
                        }
                        BidPrice bidPrice = new BidPrice(price, BidPrice.CNY);
                        callLoadBiddingSuccess(bidPrice);
                    }
                    callLoadSuccess();
                    splashAd.setAdInteractionListener(new JlSplash.AdInteractionListener() {
                        @Override
                        public void onAdShow() {

                            callSplashAdShow();
                        }

                        // Exposure is not forwarded; only onAdShow reports the show.
                        @Override
                        public void onAdExposure() {
                        }

                        @Override
                        public void onAdClicked() {

                            callSplashAdClick();
                        }

                        @Override
                        public void onAdClose() {

                            callSplashAdClosed();
                        }
                    });
                }
            });

        } catch (Throwable e) {
            // The exception message is passed unchanged with code 0, so it may be null.
            callLoadFail(new WMAdapterError(0, e.getMessage()));


        }
    }

    /**
     * 广告加载成功后，将广告展示到传入的容器中
     */
    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> serverExtra) {
        // Calling showAd without a valid loaded ad, or with a null container, throws, so callers
        // check isReady first.
        if (splashAd == null || !splashAd.isValid() || container == null) {
            throw new RuntimeException("Abnormal use");
        }

        splashAd.showAd(container);
    }

    @Override
    public boolean isReady() {
        return splashAd != null && splashAd.isValid();
    }

    /**
     * 销毁开屏广告实例
     */
    @Override
    public void destroyAd() {

        // The fields are nulled after destroy, so isReady returns false and a repeated call does
        // nothing.
        if (jlAdNative != null) {
            jlAdNative.destroy();
        }

        jlAdNative = null;
        if (splashAd != null) {
            splashAd.destroy();
        }

        splashAd = null;

    }
}
