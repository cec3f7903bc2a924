package com.seldenix.ssp.ad.show;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;

/**
 * The dialog an interstitial is shown in; its content is the view the show handler built.
 */
public class InterstitialDialog extends Dialog {
    private final InterstitialAdImpl impl;

    public InterstitialDialog(InterstitialAdImpl impl, Activity activity) {
        super(activity);
        this.impl = impl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(impl.showView);
    }
}
