/*
 * Builds and renders the views for a custom native ad: a feed-style express view and a pop view,
 * each inflated from a layout, filled from mAdObject and wired to click and close handlers.
 * renderView preloads the main image and reports the ad as received only after that preload
 * succeeds; a preload failure is reported as error 301. Once the image is loaded into a view,
 * exposure is reported; a failure there becomes a render failure with code 302. mNativeView and
 * mCloseIv are shared between the view builders and renderNativeAd, so rendering acts on whichever
 * view was built last. Every view-building and layout step swallows exceptions and returns null or
 * leaves the layout unchanged.
 */
package com.daldeto.ad.custom_ad;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldeto.ad.R;
import com.daldeto.ad.ad.adapter.AdapterCustomAdLoader;
import com.daldeto.ad.ad.bean.ZFNativeAdInfo;
import com.daldeto.ad.ad.impl.ZFNativeAd;
import com.daldeto.ad.ad.listener.ZFNativeAdListener;
import com.daldeto.ad.ad.utils.ZFAdUtil;
import com.daldeto.ad.CustomNativeAdInfo;
import com.daldeto.ad.exception.ZFAdError;
import com.daldeto.ad.image.ImageLoaderCallback;
import com.daldeto.ad.util.ALog;
import com.daldeto.ad.util.DisplayUtil;
import com.daldeto.ad.view.NativeAdPopHelper;
import com.daldeto.ad.view.SlideLRLayout;

import java.util.ArrayList;
import java.util.List;

public class AdapterCustomNativeAdLoader extends AdapterCustomAdLoader<ZFNativeAdInfo,ZFNativeAdListener,ZFNativeAd> {
    private ViewGroup mNativeView;


