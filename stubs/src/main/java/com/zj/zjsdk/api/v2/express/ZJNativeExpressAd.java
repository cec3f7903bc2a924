/*
 * Stand-in for the ZJ SDK's native express ad, not the real SDK. Loads answer like ZJRewardedAd's,
 * with a list of one ad. showAd draws a plain coloured view (width in dp, 0 for full width; height
 * in dp, 0 for 60) on the main looper and hands it to onNativeExpressAdRenderSuccess without adding
 * it to the container (the caller does), then reports onNativeExpressAdShow. Its close mark
 * (android.R.id.closeButton) takes the view out of its parent and reports onNativeExpressAdClose.
 */
package com.zj.zjsdk.api.v2.express;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;

import standin.ads.StandIn;

public class ZJNativeExpressAd {
    private final int ecpm;
    private final int widthDp;
    private final int heightDp;
    private ZJNativeExpressAdInteractionListener listener;
    private boolean destroyed;

    private ZJNativeExpressAd(int ecpm, int widthDp, int heightDp) {
        this.ecpm = ecpm;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static void loadAd(Activity activity, String posId, int type, int widthDp, int height,
                              ZJNativeExpressAdLoadListener loadListener) {
        StandIn.post(() -> {
            if (StandIn.fails("zj")) {
                loadListener.onError(5001, "no ad");
            } else {
                loadListener.onAdLoaded(Collections.singletonList(
                        new ZJNativeExpressAd(Integer.parseInt(StandIn.ecpm("zj")), widthDp, height)));
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setInteractionListener(ZJNativeExpressAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void showAd(Activity activity, ViewGroup container, ViewGroup.LayoutParams params) {
        StandIn.post(() -> {
            ZJNativeExpressAdInteractionListener l = listener;
            if (destroyed || l == null) {
                return;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            FrameLayout view = new FrameLayout(activity);
            view.setBackgroundColor(Color.rgb(0x5A, 0xA8, 0x6B));
            view.setLayoutParams(params);
            if (widthDp > 0) {
                view.setMinimumWidth((int) (widthDp * density));
            }
            view.setMinimumHeight((int) ((heightDp > 0 ? heightDp : 60) * density));
            view.setOnClickListener(v -> l.onNativeExpressAdClick());
            TextView close = new TextView(activity);
            close.setId(android.R.id.closeButton);
            close.setText("×");
            close.setOnClickListener(v -> {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                l.onNativeExpressAdClose();
            });
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            l.onNativeExpressAdRenderSuccess(view);
            l.onNativeExpressAdShow();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
