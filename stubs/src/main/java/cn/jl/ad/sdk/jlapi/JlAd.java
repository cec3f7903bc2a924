// Stand-in helper for the JL ad SDK's ads: the price, the validity and the plain view they show.
package cn.jl.ad.sdk.jlapi;

import android.content.Context;

import standin.PlainAdView;

abstract class JlAd {
    final String codeId;
    private final int ecpm;
    boolean valid = true;

    JlAd(String codeId, int ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    /** RMB cents. */
    public double getEcpm() {
        return ecpm;
    }

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }

    /** Uses the ad up: it shows the plain view once. */
    PlainAdView view(Context context, String kind, Runnable onClick, Runnable onClose) {
        valid = false;
        return new PlainAdView(context, "JL " + kind + " " + codeId, onClick, onClose);
    }
}
