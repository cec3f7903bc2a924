// Stand-in for the JL ad SDK's JlAdNative: each load answers on the main looper with one plain ad
// whose price is the setting -Dstandin.jl.ecpm[.<code id>] (RMB cents; unset = no fill), or an
// error before the SDK has started.
package cn.jl.ad.sdk.jlapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import cn.jl.ad.sdk.model.AdCode;
import standin.PlainAdView;

public class JlAdNative {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private boolean destroyed;

    public interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface InterstitialAdLoadListener extends ErrorListener {
        void onInterstitialAdLoad(JlInterstitial ad);
    }

    public interface NativeExpressAdLoadListener extends ErrorListener {
        void onNativeExpressAdLoad(List<JlNativeExpress> ads);
    }

    public interface RewardVideoAdLoadListener extends ErrorListener {
        void onRewardVideoAdLoad(JlRewardVideo ad);
    }

    public interface SplashAdLoadListener extends ErrorListener {
        void onSplashAdLoad(JlSplash ad);
    }

    JlAdNative(Context context) {
        this.context = context;
    }

    public void loadInterstitialAd(AdCode code, InterstitialAdLoadListener listener) {
        load(code, listener, ecpm -> listener.onInterstitialAdLoad(new JlInterstitial(code.getCodeId(), ecpm)));
    }

    public void loadNativeExpressAd(AdCode code, NativeExpressAdLoadListener listener) {
        load(code, listener, ecpm -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new JlNativeExpress(context, code.getCodeId(), ecpm))));
    }

    public void loadRewardVideoAd(AdCode code, RewardVideoAdLoadListener listener) {
        load(code, listener, ecpm -> listener.onRewardVideoAdLoad(new JlRewardVideo(code.getCodeId(), ecpm)));
    }

    public void loadSplashAd(AdCode code, SplashAdLoadListener listener) {
        load(code, listener, ecpm -> listener.onSplashAdLoad(new JlSplash(code.getCodeId(), ecpm)));
    }

    public void destroy() {
        destroyed = true;
    }

    private void load(AdCode code, ErrorListener listener, java.util.function.IntConsumer loaded) {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            if (!AdSdk.started) {
                listener.onError(40002, "JL: the SDK has not started");
                return;
            }
            Integer ecpm = PlainAdView.ecpm("jl", code.getCodeId());
            if (ecpm == null) {
                listener.onError(40004, "JL: no ad for " + code.getCodeId());
                return;
            }
            loaded.accept(ecpm);
        });
    }
}
