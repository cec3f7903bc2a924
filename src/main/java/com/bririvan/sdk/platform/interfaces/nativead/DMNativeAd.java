package com.bririvan.sdk.platform.interfaces.nativead;

import android.content.Context;
import android.view.View;

import com.bririvan.sdk.common.code.DMAdBiddingCode;

import java.util.List;

/**
 * A self-rendered native ad: the caller lays out its material and registers the views.
 */
public interface DMNativeAd {
    DMFeedMaterial getNativeResponse();

    long getBidPrice();

    void biddingSuccess(long price);

    void biddingFailed(long price, DMAdBiddingCode code);

    void destroy();

    void registerNativeAdInteraction(Context context, View view, List<View> clickViews, NativeAdListener listener);

    interface NativeAdListener {
        void onAdShow();

        void onAdClick();
    }
}
