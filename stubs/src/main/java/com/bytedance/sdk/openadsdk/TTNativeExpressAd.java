/*
 * Stand-in for Pangle/GroMore's banner express ad (see TTAdNative). render() draws a plain coloured
 * view of the requested size (dp) on the main looper and reports onRenderSuccess, then onAdShow. Its
 * close mark (android.R.id.closeButton) reports the dislike choice. The ad is a download ad when
 * "standin.pangle.download" is "true": a click then starts no download, its listener hears onIdle().
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.MediationAdManager;

import standin.ads.StandIn;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final float width;
    private final float height;
    private final MediationAdManager mediation;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private TTAppDownloadListener downloadListener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float width, float height, String ecpm) {
        this.context = context;
        this.width = width;
        this.height = height;
        mediation = new MediationAdManager(ecpm);
    }

    public MediationAdManager getMediationManager() {
        return mediation;
    }

    public int getInteractionType() {
        return Boolean.parseBoolean(System.getProperty("standin.pangle.download"))
                ? TTAdConstant.INTERACTION_TYPE_DOWNLOAD : TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setDownloadListener(TTAppDownloadListener appDownloadListener) {
        downloadListener = appDownloadListener;
    }

    /** One creative: nothing to rotate. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void render() {
        StandIn.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            int type = getInteractionType();
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout view = new FrameLayout(context);
            view.setBackgroundColor(Color.rgb(0xE8, 0x9A, 0x3C));
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? (int) (width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ((height > 0 ? height : 60) * density)));
            view.setOnClickListener(v -> {
                listener.onAdClicked(v, type);
                if (type == TTAdConstant.INTERACTION_TYPE_DOWNLOAD && downloadListener != null) {
                    downloadListener.onIdle();
                }
            });
            TextView close = new TextView(context);
            close.setId(android.R.id.closeButton);
            close.setText("×");
            close.setOnClickListener(v -> {
                if (dislike != null) {
                    dislike.onSelected(0, "不感兴趣", false);
                }
            });
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            listener.onRenderSuccess(view, width, height);
            listener.onAdShow(view, type);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
