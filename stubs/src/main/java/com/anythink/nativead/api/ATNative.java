// Stand-in for the Taku (AnyThink) SDK's ATNative: loads a native placement through the host
// (com.anythink.core.common.MediationHost).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MediationHost;

import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        MediationHost.load(context, placementId, localExtra, new MediationHost.Callback() {
            @Override
            public void onLoaded(MediationHost.LoadedAd ad) {
                if (listener != null) listener.onNativeAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) listener.onNativeAdLoadFail(error);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(MediationHost.isReady(placementId));
    }

    /** The cached native ad, which leaves the cache; null when none is ready. */
    public NativeAd getNativeAd() {
        return MediationHost.isReady(placementId) ? new NativeAd(MediationHost.take(placementId)) : null;
    }
}
