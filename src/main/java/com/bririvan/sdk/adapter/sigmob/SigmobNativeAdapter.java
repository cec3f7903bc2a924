package com.bririvan.sdk.adapter.sigmob;

import android.content.Context;

import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sigmob信息流: loads a feed template, or a self-rendered ad when serverExtra dm_is_template_ad is
 * "false", from the SDK InitManager started, and hands it to Sigmob as NativeAdData with its price.
 */
public class SigmobNativeAdapter extends WMCustomNativeAdapter {

    private final List<WMNativeAdData> nativeAdDataList = new ArrayList<>();
    private NativeAdData nativeAdData;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        DMAdConfig config = new DMAdConfig().setCodeId((String) serverExtra.get("placementId"));
        if (!"false".equals(serverExtra.get("dm_is_template_ad"))) {
            DMAdSdk.getInstance().loadFeedAdTemplate(context, config, new DMLoadTemplateAdListener() {
                @Override
                public void onSuccess(DMTemplateAd ad) {
                    NativeAdData adData = new NativeAdData(SigmobNativeAdapter.this, ad, true);
                    ad.setTemplateAdListener(new DMTemplateAd.AdListener() {
                        @Override
                        public void onAdClick() {
                            adData.setAdClick();
                            callNativeAdClick(adData);
                        }

                        @Override
                        public void onAdShow() {
                            adData.setAdShow();
                            callNativeAdShow(adData);
                        }

                        @Override
                        public void onRenderSuccess() {
                            loaded(adData, ad.getBidPrice());
                        }

                        @Override
                        public void onRenderFail(int code, String msg) {
                            callLoadFail(new WMAdapterError(code, msg));
                        }
                    });
                    ad.startRender();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callLoadFail(new WMAdapterError(code, msg));
                }
            });
        } else {
            DMAdSdk.getInstance().loadFeedNativeAd(context, config, new DMLoadNativeAdListener() {
                @Override
                public void onSuccess(DMNativeAd ad) {
                    loaded(new NativeAdData(SigmobNativeAdapter.this, ad, false), ad.getBidPrice());
                }

                @Override
                public void onFailed(int code, String msg) {
                    callLoadFail(new WMAdapterError(code, msg));
                }
            });
        }
    }

    private void loaded(NativeAdData adData, long price) {
        nativeAdData = adData;
        nativeAdDataList.add(adData);
        if (getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(String.valueOf(price), BidPrice.CNY));
        }
        callLoadSuccess(nativeAdDataList);
    }

    @Override
    public void notifyBiddingResult(boolean isBiddingWin, String winPrice, Map<String, Object> losMediaToPriceInCNY) {
        long price = (long) Double.parseDouble(winPrice);
        if (nativeAdData == null) {
            return;
        }
        if (isBiddingWin) {
            if (nativeAdData.templateAd != null) nativeAdData.templateAd.biddingSuccess(price);
            if (nativeAdData.nativeAd != null) nativeAdData.nativeAd.biddingSuccess(price);
        } else {
            if (nativeAdData.templateAd != null) nativeAdData.templateAd.biddingFailed(price, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
            if (nativeAdData.nativeAd != null) nativeAdData.nativeAd.biddingFailed(price, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
        }
    }

    @Override
    public boolean isReady() {
        return !nativeAdDataList.isEmpty();
    }

    @Override
    public void destroyAd() {
        for (WMNativeAdData ad : nativeAdDataList) {
            ad.destroy();
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return nativeAdDataList;
    }
}
