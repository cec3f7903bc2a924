// Stand-in for the JL ad SDK's JlInterstitial: showing puts a plain view over the activity; a
// click on it is the ad click, its close button closes the ad.
package cn.jl.ad.sdk.jlapi;

import android.app.Activity;

public class JlInterstitial extends JlAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();
    }

    JlInterstitial(String codeId, int ecpm) {
        super(codeId, ecpm);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        view(activity, "interstitial", () -> listener.onAdClicked(), () -> listener.onAdClose()).showOver(activity);
        listener.onAdShow();
    }
}
