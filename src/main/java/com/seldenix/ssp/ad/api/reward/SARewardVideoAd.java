package com.seldenix.ssp.ad.api.reward;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.RewardInfo;
import com.seldenix.ssp.ad.impl.BaseAdImpl;

/**
 * A reward video: the ad's creative full screen, counting down PLAY_SECONDS. At the end the video
 * is complete, the reward is granted and the close button appears; before that it cannot be closed.
 */
public class SARewardVideoAd extends BaseAdImpl {
    public static final int PLAY_SECONDS = 15;
    private SARewardVideoAdLoadListener loadListener;
    private SARewardVideoAdInteractionListener interactionListener;
    private Dialog dialog;
    private boolean materialDone;
    private Activity pendingShow;

    public SARewardVideoAd(Activity activity, SARewardVideoAdLoadListener loadListener) {
        super(activity, "reward");
        this.loadListener = loadListener;
    }

    public void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    protected void onAdData() {
        if (loadListener != null) {
            loadListener.onRewardVideoAdLoad(this);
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
        materialDone = true;
        if (materialReady && loadListener != null) {
            loadListener.onResourceLoad();
        }
        if (pendingShow != null) {
            show(pendingShow);
            pendingShow = null;
        }
    }

    /** Before the creative's download has ended the show waits for it; a creative that could not be downloaded is a video error. */
    public void show(Activity activity) {
        if (!materialDone) {
            pendingShow = activity;
            return;
        }
        if (!materialReady) {
            if (interactionListener != null) {
                interactionListener.onVideoError();
            }
            return;
        }
        View view = creativeView(activity);
        TextView close = view.findViewById(R.id.nmssp_tv_close);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        close.setOnClickListener(v -> {
            if (close.isSelected()) {
                dialog.dismiss();
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }
        });
        dialog.show();
        watchExposure(view);
        MAIN.post(new Runnable() {
            private int left = PLAY_SECONDS;

            @Override
            public void run() {
                if (left > 0) {
                    close.setText(left + "s");
                    left--;
                    MAIN.postDelayed(this, 1000);
                    return;
                }
                // selected marks the close text as active
                close.setSelected(true);
                close.setText("×");
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                    interactionListener.onRewardVerify(new RewardInfo());
                }
            }
        });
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
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        loadListener = null;
        interactionListener = null;
    }
}
