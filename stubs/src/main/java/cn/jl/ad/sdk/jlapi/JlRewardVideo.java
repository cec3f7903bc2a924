// Stand-in for the JL ad SDK's JlRewardVideo: showing puts a plain view over the activity, the
// video plays to its end and the reward is given; a click on the view is the ad click, its close
// button closes the ad.
package cn.jl.ad.sdk.jlapi;

import android.app.Activity;

public class JlRewardVideo extends JlAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();

        void onReward(String transId);
    }

    JlRewardVideo(String codeId, int ecpm) {
        super(codeId, ecpm);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        view(activity, "reward", () -> listener.onAdClicked(), () -> listener.onAdClose()).showOver(activity);
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onReward(codeId + "-" + System.currentTimeMillis());
    }
}
