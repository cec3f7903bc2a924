/*
 * Adapts a DMAdSdk splash ad into a GroMore custom splash loader. load reads the slot id from the
 * service config and the accepted image size and media extra from the AdSlot, initialises the SDK
 * and requests a template splash ad. The ad is rendered as soon as it loads, and only a successful
 * render stores it in templateAd and reports load success, with the bid price when client bidding
 * is on. showAd, isReadyCondition, receiveBidResult and onDestroy all act on that stored
 * templateAd, so they do nothing useful until a render has succeeded; onDestroy clears it again.
 */
package com.bririvan.sdk.adapter.gromore;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.Map;

/**
 * 开屏样式，gromore聚合通用适配器
 */
public class GMSplashAd extends MediationCustomSplashLoader {
    /**
     * Slot id from the service config; set only when load finds a non-empty value, and passed to
     * DMAdConfig as the code id.
     */
    public String codeId;
    /**
     * Starts empty and is replaced by the AdSlot's media extra whenever an AdSlot is given, even
     * if that extra is null.
     */
    public String requestId = "";
    /**
     * Template size in dp; a dimension stays 0 when the slot gives no positive accepted size for
     * it, and both are sent to setTemplateViewSize.
     */
    public float templateWidth = 0f;
    public float templateHeight = 0f;

    /**
     * Set only in onRenderSuccess; show, readiness, bidding result and destroy all read it
     * afterwards.
     */
    public DMTemplateAd templateAd;


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Any throwable during setup or the request is caught below and reported as a load failure
        // instead of propagating to GroMore.
        try {
            Logger.logInfo("GroMore开屏->发起bidding竞价请求,config =" + (config == null ? "" : config.toString()) + " ,\nadSlot = " + (adSlot != null ? adSlot.toString() : ""));
            if (config != null && !TextUtils.isEmpty(config.getADNNetworkSlotId())) {
                codeId = config.getADNNetworkSlotId();

                // 获取广告位尺寸相关的参数
                if (adSlot != null) {
                    // 宽度的配置
                    int expressAdImgAcceptedWidth = adSlot.getImgAcceptedWidth();
                    // Non-positive widths are skipped, so templateWidth keeps its earlier value,
                    // which is 0 on first use.
                    if (expressAdImgAcceptedWidth > 0) {
                        // 广告背景的宽度
                        templateWidth = OpenUtils.px2dip(context, expressAdImgAcceptedWidth);
                    }
                    // 高度的配置
                    int expressAdImgAcceptedHeight = adSlot.getImgAcceptedHeight();
                    if (expressAdImgAcceptedHeight > 0) {
                        // 广告背景的高度
                        templateHeight = OpenUtils.px2dip(context, expressAdImgAcceptedHeight);
                    }


                    requestId = adSlot.getMediaExtra();
                }

                Logger.logInfo("GroMore开屏->codeId = " + codeId);

                // The SDK is initialised with no custom info before each request.
                DMSdkManager.getInstance().initSdk(context, null);
                // 开始请求广告
                DMAdConfig dmAdConfig = new DMAdConfig()
                        .setRequestId(requestId)
                        .setTemplateViewSize(templateWidth, templateHeight)
                        .setCodeId(codeId);

                // Load and render are two stages: the listener starts rendering on load and
                // reports success to GroMore only after render succeeds, while a failure in either
                // stage becomes callLoadFail.
                DMAdSdk.getInstance().loadSplashAdTemplate(context, dmAdConfig, new DMSplashAdListener() {
                    @Override
                    public void onLoadSuccess(DMTemplateAd ad) {
                        if (ad != null) {
                            // 拿到广告后立即开始渲染
                            ad.startRender();
                        } else {
                            // A null ad is routed through this listener's own onLoadFail with code
                            // -3, so it still reaches callLoadFail.
                            onLoadFail(-3, "广告请求对象为空");
                        }
                    }

                    @Override
                    public void onRenderSuccess(DMTemplateAd ad) {
                        templateAd = ad;
                        // With client bidding the bid price is handed to GroMore together with the
                        // success; otherwise success is reported without a price.
                        if (isClientBidding()) {
                            // 客户端竞价时回传报价
                            callLoadSuccess(templateAd.getBidPrice());
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onLoadFail(int code, String msg) {
                        callLoadFail(code, msg);
                    }


                    @Override
                    public void onRenderFail(int code, String msg) {
                        callLoadFail(code, msg);
                    }

                });

            } else {
                // A missing config or empty slot id fails at once without contacting the SDK.
                callLoadFail(ErrorResult.failed(), "ServiceConfig为空");
            }
        } catch (Throwable e) {
            Logger.logError("GroMore开屏->竞价广告请求异常 : " + e);
            callLoadFail(ErrorResult.failed(), "广告请求异常");
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // Returns silently when there is no container or the ad is absent or not ready, so no show
        // callback fires.
        if (container == null) {
            return;
        }
        if (templateAd == null || !templateAd.isReady()) {
            Logger.logError("GroMore开屏->展示失败,templateAd是否为空 : " + (templateAd == null));
            return;
        }
        // Listener setup and display are posted to the container so they run on the UI thread.
        container.post(() -> {
            templateAd.setSplashAdListener(new DMTemplateAd.SplashAdListener() {
                @Override
                public void onAdShow() {
                    callSplashAdShow();
                }

                @Override
                public void onAdClick() {
                    callSplashAdClicked();
                }

                @Override
                public void onAdClose(int type) {
                    // Every close type is reported as the same dismiss.
                    callSplashAdDismiss();
                }
            });
            templateAd.showSplashAd(container);
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Falls back to the base class status when the ad is missing or not ready; only a ready ad
        // returns AD_IS_READY.
        if (templateAd == null || !templateAd.isReady()) {
            return super.isReadyCondition();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> externalABParams) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, externalABParams);
        // loseReason 1 and 2 are logged with text, and any other value is logged as the raw
        // number.
        Logger.logInfo("GroMore开屏->竞价是否成功 : " + isWin + " ,获胜价格 : " + winnerPrice + " ,失败原因 : " +
                ((loseReason == 1 ? "价格较低" : (loseReason == 2 ? "广告返回超时" : loseReason))));

        if (templateAd != null) {
            // A win is reported at this ad's own bid price, a loss at the winner's price. A loss
            // always uses BUY_THROUGH_OTHER_CHANNEL, whatever loseReason was.
            long price = templateAd.getBidPrice();
            if (isWin) {
                templateAd.biddingSuccess(price);
            } else {
                templateAd.biddingFailed((long) winnerPrice, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
            }
        }
    }

    /**
     * 是否使用客户端竞价
     *
     * @return true 使用
     */
    public boolean isClientBidding() {
        // Client bidding is on only when the base class reports bidding type 1.
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the ad is destroyed and the field cleared, so later showAd
        // or isReadyCondition calls see no ad.
        super.onDestroy();
        if (templateAd != null) {
            templateAd.destroy();
            templateAd = null;
        }
    }

}
