// Stand-in for the JL ad SDK's JlSplash: showing puts a plain view into the container; a click on
// it is the ad click, its close button (the skip) closes the ad.
package cn.jl.ad.sdk.jlapi;

import android.view.ViewGroup;

public class JlSplash extends JlAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClose();
    }

    JlSplash(String codeId, int ecpm) {
        super(codeId, ecpm);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.addView(view(container.getContext(), "splash", () -> listener.onAdClicked(), () -> listener.onAdClose()));
        listener.onAdShow();
        listener.onAdExposure();
    }
}
