/*
 * Loads template feed ads from the network and hands them to the mediation layer as a list of
 * QyCustomerNativeAd objects. loadAd requires an Activity context, builds a muted AdCode from the
 * server-side placementId and requests express ads. The load callback wraps each returned ad with
 * this adapter as its owner. isReady, destroyAd and getNativeAdDataList all work on the same
 * accumulated list.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;
import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlNativeExpress;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QyCustomerNativeAdapter extends WMCustomNativeAdapter {

    private JlAdNative adNative;
    /**
     * Holds only the ad wrapped last in the most recent load loop.
     */
    private WMNativeAdData nativeAd;
    private JlNativeExpress nativeExpress;
    /**
     * Nothing in this class clears the list, so ads from repeated loads accumulate and are
     * returned and destroyed together.
     */
    private List<WMNativeAdData> nativeAdDataList = new ArrayList<>();

    WMCustomNativeAdapter adapter;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        // A null or non-Activity context fails the load at once, because each wrapped ad is built
        // with an Activity.
        if (context == null || !(context instanceof Activity)) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
            return;
        }
        // Stored so that the anonymous load listener can pass this adapter to each wrapped ad.
        this.adapter = this;

        String placementId = (String) serverExtra.get("placementId");
        TurboLog.i("qy_" + "TurboCustomerInterstitialAdapter loadAd---" + placementId);

        AdCode interstitialAdCode = new AdCode.Builder()
                .setCodeId(placementId)
                .setMute(true)
                .build();

        adNative = AdSdk.getAdManager().createAdNative(context);
        adNative.loadNativeExpressAd(interstitialAdCode, new JlAdNative.NativeExpressAdLoadListener() {
            @Override
            public void onNativeExpressAdLoad(List<JlNativeExpress> jlNativeExpresses) {
                // A null or empty result is logged and reported as a load failure.
                if (jlNativeExpresses == null || jlNativeExpresses.isEmpty()) {
                    TurboLog.e("onNativeExpressAdLoad error");
                    callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ad list is empty"));
                    return;
                }
                // Each ad is wrapped and added; then one bid price, with no getBiddingType check,
                // and one callLoadSuccess with the full list are reported.
                for (JlNativeExpress express : jlNativeExpresses) {
                    nativeAd = new QyCustomerNativeAd((Activity) context, express, adapter);
                    nativeAdDataList.add(nativeAd);
                }

                String price = "0";
                // Only the first ad's eCPM prices the bid. For example, an eCPM of 8.0 gives the
                // price "8.0", while 0 or less gives "0".
                double cpm = jlNativeExpresses.get(0).getEcpm();
                if (cpm > 0) {
                    price = String.valueOf(cpm);
                }
                BidPrice bidPrice = new BidPrice(price, BidPrice.CNY);
                callLoadBiddingSuccess(bidPrice);

                callLoadSuccess(nativeAdDataList);
            }

            @Override
            public void onError(int code, String msg) {
                callLoadFail(new WMAdapterError(code, msg));
            }
        });
    }

    @Override
    public boolean isReady() {
        // True as soon as any ad has been added, whether or not it has rendered or has been
        // destroyed.
        return !nativeAdDataList.isEmpty();
    }

    @Override
    public void destroyAd() {
        for (WMNativeAdData ad : nativeAdDataList) {
            // Each wrapped ad destroys its network object on the UI thread, so the release happens
            // after this loop returns.
            ad.destroy();
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return nativeAdDataList;
    }

}
