package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Impression and click of a native ad, set on its Taku NativeAd.
 */
public interface NativeAdListener extends ATNativeEventListener {
    void onNativeADExposed(MKAdInfo mkAdInfo);

    void onNativeADClicked(MKAdInfo mkAdInfo);

    @Override
    default void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        onNativeADExposed(new MKAdInfo(info));
    }

    @Override
    default void onAdClicked(ATNativeAdView view, ATAdInfo info) {
        onNativeADClicked(new MKAdInfo(info));
    }
}
