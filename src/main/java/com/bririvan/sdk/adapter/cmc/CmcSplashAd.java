/*
 * Bridges the DM SDK's template-rendered splash ad into the mediation framework's custom splash
 * adapter through client-side bidding. startBiddingRequest reads the placement id from tpParams,
 * and the request id and template width and height from localExtras. It initialises the SDK and
 * requests a splash template; load success starts rendering, render success stores the ad in
 * templateAd and reports its bid, and any failure reports a failed bid. show then attaches event
 * forwarding on the main thread and draws the stored ad into the given container.
 */
package com.bririvan.sdk.adapter.cmc;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingListener;
import com.chrematistes.crestgain.core.api.CMCBiddingResult;
import com.chrematistes.crestgain.splashad.unitgroup.api.CustomSplashAdapter;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.Map;

public class CmcSplashAd extends CustomSplashAdapter {
    /**
     * Placement id from tpParams "dm_code_id"; null until a bid request provides it.
     */
    public String codeId;//广告位
    public String requestId = "";//请求Id
    public DMTemplateAd templateAd;//模板渲染开屏广告对象
    /**
     * Template size defaults to 0 by 0 and is replaced only by "dm_splash_width" and
     * "dm_splash_height" in localExtras.
     */
    public float templateWidth;
    public float templateHeight;

    public CmcSplashAd() {
        super();
        templateWidth = 0;
        templateHeight = 0;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> tpParams, Map<String, Object> localExtras) {
        Logger.logInfo("CMC开屏->发起正常广告请求");
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> tpParams, Map<String, Object> localExtras, final CMCBiddingListener biddingListener) {
        try {
            Logger.logInfoAlways("CMC开屏->发起bidding竞价请求"
                    + ",serverExtra =" + (tpParams == null ? "" : tpParams.toString())
                    + " ,\nlocalExtra = " + (localExtras != null ? localExtras.toString() : "")
            );

            // A missing "dm_code_id" fails the bid immediately without contacting the SDK.
            if (tpParams != null && tpParams.containsKey("dm_code_id")) {
                codeId = (String) tpParams.get("dm_code_id");

                if (localExtras != null && localExtras.size() > 0) {
                    if (localExtras.containsKey("dm_request_id")) {
                        requestId = (String) localExtras.get("dm_request_id");
                    }
                    if (localExtras.containsKey("dm_splash_width")) {
                        // The value must be a boxed Float; a Double or Integer throws
                        // ClassCastException, which the outer catch reports as a failed bid.
                        templateWidth = (float) localExtras.get("dm_splash_width");
                    }
                    if (localExtras.containsKey("dm_splash_height")) {
                        templateHeight = (float) localExtras.get("dm_splash_height");
                    }
                }
                Logger.logInfoAlways("CMC开屏->codeId = " + codeId);

                // The SDK is initialised with the same maps before every load request.
                DMSdkManager.getInstance().initSdk(context, tpParams, localExtras);
                DMAdConfig config = new DMAdConfig()
                        .setRequestId(requestId)
                        .setTemplateViewSize(templateWidth, templateHeight)
                        .setCodeId(codeId);
                //模版渲染开屏广告请求
                DMAdSdk.getInstance().loadSplashAdTemplate(context, config,
                        new DMSplashAdListener() {

                            @Override
                            public void onLoadSuccess(DMTemplateAd ad) {
                                if (ad != null) {
                                    // Rendering is started here, so onRenderSuccess or
                                    // onRenderFail follows and decides the bid.
                                    ad.startRender();
                                } else {
                                    // A null ad is routed to onLoadFail with code -3, so the
                                    // bidder still gets a failure.
                                    onLoadFail(-3, "广告请求对象为空");
                                }
                            }

                            @Override
                            public void onRenderSuccess(DMTemplateAd ad) {
                                // Stored before reporting, and even with no listener, so isAdReady
                                // and show can use it once this bid wins.
                                templateAd = ad;
                                if (biddingListener != null) {
                                    // Bid price is reported with the RMB_CENT currency constant
                                    // and a fresh UUID token per successful bid.
                                    long price = ad.getBidPrice();
                                    String token = PlatformUtils.generateUuid();
                                    BiddingTemplateCmc templateDM = new BiddingTemplateCmc(ad, "CMC开屏->");
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price, token, templateDM, CMCAdConst.CURRENCY.RMB_CENT), null);
                                }
                            }

                            @Override
                            public void onLoadFail(int code, String message) {
                                if (biddingListener != null) {
                                    // Load and render failures both pass only the SDK message; the
                                    // numeric code is dropped.
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(message), null);
                                }
                            }

                            @Override
                            public void onRenderFail(int code, String message) {
                                if (biddingListener != null) {
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(message), null);
                                }
                            }
                        });
            } else {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告位Id获取失败"), null);
                }
            }
        } catch (Throwable throwable) {
            Logger.logErrorAlways("CMC开屏->竞价广告请求异常 : " + throwable);
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告请求异常"), null);
            }
        }
        return true;
    }

    @Override
    public void show(Activity context, final ViewGroup container) {
        // The container and readiness checks run on the caller's thread; attaching the listener
        // and showing happen later in the posted task.
        if (container != null && templateAd != null && templateAd.isReady()) {
            postOnMainThread(() -> {
                templateAd.setSplashAdListener(new DMTemplateAd.SplashAdListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        //广告点击
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose(int i) {
                        //广告关闭
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }
                });
                templateAd.showSplashAd(container);//展示渲染出来的广告
            });
        } else {
            // No failure callback is sent; the log records whether templateAd existed, which
            // separates a missing ad from a missing container or an ad that is not ready.
            Logger.logError("CMC开屏->广告渲染成功,但是未准备好,展示失败 " + (templateAd != null));
        }
    }


    @Override
    public boolean isAdReady() {
        return templateAd != null && templateAd.isReady();
    }

    @Override
    public String getNetworkPlacementId() {
        // Null or empty placement id becomes "".
        String codeIdTemp = TextUtils.isEmpty(codeId) ? "" : codeId;
        Logger.logInfo("CMC开屏->getNetworkPlacementId() -> codeId = " + codeIdTemp);
        return codeIdTemp;
    }

    @Override
    public String getNetworkSDKVersion() {
        String sdkVersion = DMAdSdk.config().getSdkVersion();
        return sdkVersion;
    }

    @Override
    public String getNetworkName() {
        return "Domob";
    }

    @Override
    public void destory() {
        if (templateAd != null) {
            templateAd.destroy();
            templateAd = null;
        }
    }
}
