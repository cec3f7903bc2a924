/*
 * Wraps one template (express) feed ad from the network as a mediation native ad data object. The
 * network renders the view itself, so the self-render accessors return null or do nothing, and
 * isExpressAd returns true. setInteractionListener must be called before render, because it
 * installs the network's interaction and render listeners. The render-success listener is what
 * stores the view later returned by getExpressAdView. Click, show and render-failure events go to
 * both the caller's listener and the owning adapter, close goes to the dislike callback, and
 * render and destroy are posted to the UI thread.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jl.ad.sdk.jlapi.JlNativeExpress;

import com.evlavio.main.yt.ThreadUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.List;

public class QyCustomerNativeAd extends WMNativeAdData {

    private static final String TAG = "QyCustomerNativeAd";

    /**
     * 模板类信息流广告
     */
    private View expressView;
    /**
     * Becomes null once destroy has run on the UI thread; render and destroy both check for null
     * before using it.
     */
    private JlNativeExpress expressFeedAd;
    /**
     * Set by setDislikeInteractionCallback; closing the ad is reported through it as a dislike
     * selection.
     */
    private DislikeInteractionCallback dislikeInteractionCallback;
    private Activity activity;
    /**
     * Points back at this object, so the anonymous listeners below can hand this ad data to the
     * adapter.
     */
    private WMNativeAdData adDate;

    /**
     * Supplies the channel id, the ad info passed to listeners, and the show, click and load
     * callbacks. Most forwarding below is skipped when it is null.
     */
    private WMCustomNativeAdapter adAdapter;

    public QyCustomerNativeAd(Activity activity, JlNativeExpress jlNativeExpress, WMCustomNativeAdapter adapter) {

        this.activity = activity;
        this.adAdapter = adapter;
        this.expressFeedAd = jlNativeExpress;
        this.adDate = this;
        // A null ad is only logged; the object is still built, and the methods that check for null
        // skip it.
        if (expressFeedAd == null) {
            Log.e(TAG, "expressFeedAd is null ！！！");
            return;
        }


    }

    @Override
    public View getExpressAdView() {
        // Stays null until onRenderSuccess fires, so the view is only available after the
        // render-success event.
        return this.expressView;
    }

    @Override
    public void render() {
        //模板广告需要调用render方法进行渲染
        Log.i("Adapter", "express ad start render");
        // Rendering is posted to the UI thread, and its outcome arrives through the render
        // listener installed in setInteractionListener.
        ThreadUtils.runOnUIThread(() -> {
            if (expressFeedAd != null) {
                expressFeedAd.render();
            }

        });
    }

    @Override
    public boolean isExpressAd() {
        //这里需要返回true
        return true;
    }


    @Override
    public int getNetworkId() {
        // Without an adapter, the network id is 0.
        if (adAdapter != null) {
            return adAdapter.getChannelId();
        }
        return 0;
    }

    @Override
    public void destroy() {
        // Clearing the field after destroy makes any later render or destroy call do nothing.
        ThreadUtils.runOnUIThread(() -> {
            if (expressFeedAd != null) {
                expressFeedAd.destroy();
                expressFeedAd = null;
            }

        });
    }


    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {

    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {


    }

    @Override
    public void bindViewForInteraction(Context context, View view, List<View> clickableViews, List<View> creativeViewList, View disLikeView) {

    }

    @Override
    public String getCTAText() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public List<WMImage> getImageList() {
        return null;
    }

    @Override
    public void bindMediaView(Context context, ViewGroup viewGroup) {

    }

    @Override
    public List<String> getImageUrlList() {
        return null;
    }

    @Override
    public void setInteractionListener(WMNativeAdData.NativeAdInteractionListener adInteractionListener) {
        // Both listeners are set on the network ad here, and they must be in place before render
        // so that its outcome is seen.
        expressFeedAd.setAdInteractionListener(new JlNativeExpress.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClick");
                if (adInteractionListener != null && adAdapter != null) {
                    // The caller's listener receives the adapter's ad info first; then the adapter
                    // is told of the click together with this ad data.
                    adInteractionListener.onADClicked(adAdapter.getAdInFo());
                }
                if (adAdapter != null) {
                    adAdapter.callNativeAdClick(adDate);
                }
            }

            @Override
            public void onAdShow() {

                Log.i(TAG, "onAdShow");
                if (adInteractionListener != null && adAdapter != null) {
                    adInteractionListener.onADExposed(adAdapter.getAdInFo());
                }
                if (adAdapter != null) {
                    adAdapter.callNativeAdShow(adDate);
                }
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                if (dislikeInteractionCallback != null) {
                    // A close is reported as a dislike choice with index 0, reason "0" and the
                    // flag true.
                    dislikeInteractionCallback.onSelected(0, "0", true);
                }
            }
        });

        expressFeedAd.setRenderListener(new JlNativeExpress.RenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i(TAG, "onRenderSuccess");
                // The rendered view is kept for getExpressAdView. The width and height from the
                // network are not passed on; the listener receives 0 and 0.
                expressView = view;
                if (adInteractionListener != null && adAdapter != null) {
                    //渲染完成调用此方法 ，view为渲染后的view
                    adInteractionListener.onADRenderSuccess(adAdapter.getAdInFo(), view, 0, 0);
                }
            }

            @Override
            public void onRenderFail(View view, int code, String msg) {
                Log.e(TAG, "onRenderFail: code = " + code + ", msg = " + msg);
                //渲染失败以 ERROR_AD_ADAPTER_PLAY 回传，msg 中包含渲染出错的 code + msg
                if (adInteractionListener != null && adAdapter != null) {
                    // The network's render code and message are packed into the play error's
                    // message. For example, code 5 and msg "x" give "code : 5 msg : x".
                    WindMillError windmillError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                    windmillError.setMessage("code : " + code + " msg : " + msg);
                    adInteractionListener.onADError(adAdapter.getAdInFo(), windmillError);
                }
                if (adAdapter != null) {
                    adAdapter.callNativeAdShowError(adDate, new WMAdapterError(code, "onRenderFail:" + msg));
                }
                // A render failure is reported to the adapter both as a show error and as a load
                // failure carrying the adapter-load error code.
                adAdapter.callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "onRenderFail: code = " + code + ", msg = " + msg));
            }
        });
    }

    @Override
    public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

    }

    @Override
    public void setDownloadListener(AppDownloadListener appDownloadListener) {

    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        this.dislikeInteractionCallback = callback;
    }


    @Override
    public int getInteractionType() {

        // This method and getAdPatternType return 0 without consulting the network ad.
        return 0;
    }

    @Override
    public int getAdPatternType() {

        return 0;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

}
