package com.evlavio.main;

import android.app.Activity;
import android.content.Context;

import com.evlavio.main.tn.MKInterstitialAd;
import com.evlavio.main.tn.MKNative;
import com.evlavio.main.tn.MKRewardAd;
import com.evlavio.main.tn.NativeAdLoadListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates the app's ads. Each one loads a Taku placement: the one Global.placement maps the
 * app's placement id to, else the id itself.
 */
public class TurboAd {

    public static MKInterstitialAd createInterstitialAd(Activity activity, String placementId) {
        return new MKInterstitialAd(activity, placementId);
    }

    /**
     * userId and userData go to the network for server-side reward verification.
     */
    public static MKRewardAd createRewardAd(Activity activity, String placementId, String userId, String userData) {
        return new MKRewardAd(activity, placementId, userId, userData);
    }

    public static MKNative createNativeAd(Context context, String placementId, NativeAdLoadListener listener) {
        return new MKNative(context, placementId, listener);
    }

    public static String takuPlacementId(String placementId) {
        if (Global.placement != null) {
            try {
                return new JSONObject(Global.placement).optString(placementId, placementId);
            } catch (JSONException e) {
                TurboLog.e("placement mapping", e.getMessage());
            }
        }
        return placementId;
    }
}
