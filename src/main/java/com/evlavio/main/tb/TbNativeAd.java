/*
 * Adapts one WindMill native ad to AnyThink's CustomNativeAd as an express ad, rendered by the SDK
 * itself. The constructor forwards exposure and click to notifyAdImpression and notifyAdClicked.
 * Render outcomes go to the given ExpressAdRenderListener. A successful render stores the view,
 * and getAdMediaView later hands it out. The ad data field is shared state: both destroy and a
 * cancelled dislike dialog release it and null it, and isValid reports whether it is still set.
 */
package com.evlavio.main.tb;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

public class TbNativeAd extends CustomNativeAd {
    private Context context;
    private WMNativeAdData nativeAdData;
    private View expressView;
    private View mMediaView;
    /**
     * The context must be an Activity, or the cast at the dislike registration throws
     * ClassCastException after the interaction listener is already set. wmNativeAdData must be
     * non-null.
     */
    public TbNativeAd(Context context, WMNativeAdData wmNativeAdData,
                      ExpressAdRenderListener expressAdRenderListener) {
        this.context = context;
        this.nativeAdData = wmNativeAdData;
        wmNativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo info) {
                Log.i(TbCommon.TAG, "callback onADExposed");

                notifyAdImpression();
            }


            @Override
            public void onADClicked(AdInfo info) {
                Log.i(TbCommon.TAG, "callback onADClicked");

                notifyAdClicked();
            }

            @Override
            public void onADRenderSuccess(AdInfo info, View view, float width, float height) {
                Log.i(TbCommon.TAG, "callback onRenderSuccess");

                // Until this runs, getAdMediaView returns null.
                expressView = view;

                if (expressAdRenderListener != null) {
                    expressAdRenderListener.onRenderSuccess();
                }
            }

            @Override
            public void onADError(AdInfo info, WindMillError error) {
                Log.e(TbCommon.TAG, "onRenderFail: code = " + error.getErrorCode()
                        + ", msg = " + error.getMessage());

                if (expressAdRenderListener != null) {
                    expressAdRenderListener.onRenderFail(error.getErrorCode(), error.getMessage());
                }
            }
        });

        nativeAdData.setDislikeInteractionCallback((Activity) context, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // Choosing a dislike reason only reports the dislike; the ad data stays alive,
                // unlike onCancel.
                notifyAdDislikeClick();
            }

            // Cancelling the dislike dialog releases the ad data and clears the field, so
            // isValid returns false.
            @Override
            public void onCancel() {
                if (nativeAdData != null) {
                    nativeAdData.destroy();
                    nativeAdData = null;
                }
            }
        });
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        super.prepare(view, nativePrepareInfo);
    }

    @Override
    public boolean isValid() {
        Log.i(TbCommon.TAG,"isValid = " + (nativeAdData != null));
        return nativeAdData != null;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        Log.i(TbCommon.TAG, "call getAdMediaView");
        try {
            // The express view is handed out once. The first call whose first argument is a
            // ViewGroup, made after rendering, empties that container and caches the view. Later
            // calls return the cached view whatever the arguments. For example, a call before
            // render returns null. A call after render with a FrameLayout clears it and returns
            // the express view. Any exception gives null.
            if (mMediaView == null && expressView != null
                    && object != null && object.length > 0 && (object[0] != null)
                    && (object[0] instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) object[0];
                // Only empties the container; the view is not added to it here.
                viewGroup.removeAllViews();
                mMediaView = expressView;
            }
            return mMediaView;
        } catch (Exception e) {
            return null;
        }
    }
    @Override
    public void destroy() {
        super.destroy();

        // Nulling the field makes a second destroy or a later onCancel a no-op.
        if (nativeAdData != null) {
            nativeAdData.destroy();
            nativeAdData = null;
        }
    }

    interface ExpressAdRenderListener {

        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);
    }
}
