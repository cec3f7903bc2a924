// Stand-in helper (not an SDK class): how the Baidu stand-ins answer. A load answers on the main
// looper with one plain ad priced by -Dstandin.baidu.ecpm[.<ad place id>] (RMB cents; unset = no
// fill); the ad shows standin.PlainAdView and reports its show once the view is on screen.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.PlainAdView;

final class BaiduAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BaiduAd() {
    }

    static Integer ecpm(String adPlaceId) {
        return PlainAdView.ecpm("baidu", adPlaceId);
    }

    static void onShown(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