    /**
     * Normal (non-keen) click path; it simply reports the click through adClick.
     */
    private final View.OnClickListener mAdClickListener = view -> adClick();
    /**
     * Used for keen ads: the first ACTION_DOWN already counts as a click and is consumed. Every
     * other action returns false, so a press is reported as soon as the finger touches.
     */
    private final View.OnTouchListener mAdTouchListener = (view, event) -> {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            adClick();
            return true;
        }
        return false;
    };

    /**
     * Wires the close icon. If the ad view sits inside a SlideLRLayout, that parent hides it.
     * Otherwise the view is set to GONE only when it carries a tag. adClose is reported in both
     * branches, and exceptions in the handler are swallowed.
     */
    private void closeEvent(final ViewGroup view,ImageView close) {
        try {
            if (close != null) {
                close.setOnClickListener(v -> {
                    try {
                        if (view != null && view.getParent() != null && view.getParent() instanceof SlideLRLayout) {
                            SlideLRLayout vg = (SlideLRLayout) view.getParent();
                            vg.hideChild();
                            adClose();
                        } else {
                            if (view != null && view.getTag() != null) {
                                view.setVisibility(View.GONE);
                            }
                            adClose();
                        }
                    } catch (Throwable e) {
                    }
                });
            }
        } catch (Throwable e) {
        }
    }
    /**
     * Close icon of the most recently built express view; renderNativeAd makes it visible under
     * the same conditions closeEvent uses to hide the ad.
     */
    private ImageView mCloseIv;
    /**
     * Returns null when the loader is released, there is no ad object, or any step throws. Each
     * call inflates a fresh layout and replaces mNativeView and mCloseIv.
     */
    private View getAdNativeExpressAdView() {
        try {
            if (isReleased() ||mAdObject==null) {
                return null;
            }
            mNativeView = (ViewGroup) View.inflate(getContext(), R.layout.layout_channel_native, null);

            ImageView channelIv = mNativeView.findViewById(R.id.channel_native_iv);
            TextView channelNameTv =  mNativeView.findViewById(R.id.channel_native_name_tv);
            TextView channelDescTv =  mNativeView.findViewById(R.id.channel_native_desc_tv);

            ImageView channelAdIv =  mNativeView.findViewById(R.id.channel_native_ad_iv);
            mCloseIv =  mNativeView.findViewById(R.id.channel_native_close_iv);
            setCloseViewIcon(mCloseIv);
            closeEvent(mNativeView, mCloseIv);
            // Image loading is asynchronous, so exposure is reported later from loadPicView's
            // success callback, not when this view is returned.
            loadPicView(channelIv);
            updateIcon(channelAdIv);


            String title = mAdObject.getTitle();
            String desc = mAdObject.getDesc();

            // With neither title nor desc, both labels are removed and the picture, ad badge and
            // close icon are re-laid out as an image-only card.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
                channelNameTv.setVisibility(View.GONE);
                channelDescTv.setVisibility(View.GONE);
                getAdNativeFlowOnlyPicView(channelIv,channelAdIv,mCloseIv);
            } else {
                // One of the two may still be null here; a null value is shown as empty text
                // rather than throwing.
                channelNameTv.setText(title == null ? "" : title);
                channelDescTv.setText(desc == null ? "" : desc);
            }
            // Keen ads react on touch-down over the whole view; others use an ordinary click
            // listener on the whole view.
            if(mAdObject.isKeen()) {
                mNativeView.setOnTouchListener(mAdTouchListener);
            }else {
                mNativeView.setOnClickListener(mAdClickListener);
            }
            return mNativeView;
        } catch (Throwable e) {
        }
        return null;

    }



    /**
     * Does nothing if the loader, ad object or target view is missing. Exposure is tied to a
     * successful image load, so an ad whose picture never appears is reported as a render failure
     * (302) instead of being counted as exposed.
     */
    private void loadPicView(ImageView channelIv){
        if (mImageLoader != null && mAdObject!=null &&channelIv!=null) {
            mImageLoader.loadImage(mAdObject.getImgUrl(), channelIv, new ImageLoaderCallback() {
                @Override
                public void onError() {
                    if (mAd != null && mAd.getAdListener() != null) {
                        ZFAdError error = new ZFAdError(302, "load img failed");
                        mAd.getAdListener().onRenderFailed(getAdInfo(), error);
                    }
                }

                @Override
                public void onSuccess() {
                    //图片加载完成后,曝光
                    ALog.d(TAG, "\u5f00\u59cb\u66dd\u5149");
                    onAdExposeListener();
                }
            });
        }
    }
    /**
     * 设置仅为图片按钮参数
     */
    private void setOnlyIconParams(ImageView channelIv,ImageView channelAdIv) {
        // Moves the ad badge from the right of the picture (bottom-aligned) to below it,
        // left-aligned, with a 16dp bottom margin and no left margin. Params that are not
        // RelativeLayout params are left untouched.
        ViewGroup.LayoutParams layoutParams = channelAdIv.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams icon_params = (RelativeLayout.LayoutParams) layoutParams;
            icon_params.removeRule(RelativeLayout.RIGHT_OF);
            icon_params.removeRule(RelativeLayout.ALIGN_BOTTOM);
            icon_params.addRule(RelativeLayout.BELOW, channelIv.getId());
            icon_params.addRule(RelativeLayout.ALIGN_LEFT, channelIv.getId());
            icon_params.bottomMargin=DisplayUtil.dp2px(16);
            icon_params.leftMargin=DisplayUtil.dp2px(0);
            channelAdIv.setLayoutParams(icon_params);
        }
    }
    /**
     * Icon loading has no callback, so a failed icon load reports neither an error nor an
     * exposure.
     */
    private void updateIcon(ImageView channelAdIv){
        try {
            if (mAdObject != null && mImageLoader != null && channelAdIv != null) {
                // 加载 icon（可选）
                mImageLoader.loadIcon(mAdObject.getIconUrl(), channelAdIv);
            }
        } catch (Throwable e) {
        }
    }
    /***
     * 纯图片，信息流
     */
    public void getAdNativeFlowOnlyPicView(ImageView channelIv,ImageView channelAdIv,ImageView mCloseIv) {
        try {

            // The cast assumes margin params; any other type throws and is swallowed, leaving the
            // layout as inflated. The picture spans the full width with 16dp left, top and right
            // margins, and adjustViewBounds lets the height follow the image's aspect ratio.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) channelIv.getLayoutParams();
            mlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mlp.setMargins(DisplayUtil.dp2px(16), DisplayUtil.dp2px(16), DisplayUtil.dp2px(16), 0);
            channelIv.setLayoutParams(mlp);
            channelIv.setAdjustViewBounds(true);
            setOnlyIconParams(channelIv,channelAdIv);
            setNativeFlowCloseIvParams( mCloseIv,channelIv);
        } catch (Throwable e) {
        }
    }
    /**
     * 设置ad图片close按钮参数
     *
     * @param closeView 关闭按钮
     */
    public void setNativeFlowCloseIvParams(ImageView closeView, ImageView channelIv) {
        try {
            if (null == closeView  || channelIv==null) {
                return;
            }
            // Places the close icon below the picture, aligned to its right edge, with zero
            // margins, so badge and close icon sit at opposite ends under the image. This only
            // applies when the params are RelativeLayout params.
            ViewGroup.LayoutParams lp = closeView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams && lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) lp;
                mlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mlp.removeRule(RelativeLayout.ALIGN_BOTTOM);
                mlp.addRule(RelativeLayout.BELOW, channelIv.getId());
                mlp.addRule(RelativeLayout.ALIGN_RIGHT, channelIv.getId());
                mlp.bottomMargin=DisplayUtil.dp2px(0);
                mlp.rightMargin=DisplayUtil.dp2px(0);
                closeView.setLayoutParams(mlp);
            }
        } catch (Throwable e) {

        }
    }


    /***
     * 获取原生插屏广告View
     */
    public View getAdNativePopView() {

        // Marks the ad object as a pop ad before inflating the pop layout. No close handler is
        // wired here, and for non-keen ads only the llPopClick area is clickable, not the whole
        // view.
        try {
            if (isReleased() ||mAdObject==null) {
                return null;
            }

            mAdObject.isNativePop=true;
            mNativeView=(ViewGroup) View.inflate(getContext(), R.layout.layout_channel_native_pop, null);
            ImageView picIv= mNativeView.findViewById(R.id.channel_pic_iv);
            ImageView iconIv= mNativeView.findViewById(R.id.iv_ad_icon);
            View popClickView= mNativeView.findViewById(R.id.llPopClick);

            loadPicView(picIv);
            updateIcon(iconIv);

            if(mAdObject.isKeen()) {
                mNativeView.setOnTouchListener(mAdTouchListener);
            }else {
                popClickView.setOnClickListener(mAdClickListener);
            }
           return mNativeView;
        } catch (Throwable e) {

        }
        return null;
    }

    @Override
    public void release() {
        // Base release runs first. The pop helper registered for mAdInfo is removed only while the
        // ad still has a listener.
        super.release();
        if(mAd!=null&&mAd.getAdListener()!=null) {
            ZFAdUtil.removeNativeAdPopHelper(mAdInfo);
        }
        mNativeView=null;
    }
    /**
     * 处理原生广告画面
     */

    public void renderNativeAd(ViewGroup view) {
        // Reached through the ad info's render(view). It passes the keen flag to the pop helper,
        // makes a hidden container visible, and shows the close icon only when the built view is
        // inside a SlideLRLayout or tagged.
        try {
            if (!isReleased()) {


                ALog.d(TAG, "render...");

                if (getNativeAdPopHelper() != null && mAdObject != null) {
                    getNativeAdPopHelper().setKeen(mAdObject.isKeen());
                }

                if (null != view && view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }

                if (mNativeView!=null&&mNativeView.getParent() != null && mNativeView.getParent() instanceof SlideLRLayout&&mCloseIv!=null) {
                    mCloseIv.setVisibility(View.VISIBLE);
                }
                if (mNativeView!=null&&mNativeView.getTag() != null &&mCloseIv!=null) {
                    mCloseIv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable e) {
        }
    }
    /**
     * Lookup errors are turned into null, so callers only need a null check.
     */
    private NativeAdPopHelper getNativeAdPopHelper() {
        try {
            return ZFAdUtil.getNativeAdPopHelper(mAdInfo);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    protected void renderView() {
        super.renderView();

        try {
            // The one-element list is built before the preload so the success callback can hand it
            // to onAdReceive.
            List<ZFNativeAdInfo> ad = new ArrayList<>();
            ad.add((ZFNativeAdInfo) getAdInfo());
            //预加载图片
            mImageLoader.preLoadImage(mAdObject.getImgUrl(), new ImageLoaderCallback() {
                @Override
                public void onError() {
                    ZFAdError error = new ZFAdError(301, "preload img failed");
                    onAdFailedListener(error);
                }

                @Override
                public void onSuccess() {
                    //图片预加载完成后,展示
                    if (mAd != null && mAd.getAdListener() != null) {
                        ZFNativeAdListener zfAdListener = mAd.getAdListener();
                        zfAdListener.onAdReceive(ad);
                    }
                }
            });
        } catch (Throwable e) {

        }
    }

    @Override
    protected ZFNativeAdInfo createAdInfo() {
        // The ad info routes render and view requests back to this loader; the ViewGroup passed to
        // getNativeExpressAdView is not used.
        return  new CustomNativeAdInfo (mPosInfo, this) {
            @Override
            public void render(ViewGroup view) {
                renderNativeAd(view);
            }
            @Override
            public View getNativeExpressAdView(ViewGroup view) {
                return getAdNativeExpressAdView();
            }

            @Override
            public View getNativePopView() {
                return getAdNativePopView();
            }
        };
    }
}
