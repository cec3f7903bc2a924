package com.seldenix.ssp.ad.show;

import android.view.View;

import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;

/**
 * The shown view leaving its window means the interstitial was closed.
 */
public class ShowAttachListener implements View.OnAttachStateChangeListener {
    private final InterstitialAdImpl impl;
    private final View view;

    public ShowAttachListener(InterstitialAdImpl impl, View view) {
        this.impl = impl;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        impl.onClose();
    }
}
