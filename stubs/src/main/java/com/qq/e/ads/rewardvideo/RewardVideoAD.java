// Stand-in for the GDT (Tencent) ad SDK's RewardVideoAD: a load answers with one plain ad whose
// price is the setting -Dstandin.gdt.ecpm[.<pos id>] (RMB cents; unset = no fill). Showing puts a
// plain view over the activity: show, expose, the video plays to its end and the reward is given;
// a click on the view is the ad click, its close button closes the ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.PlainAdView;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;
    private Integer ecpm;
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void loadAD() {
        main.post(() -> {
            ecpm = PlainAdView.ecpm("gdt", posId);
            if (ecpm == null) {
                listener.onError(new AdError(5004, "no ad for " + posId));
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm == null ? -1 : ecpm;
    }

    public void showAD() {
        valid = false;
        new PlainAdView(context, "GDT reward " + posId, listener::onADClick, listener::onADClose).showOver((Activity) context);
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", posId + "-" + System.currentTimeMillis());
        reward.put("userId", options == null ? null : options.userId);
        reward.put("customData", options == null ? null : options.customData);
        listener.onReward(reward);
    }
}
