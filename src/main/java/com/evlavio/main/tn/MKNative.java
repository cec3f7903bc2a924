package com.evlavio.main.tn;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.evlavio.main.TurboAd;

import java.util.Map;

/**
 * A native ad request over a Taku native placement.
 */
public class MKNative {
    private final ATNative atNative;

    public MKNative(Context context, String placementId, NativeAdLoadListener listener) {
        atNative = new ATNative(context, TurboAd.takuPlacementId(placementId), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (listener != null) listener.onNativeLoaded(placementId);
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                if (listener != null) listener.onNativeError(new MKError(error), placementId);
            }
        });
    }

    /** Keys "key_width" and "key_height": the size (px) the ad is rendered at. */
    public void setLocalExtra(Map<String, Object> localExtra) {
        atNative.setLocalExtra(localExtra);
    }

    public void makeAdRequest() {
        atNative.makeAdRequest();
    }

    public ATAdStatusInfo checkAdStatus() {
        return atNative.checkAdStatus();
    }

    public NativeAd getNativeAd() {
        return atNative.getNativeAd();
    }
}
