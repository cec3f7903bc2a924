package com.seldenix.ssp.ad.api.expressfeed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.impl.BaseAdImpl;

/**
 * An express feed ad: render() builds its view (the image with a close button) and hands it to
 * onRenderSuccess; the app puts that view in its feed.
 */
public class SAExpressFeedAd extends BaseAdImpl {
    private SAExpressFeedAdLoadListener loadListener;
    private SAExpressFeedAdInteractionListener interactionListener;
    private SAExpressFeedAdVideoListener videoListener;
    private View expressView;

    public SAExpressFeedAd(Activity activity, SAExpressFeedAdLoadListener loadListener) {
        super(activity, "feed");
        this.loadListener = loadListener;
    }

    public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** Only a video ad plays; the image ads the server sends have no playback events. */
    public void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener) {
        videoListener = listener;
    }

    @Override
    protected void onAdData() {
    }

    @Override
    protected void onLoadError(int code, String msg) {
        if (loadListener != null) {
            loadListener.onError(code, msg);
        }
    }

    @Override
    protected void onMaterial() {
        if (loadListener == null) {
            return;
        }
        if (materialReady) {
            loadListener.onExpressFeedAdLoad(this);
        } else {
            loadListener.onError(ERROR_MATERIAL, "feed image could not be loaded");
        }
    }

    /** Renders on the main thread, after the call returns. */
    public void render() {
        MAIN.post(this::renderView);
    }

    private void renderView() {
        if (interactionListener == null) {
            return;
        }
        if (!materialReady) {
            interactionListener.onRenderFail(ERROR_MATERIAL, "material is not loaded");
            return;
        }
        View view = creativeView(activity);
        view.findViewById(R.id.nmssp_tv_close).setOnClickListener(v -> {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (interactionListener != null) {
                interactionListener.onAdClose();
            }
        });
        expressView = view;
        watchExposure(view);
        interactionListener.onRenderSuccess(view);
    }

    @Override
    protected void onExposed() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    @Override
    protected void onClicked() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    public void destroy() {
        if (expressView != null && expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
        expressView = null;
        loadListener = null;
        interactionListener = null;
        videoListener = null;
    }
}
