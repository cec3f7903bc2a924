package com.seldenix.ssp.ad.api.expressfeed;

import android.view.View;

/**
 * Render result and events of an express feed ad.
 */
public interface SAExpressFeedAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRenderFail(int code, String msg);

    void onRenderSuccess(View view);
}
