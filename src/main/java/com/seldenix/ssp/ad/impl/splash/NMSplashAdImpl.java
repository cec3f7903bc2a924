package com.seldenix.ssp.ad.impl.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.exposure.ViewExposureListener;
import com.seldenix.ssp.ad.impl.BaseAdImpl;

/**
 * A splash: the ad's image over the whole container with a skip button, counting down SHOW_SECONDS.
 * ViewExposureListener measures how much of it is visible; the show is reported to the server with
 * that percentage once it is known.
 */
public class NMSplashAdImpl extends BaseAdImpl implements SASplashAd {
    public static final int SHOW_SECONDS = 5;
    public View splashView;
    /** The largest share (0-100) of the splash seen uncovered. */
    public int exposurePercent;
    public String exposurePercentText = "";
    private final ViewGroup container;
    private SASplashAdLoadListener loadListener;
    private SASplashAdInteractionListener interactionListener;
    private boolean timedOut;
    private final Runnable timeout = () -> {
        timedOut = true;
        if (loadListener != null) {
            loadListener.onTimeOut();
        }
    };

    public NMSplashAdImpl(Activity activity, ViewGroup container, SASplashAdLoadListener loadListener) {
        super(activity, "splash");
        this.container = container;
        this.loadListener = loadListener;
    }

    public void load(SAAllianceAdParams params, int timeoutMs) {
        MAIN.postDelayed(timeout, timeoutMs);
        load(params);
    }

    @Override
    public void setSplashAdInteractionListener(SASplashAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    protected void onAdData() {
        if (timedOut) {
            return;
        }
        MAIN.removeCallbacks(timeout);
        if (container != null) {
            show(container);
        }
        if (loadListener != null) {
            loadListener.onSplashAdLoad(this);
        }
    }

    @Override
    protected void onLoadError(int code, String msg) {
        if (timedOut) {
            return;
        }
        MAIN.removeCallbacks(timeout);
        if (loadListener != null) {
            loadListener.onError(code, msg);
        }
    }

    @Override
    protected void onMaterial() {
        if (!timedOut && materialReady && loadListener != null) {
            loadListener.onResourceLoad();
        }
    }

    public void show(ViewGroup container) {
        splashView = creativeView(container.getContext());
        TextView skip = splashView.findViewById(R.id.nmssp_tv_close);
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewExposureListener(this));
        // runs after the exposure listener of the same layout pass
        splashView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (exposurePercent > 0) {
                exposed(exposurePercentText);
            }
        });
        Runnable countdown = new Runnable() {
            private int left = SHOW_SECONDS;

            @Override
            public void run() {
                if (splashView == null) {
                    return;
                }
                if (left > 0) {
                    skip.setText("跳过 " + left);
                    left--;
                    MAIN.postDelayed(this, 1000);
                } else {
                    finish();
                    if (interactionListener != null) {
                        interactionListener.onAdTimeOver();
                    }
                }
            }
        };
        skip.setOnClickListener(v -> {
            MAIN.removeCallbacks(countdown);
            finish();
            if (interactionListener != null) {
                interactionListener.onAdSkip();
            }
        });
        MAIN.post(countdown);
    }

    private void finish() {
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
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

    @Override
    public void destroy() {
        MAIN.removeCallbacks(timeout);
        finish();
        loadListener = null;
        interactionListener = null;
    }
}
