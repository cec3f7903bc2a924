package com.bririvan.sdk.ad;

import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;

/**
 * The own RTB's native ad, handed to DMLoadNativeAdListener.
 */
public abstract class FeedMaterialProvider implements DMNativeAd {
}
