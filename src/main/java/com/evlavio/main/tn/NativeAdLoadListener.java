package com.evlavio.main.tn;

/**
 * Load result of an MKNative, with the app's placement id.
 */
public interface NativeAdLoadListener {
    void onNativeLoaded(String placementId);

    void onNativeError(MKError mkError, String placementId);
}
