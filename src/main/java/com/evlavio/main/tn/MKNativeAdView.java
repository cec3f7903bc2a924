package com.evlavio.main.tn;

import android.content.Context;
import android.util.AttributeSet;

import com.anythink.nativead.api.ATNativeAdView;

/**
 * The container a native ad is rendered into, placed in layouts.
 */
public class MKNativeAdView extends ATNativeAdView {
    public MKNativeAdView(Context context) {
        super(context);
    }

    public MKNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
