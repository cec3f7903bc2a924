package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

/**
 * Close of a native ad, set on its Taku NativeAd.
 */
public abstract class MkNativeDislikeListener extends ATNativeDislikeListener {

    public abstract void onAdClose(MKAdInfo mkAdInfo);

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
        onAdClose(new MKAdInfo(info));
    }
}
