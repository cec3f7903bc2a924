package com.seldenix.ssp.ad.api.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.impl.BaseAdImpl;

/**
 * A banner: the ad's image with a close button, shown in a container.
 */
public class SABannerAd extends BaseAdImpl {
    private final ViewGroup container;
    private SABannerAdLoadListener loadListener;
    private SABannerAdInteractionListener interactionListener;
    private View bannerView;

    public SABannerAd(Activity activity, ViewGroup container, SABannerAdLoadListener loadListener) {
        super(activity, "banner");
        this.container = container;
        this.loadListener = loadListener;
    }

    public void setBannerAdInteractionListener(SABannerAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    protected void onAdData() {
        if (container != null) {
            show(container);
        }
        if (loadListener != null) {
            loadListener.onBannerAdLoad(this, container);
        }
    }

    @Override
    protected void onLoadError(int code, String msg) {
        if (loadListener != null) {
            loadListener.onError(code, msg);
        }
    }

    @Override
    protected void onMaterial() {
        if (materialReady) {
            if (loadListener != null) {
                loadListener.onResourceLoad();
            }
        } else if (interactionListener != null) {
            interactionListener.onAdError(ERROR_MATERIAL, "banner image could not be loaded");
        }
    }

    /** Replaces the container's views with the banner; its close button takes it out again. */
    public void show(ViewGroup container) {
        View view = creativeView(container.getContext());
        view.findViewById(R.id.nmssp_tv_close).setOnClickListener(v -> {
            container.removeView(view);
            if (interactionListener != null) {
                interactionListener.onAdClose();
            }
        });
        container.removeAllViews();
        container.addView(view);
        bannerView = view;
        watchExposure(view);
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

    /** Takes the banner off the screen; no more events are sent. */
    public void destroy() {
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
        loadListener = null;
        interactionListener = null;
    }
}
