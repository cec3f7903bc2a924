// Stand-in for GroMore's MediationCustomSplashLoader: the base of custom splash loaders, which the
// host (MediationSplashHost) creates by class name; what the loader reports goes to the host.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomSplashLoader {
    MediationSplashHost.Source source;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(ViewGroup container);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** The host's answer to a bid; loseReason 1: a higher price won. */
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    /** 1 when this source bids on the client (it reports its price on load), else 0 (fixed price). */
    public int getBiddingType() {
        return source.bidding ? 1 : 0;
    }

    public final void callLoadSuccess(double price) {
        source.answer(price, null);
    }

    public final void callLoadSuccess() {
        source.answer(source.price, null);
    }

    public final void callLoadFail(int code, String message) {
        source.answer(0, code + " " + message);
    }

    public final void callSplashAdShow() {
        source.event("show");
    }

    public final void callSplashAdClicked() {
        source.event("click");
    }

    public final void callSplashAdDismiss() {
        source.event("close");
    }
}
