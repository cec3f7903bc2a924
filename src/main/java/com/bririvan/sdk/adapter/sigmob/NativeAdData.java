/*
 * Wraps one DMAdSdk feed ad as a WindMill native ad in one of two forms: a template ad whose view
 * is ready-made, or a self-rendered native ad whose material, feedMaterial, supplies title,
 * description, images and app info. The adapter creates it, then WindMill sets an interaction
 * listener; render reports the template view through that listener, while bindViewForInteraction
 * registers the native ad's views and forwards exposure and click to both the listener and the
 * adapter. Getters fall back to empty strings, empty lists, null or 0 when the needed object is
 * absent, and destroy releases whichever ad is held.
 */
package com.bririvan.sdk.adapter.sigmob;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.service.SdkManager;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor sets only one of templateAd or nativeAd; isTemplate chooses which code paths
 * apply.
 */
public class NativeAdData extends WMNativeAdData {
    public WMCustomNativeAdapter adAdapter;
    public DMNativeAd nativeAd;
    public DMTemplateAd templateAd;
    public DMFeedMaterial feedMaterial;
    /**
     * Set through setInteractionListener; render, exposure and click notifications to it are
     * skipped while it is null.
     */
    public NativeAdInteractionListener interactionListener;
    /**
     * Refers to this object so the anonymous listeners below can pass it to getAdInFo and the
     * adapter callbacks.
     */
    public NativeAdData self = this;
    public boolean isTemplate = true;

    public NativeAdData(WMCustomNativeAdapter nativeAdapter, DMTemplateAd ad, boolean isTemplate) {
        this.adAdapter = nativeAdapter;
        this.templateAd = ad;
        this.isTemplate = isTemplate;
    }

    public NativeAdData(WMCustomNativeAdapter nativeAdapter, DMNativeAd ad, boolean isTemplate) {
        this.adAdapter = nativeAdapter;
        this.nativeAd = ad;
        this.isTemplate = isTemplate;
        // feedMaterial is filled only here, so for template ads the material getters return their
        // defaults; ad must not be null or this line throws.
        this.feedMaterial = ad.getNativeResponse();
    }

    @Override
    public View getExpressAdView() {
        // Only template ads have an express view; native ads return null.
        return templateAd != null ? templateAd.getTemplateView() : null;
    }

