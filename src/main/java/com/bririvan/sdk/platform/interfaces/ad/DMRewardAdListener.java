package com.bririvan.sdk.platform.interfaces.ad;

/**
 * The answers of a reward video load: the auction's winner, then its render result.
 */
public interface DMRewardAdListener {
    void onLoadSuccess(DMTemplateAd ad);

    void onLoadFail(int code, String msg);

    void onRenderSuccess(DMTemplateAd ad);

    void onRenderFail(int code, String msg);
}
