package com.bririvan.sdk.platform.interfaces.ad;

/**
 * The answer of a banner, interstitial or template feed load.
 */
public interface DMLoadTemplateAdListener {
    void onSuccess(DMTemplateAd ad);

    void onFailed(int code, String msg);
}
