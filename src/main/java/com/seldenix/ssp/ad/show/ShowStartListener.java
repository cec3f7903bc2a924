package com.seldenix.ssp.ad.show;

import android.view.View;

import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;
import com.seldenix.ssp.ad.loader.MaterialLoader;

/**
 * Shows the facts strip of a download interstitial once MaterialLoader has filled it.
 */
public class ShowStartListener implements MaterialLoader.Listener {
    private final InterstitialAdImpl impl;

    public ShowStartListener(InterstitialAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onShow(View view) {
        impl.sixElementContainer.setVisibility(View.VISIBLE);
    }
}