    @Override
    public void render() {
        try {
            Logger.logInfo("Sigmob-信息流->render()接口被调用");
            // Only a template ad that is already ready reports render success; a template that is
            // not ready or a native ad gets no render callback from this method.
            if (isTemplate && templateAd != null) {
                Logger.logInfo("Sigmob-信息流->render()接口被调用,模版广告是否渲染成功 : " + templateAd.isReady());
                if (templateAd.isReady()) {
                    if (adAdapter == null || interactionListener == null) {
                        Logger.logInfo("Sigmob-信息流->模版渲染成功回调失败,对象为空");
                        return;
                    }
                    View view = templateAd.getTemplateView();
                    if (view != null && SdkManager.getMainHandler() != null) {
                        // Posted to the main handler so width and height are read on the UI
                        // thread; a view that has not been laid out yet reports 0 for both.
                        SdkManager.getMainHandler().post(() -> {
                            float width = view.getWidth();
                            float height = view.getHeight();
                            Logger.logInfo("Sigmob-信息流->模版渲染view的width= " + width + " ,height= " + height);
                            interactionListener.onADRenderSuccess(adAdapter.getAdInFo(self), view, width, height);
                        });
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError("Sigmob-信息流->NativeAdData->render() 异常 : " + e);
        }
    }

    @Override
    public boolean isExpressAd() {
        Logger.logInfo("Sigmob-信息流->isExpressAd()接口被调用 : " + isTemplate);
        return isTemplate;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public AppInfo getAppInfo() {
        // App details come from the native material; template ads fall back to the base class.
        if (feedMaterial != null) {
            return new AppInfo() {
                @Override
                public String getAppName() {
                    return feedMaterial.getAppName();
                }

                @Override
                public String getAppVersion() {
                    return feedMaterial.getAppVersion();
                }

                @Override
                public long getAppPackageSize() {
                    return feedMaterial.getAppSize();
                }

                @Override
                public String getAppPackageName() {
                    return feedMaterial.getAppPackageName();
                }

                @Override
                public String getDeveloperName() {
                    return feedMaterial.getAppDeveloper();
                }

                @Override
                public String getPrivacyUrl() {
                    return feedMaterial.getAppPrivacyUrl();
                }

                @Override
                public String getPermissionInfo() {
                    return feedMaterial.getAppPermissionUrl();
                }

                @Override
                public String getPermissionInfoUrl() {
                    return feedMaterial.getAppPermissionUrl();
                }

                @Override
                public String getFunctionDescUrl() {
                    return feedMaterial.getAppIntroductionUrl();
                }
            };
        }
        return super.getAppInfo();
    }

    @Override
    public String getCTAText() {
        // CTA text is the material's ad words, empty when there is no material.
        return feedMaterial != null ? feedMaterial.getAdWords() : "";
    }

    @Override
    public String getTitle() {
        //广告主题
        return feedMaterial != null ? feedMaterial.getTitle() : "";
    }

    @Override
    public String getDesc() {
        //广告描述
        return feedMaterial != null ? feedMaterial.getDesc() : "";
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener eventInteractionListener) {
        Logger.logInfo("Sigmob-信息流->setInteractionListener()接口被调用");
        // A null listener is ignored, so an earlier listener stays in place.
        if (eventInteractionListener != null) {
            this.interactionListener = eventInteractionListener;
        }
    }

    /**
     * setAdShow and setAdClick notify only the interaction listener, not the adapter, unlike the
     * native-ad path in bindViewForInteraction.
     */
    public void setAdShow() {
        if (adAdapter != null && interactionListener != null) {
            interactionListener.onADExposed(adAdapter.getAdInFo(self));
        }
    }

    public void setAdClick() {
        if (adAdapter != null && interactionListener != null) {
            interactionListener.onADClicked(adAdapter.getAdInFo(self));
        }
    }

    @Override
    public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

    }

    @Override
    public String getIconUrl() {
        //获取广告icon图标地址
        return feedMaterial != null ? feedMaterial.getAdLogoUrl() : "";
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
        try {
            // Dislike handling is registered only for template ads; for native ads the callback is
            // never used.
            if (isTemplate && templateAd != null) {
                templateAd.setDislikeAdListener(new DMTemplateAd.DislikeAdListener() {
                    @Override
                    public void onShow() {
                        if (dislikeInteractionCallback != null) {
                            dislikeInteractionCallback.onShow();
                        }
                    }

                    @Override
                    public void onItemClick(int index, String reason) {
                        // Choosing a reason removes the template view from its parent before
                        // reporting the selection; if the ad or its view is already gone, nothing
                        // is reported.
                        if (templateAd != null) {
                            View templateView = templateAd.getTemplateView();
                            if (templateView != null) {
                                //移除模板广告对应view
                                PlatformUtils.removeFromParent(templateView);
                                if (dislikeInteractionCallback != null) {
                                    dislikeInteractionCallback.onSelected(index, reason, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onClose() {
                        // Closing the dislike panel without a choice is reported as cancel.
                        if (dislikeInteractionCallback != null) {
                            dislikeInteractionCallback.onCancel();
                        }
                    }
                });
            }
        } catch (Throwable e) {
            Logger.logError("Sigmob-信息流->NativeAdData->setDislikeInteractionCallback() 异常 : " + e);
        }
    }

    @Override
    public void setDownloadListener(AppDownloadListener appDownloadListener) {
    }

    @Override
    public void destroy() {
        // Both ads are destroyed and their fields cleared, so a second destroy call does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (templateAd != null) {
            templateAd.destroy();
            templateAd = null;
        }
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public int getAdPatternType() {
        int adType = 0;
        // 素材类型映射为广告样式类型
        if (feedMaterial != null) {
            // Example: material type 2 gives pattern 1, type 4 gives pattern 4, and any other type
            // or a missing material gives 0.
            int materialType = feedMaterial.getMaterialType();
            if (materialType == 2) {
                adType = 1;
            } else if (materialType == 4) {
                adType = 4;
            }
        } else {
            Logger.logError("Sigmob-信息流->获取广告类型失败,广告信息对象为空");
        }
        return adType;
    }

    @Override
    public int getInteractionType() {
        int interactionType = 0;
        // Only native ads are mapped: action type 1 gives 2 and type 2 gives 1, while template ads
        // and other action types give 0.
        if (!isTemplate && feedMaterial != null) {
            int actionType = feedMaterial.getAdActionType();
            switch (actionType) {
                case 1:
                    interactionType = 2;
                    break;

                case 2:
                    interactionType = 1;
                    break;
            }
        }
        return interactionType;
    }

    public int getNetworkId() {
        // Returns 0 when no adapter is set.
        return adAdapter != null ? adAdapter.getChannelId() : 0;
    }

    @Override
    public List<String> getImageUrlList() {
        // Reads the images from nativeAd's response directly rather than from feedMaterial;
        // template ads and a null list both give an empty list.
        if (nativeAd != null) {
            DMFeedMaterial nativeAd = this.nativeAd.getNativeResponse();
            if (nativeAd != null) {
                List<String> imgList = nativeAd.getImgUrlList();
                return (imgList == null ? new ArrayList<>() : imgList);
            }
        }
        return new ArrayList<>();
    }

    @Override
    public List<WMImage> getImageList() {
        try {
            // Only the first image URL is wrapped, with width and height reported as 0; no
            // material, no images, an empty first URL or an exception all return null.
            if (feedMaterial != null) {
                List<String> imgList = feedMaterial.getImgUrlList();
                if (imgList != null && imgList.size() > 0) {
                    String imgUrl = imgList.get(0);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        WMImage image = new WMImage() {
                            @Override
                            public int getHeight() {
                                return 0;
                            }

                            @Override
                            public int getWidth() {
                                return 0;
                            }

                            @Override
                            public String getImageUrl() {
                                return imgUrl;
                            }

                            @Override
                            public boolean isValid() {
                                return true;
                            }
                        };
                        List<WMImage> imageList = new ArrayList<>();
                        imageList.add(image);
                        return imageList;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError("Sigmob-信息流->NativeAdData->getImageList() 异常 : " + e);
        }
        return null;
    }

    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
        if (wmNativeAdRender == null) {
            return;
        }

        try {
            // The render builds a view for this ad's pattern type and fills it from this object; a
            // given container is emptied first so it holds only this view, at full width and
            // wrapped height.
            View adView = wmNativeAdRender.createView(activity, getAdPatternType());
            wmNativeAdRender.renderAdView(adView, self);
            if (wmNativeAdContainer != null) {
                wmNativeAdContainer.removeAllViews();
                wmNativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } catch (Throwable e) {
            Logger.logError("Sigmob-信息流->NativeAdData->connectAdToView()异常 : " + e);
        }
    }

    @Override
    public void bindViewForInteraction(final Context context, final View parentView, final List<View> clickViews, final List<View> creativeViewList, final View dislikeView) {
        try {
            // Only native ads register interaction; exposure and click go to the interaction
            // listener when set and to the adapter whenever it exists.
            if (nativeAd != null) {
                nativeAd.registerNativeAdInteraction(context, parentView, clickViews, new DMNativeAd.NativeAdListener() {
                    @Override
                    public void onAdShow() {
                        Logger.logInfo("Sigmob-信息流->自渲染曝光");
                        if (adAdapter != null) {

                            if (interactionListener != null) {
                                interactionListener.onADExposed(adAdapter.getAdInFo(self));
                            }
                            adAdapter.callNativeAdShow(self);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        Logger.logInfo("Sigmob-信息流->自渲染被点击");
                        if (adAdapter != null) {
                            if (interactionListener != null) {
                                interactionListener.onADClicked(adAdapter.getAdInFo(self));
                            }
                            adAdapter.callNativeAdClick(self);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            Logger.logError("Sigmob-信息流->NativeAdData->bindViewForInteraction() 异常 : " + e);
        }
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViewList, int defaultImageRes) {

    }

    @Override
    public void bindMediaView(Context context, ViewGroup mediaViewContainer) {

    }

}
