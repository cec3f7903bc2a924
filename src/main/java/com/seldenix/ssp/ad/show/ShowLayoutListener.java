package com.seldenix.ssp.ad.show;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;
import com.seldenix.ssp.ad.utils.DensityUtil;

/**
 * After the first layout of the shown view, rounds its corners as the show chose (cornerType).
 */
public class ShowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final InterstitialAdImpl impl;
    private final View view;

    public ShowLayoutListener(InterstitialAdImpl impl, View view) {
        this.impl = impl;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (impl.cornerType != -1 && Build.VERSION.SDK_INT >= 21) {
            view.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(view.getContext(), 8), impl.cornerType));
            view.setClipToOutline(true);
        }
    }
}
