// Stand-in for the JL ad SDK's JlNativeExpress: render() draws a plain view (or fails once the ad
// is destroyed); it is shown once it is on screen, a click on it is the ad click, its close button
// closes it.
package cn.jl.ad.sdk.jlapi;

import android.content.Context;
import android.view.View;

import standin.PlainAdView;

public class JlNativeExpress extends JlAd {
    private final Context context;
    private AdInteractionListener listener;
    private RenderListener renderListener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();
    }

    public interface RenderListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, int code, String msg);
    }

    JlNativeExpress(Context context, String codeId, int ecpm) {
        super(codeId, ecpm);
        this.context = context;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRenderListener(RenderListener renderListener) {
        this.renderListener = renderListener;
    }

    public void render() {
        if (!valid) {
            renderListener.onRenderFail(null, 40005, "JL: the ad is used or destroyed");
            return;
        }
        valid = false;
        PlainAdView view = new PlainAdView(context, "JL native " + codeId, () -> listener.onAdClicked(), () -> listener.onAdClose()) {
            private boolean shown;

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown) {
                    shown = true;
                    post(() -> listener.onAdShow());
                }
            }
        };
        renderListener.onRenderSuccess(view, -1, -2);
    }
}
