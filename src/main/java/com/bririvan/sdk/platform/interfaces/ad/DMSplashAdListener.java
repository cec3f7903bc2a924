package com.bririvan.sdk.platform.interfaces.ad;

/**
 * The answers of a splash load: the auction's winner, then its render result.
 */
public interface DMSplashAdListener {
    void onLoadSuccess(DMTemplateAd ad);

    void onLoadFail(int code, String msg);

    void onRenderSuccess(DMTemplateAd ad);

    void onRenderFail(int code, String msg);
}
