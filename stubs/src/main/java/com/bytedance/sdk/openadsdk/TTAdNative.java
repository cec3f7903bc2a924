/*
 * Stand-in for Pangle/GroMore's ad loader, not the real SDK. Each load answers on the main looper
 * with one plain ad whose mediation ecpm is the "standin.pangle.ecpm" setting (default 2500), or
 * with onError when the SDK was not initialised (4000), the code id is empty (4001) or
 * "standin.pangle.fail" is "true" (4002). Ads show on the shared stand-in ad page.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.ads.StandIn;

public class TTAdNative {
    private static final String SDK = "pangle";

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    private interface ErrorAnswer {
        void onError(int code, String message);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (!refused(slot, listener::onError)) {
                TTRewardVideoAd ad = new TTRewardVideoAd(StandIn.ecpm(SDK));
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StandIn.post(() -> {
            if (!refused(slot, listener::onError)) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(StandIn.ecpm(SDK));
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        StandIn.post(() -> {
            if (!refused(slot, listener::onError)) {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context,
                        slot.expressWidth, slot.expressHeight, StandIn.ecpm(SDK))));
            }
        });
    }

    private static boolean refused(AdSlot slot, ErrorAnswer answer) {
        if (TTAdSdk.config == null) {
            answer.onError(4000, "sdk not initialised");
        } else if (slot.codeId == null || slot.codeId.isEmpty()) {
            answer.onError(4001, "code id is empty");
        } else if (StandIn.fails(SDK)) {
            answer.onError(4002, "no ad");
        } else {
            return false;
        }
        return true;
    }
}
