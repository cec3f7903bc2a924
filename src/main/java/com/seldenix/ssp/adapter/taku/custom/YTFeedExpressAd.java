/*
 * Wraps one SAExpressFeedAd as a native-express ad for the mediation framework. The constructor
 * wires the SDK's interaction and video callbacks to the base class notify methods, then calls
 * render(). The rendered View arrives later in onRenderSuccess and is held in expressView, which
 * decides isValid and getAdMediaView. The code that creates the ad learns whether rendering worked
 * through the ExpressAdRenderListener it passes in.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class YTFeedExpressAd extends CustomNativeAd {

    private static final String TAG = "YtFeedExpressAd";
    /**
     * Null until onRenderSuccess delivers the view; a failed render leaves it null.
     */
    private View expressView;
    private ExpressAdRenderListener expressAdRenderListener;
    private SAExpressFeedAd expressFeedAd;

    /**
     * Both listeners are attached before render() is called at the end, so no render or video
     * callback can arrive before it has a handler.
     */
    public YTFeedExpressAd(Context context, final SAExpressFeedAd saExpressFeedAd, final ExpressAdRenderListener expressAdRenderListener) {
        this.expressFeedAd = saExpressFeedAd;
        this.expressAdRenderListener = expressAdRenderListener;
        saExpressFeedAd.setExpressFeedAdInteractionListener(new SAExpressFeedAdInteractionListener() {
            @Override
            public void onAdClick() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                notifyAdImpression();
            }

            @Override
            public void onAdClose() {
                // Closing the ad is reported to the framework as a dislike click.
                notifyAdDislikeClick();
            }

            @Override
            public void onRenderFail(int code, String msg) {
                Log.e(TAG, "onRenderFail: code = " + code + ", msg = " + msg);
                // expressView stays null on this path, so isValid keeps returning false.
                if (expressAdRenderListener != null) {
                    expressAdRenderListener.onRenderFail(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                Log.i("Adapter", "callback onRenderSuccess");
                // Set first, so code running inside the creator's onRenderSuccess sees the ad valid.
                expressView = view;
                if (expressAdRenderListener != null) {
                    expressAdRenderListener.onRenderSuccess();
                }
            }
        });
        saExpressFeedAd.setExpressFeedAdVideoListener(new SAExpressFeedAdVideoListener() {
            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoError(int code, String msg) {
                Log.e(TAG, "onVideoError: code" + code + ", msg = " + msg);
                // The int error code is passed on as a string.
                notifyAdVideoVideoPlayFail(String.valueOf(code), msg);
            }

            @Override
            public void onVideoLoad() {

            }

            @Override
            public void onVideoStartPlay() {
                notifyAdVideoStart();
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                notifyAdVideoEnd();
            }
        });
        // Started only after every listener is set; the result comes back through onRenderSuccess
        // or onRenderFail.
        saExpressFeedAd.render();
    }


    @Override
    public boolean isValid() {
        Log.i("Adapter", "isValid = "+(expressView != null));
        // Valid only after a successful render.
        return expressView != null;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        Log.i("Adapter", "call getAdMediaView");
        // Returns null when called before a successful render.
        if (expressView == null) {
            Log.e(TAG, "请检查是否正确调用render()，或load是否完成");
            return null;
        }
        return expressView;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; the null check then skips the SDK destroy on a repeat call.
        super.destroy();
        if (expressFeedAd != null) {
            expressFeedAd.destroy();
            expressFeedAd = null;
        }
    }

    /**
     * Implemented by the code that creates this ad, to learn whether render() produced a view.
     */
    interface ExpressAdRenderListener {
        void onRenderFail(int code, String message);

        void onRenderSuccess();
    }
}
