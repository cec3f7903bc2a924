package com.bririvan.sdk.adapter.cmc;

import android.view.View;

import com.chrematistes.crestgain.nativead.unitgroup.api.CustomNativeAd;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;

import java.util.List;

/**
 * CMC信息流广告对象: the ad CmcFeedAd hands to CMC with its bid. A template ad gives its rendered
 * view; a self-rendered ad gives its material and registers the views the app laid it out in.
 * Shows, clicks and dislikes go on to CMC.
 */
public class NativeAdCmc extends CustomNativeAd {
    public DMTemplateAd templateAd;
    public DMNativeAd nativeAd;
    public boolean isTemplate;

    public NativeAdCmc(DMTemplateAd templateAd, boolean isTemplate) {
        this.templateAd = templateAd;
        this.isTemplate = isTemplate;
    }

    public NativeAdCmc(DMNativeAd nativeAd, boolean isTemplate) {
        this.nativeAd = nativeAd;
        this.isTemplate = isTemplate;
        DMFeedMaterial material = nativeAd.getNativeResponse();
        if (material != null) {
            setTitle(material.getTitle());
            setDescriptionText(material.getDesc());
            List<String> images = material.getImgUrlList();
            if (images != null && !images.isEmpty()) {
                setMainImageUrl(images.get(0));
            }
        }
    }

    @Override
    public boolean isNativeExpress() {
        return isTemplate;
    }

    @Override
    public View getAdMediaView(Object... object) {
        return templateAd != null ? templateAd.getTemplateView() : null;
    }

    @Override
    public void prepare(View view, List<View> clickViews) {
        if (nativeAd != null) {
            nativeAd.registerNativeAdInteraction(view.getContext(), view, clickViews, new DMNativeAd.NativeAdListener() {
                @Override
                public void onAdShow() {
                    NativeAdCmc.this.onAdShow();
                }

                @Override
                public void onAdClick() {
                    NativeAdCmc.this.onAdClick();
                }
            });
        }
    }

    public void onAdClick() {
        notifyAdClicked();
    }

    public void onAdShow() {
        notifyAdImpression();
    }

    public void onAdDislikeClick() {
        notifyAdDislikeClick();
    }
}
