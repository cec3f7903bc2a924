package com.seldenix.ssp.ad.show;

import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;

/**
 * Runs when an interstitial's video has played out: the image takes its place.
 */
public class ShowTimeoutListener implements Runnable {
    private final InterstitialAdImpl impl;

    public ShowTimeoutListener(InterstitialAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void run() {
        impl.onVideoComplete();
    }
}
