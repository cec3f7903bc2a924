// Stand-in for the Baidu ad SDK's ExpressResponse (one express feed ad): render makes the plain
// ad view; a click on it is the ad click, its close button opens and answers the dislike choice.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.PlainAdView;

public class ExpressResponse {
    private final Context context;
    private final String adPlaceId;
    private final int ecpm;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;
    private View view;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    ExpressResponse(Context context, String adPlaceId, int ecpm) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.ecpm = ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void render() {
        BaiduAd.MAIN.post(() -> {
            view = new PlainAdView(context, "Baidu express " + adPlaceId, () -> interactionListener.onAdClick(), () -> {
                if (dislikeListener != null) {
                    dislikeListener.onDislikeWindowShow();
                    dislikeListener.onDislikeItemClick("不感兴趣");
                    dislikeListener.onDislikeWindowClose();
                }
            });
            BaiduAd.onShown(view, () -> interactionListener.onAdExposed());
            interactionListener.onAdRenderSuccess(view, 0, 0);
        });
    }

    public boolean isReady(Context context) {
        return view != null;
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        view = null;
    }
}
