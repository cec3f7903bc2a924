/*
 * Connects the CMC mediation's native-ad bidding to the DM ad SDK. startBiddingRequest reads the
 * code id and the template and dislike flags from serverExtra, and the request id from localExtra.
 * It then initialises the SDK through DMSdkManager, builds a DMAdConfig and passes it to either
 * the template loader or the self-rendered loader. Each loader reports to the CMCBiddingListener,
 * sending the bid price, a fresh UUID and a bidding notice object on success. The loaded
 * DMTemplateAd or DMNativeAd is kept in a field so that destory can release it.
 * loadCustomNetworkAd only logs, so loading depends on startBiddingRequest.
 */
package com.bririvan.sdk.adapter.cmc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingListener;
import com.chrematistes.crestgain.core.api.CMCBiddingResult;
import com.chrematistes.crestgain.nativead.unitgroup.api.CustomNativeAdapter;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.Map;

/**
 * CMC信息流广告
 */

public class CmcFeedAd extends CustomNativeAdapter {
    /**
     * 是否是模版渲染广告
     */
    private boolean isTemplate = true;
    /**
     * 模板广告
     */
    private DMTemplateAd templateAd;
    /**
     * 自渲染广告
     */
    private DMNativeAd nativeAd;
    /**
     * 广告Code
     */
    private String codeId;
    /**
     * 请求id
     */
    private String requestId = "";
    /**
     * 是否关闭负反馈对话框
     */
    private boolean closeDislikeDialog = false;

    /**
     * Returns true on every path: when the request starts, when it is rejected for a missing code
     * id, and when it fails with an exception. Outcomes reach the caller only through
     * biddingListener, and nothing is reported when that listener is null.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener) {
        try {
            Logger.logInfoAlways("CMC信息流->发起bidding竞价请求,serverExtra =" + (serverExtra == null ? "" : serverExtra.toString())
                    + " ,\nlocalExtra = " + (localExtra == null ? "" : localExtra.toString()));

            // Without dm_code_id nothing is loaded, the SDK is not initialised and the else branch
            // reports a failed bid. Optional keys that are absent leave the fields at their
            // earlier values, so isTemplate stays true by default.
            if (serverExtra != null && serverExtra.containsKey("dm_code_id")) {
                // The casts assume String values. A value of another type throws
                // ClassCastException, which the catch below turns into a failed bid.
                codeId = (String) serverExtra.get("dm_code_id");
                if (serverExtra.containsKey("dm_is_template_ad")) {
                    // Boolean.valueOf(String) is true only for "true" in any letter case. So
                    // "TRUE" gives true, while "1", "yes" or a null value give false and select
                    // the self-rendered path.
                    isTemplate = Boolean.valueOf((String) serverExtra.get("dm_is_template_ad"));
                }
                if (serverExtra.containsKey("dm_close_dislike_dialog")) {
                    closeDislikeDialog = Boolean.valueOf((String) serverExtra.get("dm_close_dislike_dialog"));
                }
                if (localExtra != null && localExtra.containsKey("dm_request_id")) {
                    requestId = (String) localExtra.get("dm_request_id");
                }

                Logger.logInfoAlways("CMC信息流->" + "codeId = " + codeId + " , 是否模版渲染 = " + isTemplate);
                //初始化SDK
                DMSdkManager.getInstance().initSdk(context, serverExtra, localExtra);

                //创建请求对象
                DMAdConfig config = new DMAdConfig()
                        .setRequestId(requestId)
                        .setCodeId(codeId)
                        .setCloseDislikeDialog(closeDislikeDialog);
                // The flag picks which SDK load call is made, and it is also handed to each
                // NativeAdCmc wrapper.
                if (isTemplate) {
                    loadTemplateAd(context, config, biddingListener);
                } else {
                    loadNativeAd(context, config, biddingListener);
                }
            } else {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告位Id获取失败"), null);
                }
            }

        } catch (Throwable e) {
            // Catching Throwable turns any error from parsing, SDK initialisation or the load call
            // into a failed bid instead of letting it reach the caller.
            Logger.logErrorAlways("CMC信息流->竞价广告请求异常 : " + e);
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告请求异常"), null);
            }
        }
        return true;
    }

    /**
     * 模板渲染广告加载
     */
    public final void loadTemplateAd(Context context, DMAdConfig config, CMCBiddingListener biddingListener) {
        // Loading is asynchronous, and a loaded template ad is not yet bid. The bid result is
        // reported only after rendering ends, from onRenderSuccess or onRenderFail; a load failure
        // is reported from onFailed.
        DMAdSdk.getInstance().loadFeedAdTemplate(context, config, new DMLoadTemplateAdListener() {
            @Override
            public void onSuccess(DMTemplateAd dmTemplateAd) {
                // Stored so that destory can release it and the dislike handler can detach its
                // view.
                templateAd = dmTemplateAd;
                // This local wrapper shadows the nativeAd field. It is the object handed to the
                // listener as the cached ad, and it receives the click, show and dislike events.
                final NativeAdCmc nativeAd = new NativeAdCmc(dmTemplateAd, isTemplate);
                // The listener is attached before startRender so that the render callbacks, which
                // deliver the bid, have a receiver.
                dmTemplateAd.setTemplateAdListener(new DMTemplateAd.AdListener() {
                    @Override
                    public void onAdClick() {
                        if (nativeAd != null) {
                            nativeAd.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (nativeAd != null) {
                            nativeAd.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderSuccess() {
                        if (biddingListener != null) {
                            // The price passes through unchanged with the RMB_CENT currency: a
                            // getBidPrice() of 150 is bid as 150 in that unit. Each successful
                            // render gets a new UUID.
                            long bidPrice = dmTemplateAd.getBidPrice();
                            String uuid = PlatformUtils.generateUuid();
                            BiddingTemplateCmc biddingNoticeCmc = new BiddingTemplateCmc(dmTemplateAd, "CMC信息流->");
                            biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(bidPrice, uuid, biddingNoticeCmc, CMCAdConst.CURRENCY.RMB_CENT), nativeAd);
                        }
                    }

                    @Override
                    public void onRenderFail(int errorCode, String msg) {
                        if (biddingListener != null) {
                            // A render failure still passes the wrapper as the cached ad, unlike a
                            // load failure in onFailed, which passes null.
                            biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), nativeAd);
                        }
                    }
                });
                dmTemplateAd.startRender();
                dmTemplateAd.setDislikeAdListener(new DMTemplateAd.DislikeAdListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onItemClick(int position, String message) {
                        // Choosing a dislike reason removes the rendered view from its parent
                        // before the wrapper is notified, so the ad leaves the host layout.
                        if (templateAd != null) {
                            View templateView = templateAd.getTemplateView();
                            if (templateView != null)
                                PlatformUtils.removeFromParent(templateView);
                        }
                        if (nativeAd != null) {
                            nativeAd.onAdDislikeClick();
                        }
                    }

                    @Override
                    public void onClose() {
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                }
            }
        });
    }

    /**
     * 自渲染广告加载
     */
    public final void loadNativeAd(Context context, DMAdConfig config, final CMCBiddingListener biddingListener) {
        // A self-rendered ad has no render step, so the bid is reported as soon as onSuccess
        // delivers the ad.
        DMAdSdk.getInstance().loadFeedNativeAd(context, config, new DMLoadNativeAdListener() {
            @Override
            public void onSuccess(DMNativeAd dmNativeAd) {
                // A null ad is reported as a failed bid with no cached object and is not stored.
                if (dmNativeAd == null) {
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告请求内容为空"), null);
                    }
                    return;
                }
                // The field is assigned before the local wrapper of the same name shadows it, so
                // destory releases the raw DMNativeAd.
                nativeAd = dmNativeAd;
                // When biddingListener is null, the ad is still kept in the field, but no wrapper
                // or bid is created.
                if (biddingListener != null) {
                    final NativeAdCmc nativeAd = new NativeAdCmc(dmNativeAd, isTemplate);
                    long bidPrice = dmNativeAd.getBidPrice();
                    String uuid = PlatformUtils.generateUuid();
                    BiddingNativeCmc biddingNoticeCmc = new BiddingNativeCmc(dmNativeAd);
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(bidPrice, uuid, biddingNoticeCmc, CMCAdConst.CURRENCY.RMB_CENT), nativeAd);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                }
            }
        });
    }

    /**
     * 获取广告位id
     */
    @Override
    public String getNetworkPlacementId() {
        String p_id = "";
        // TextUtils.isEmpty covers both null and the empty string, so before a request has set
        // codeId this returns "" rather than null.
        if (!TextUtils.isEmpty(codeId)) {
            p_id = codeId;
        }
        Logger.logInfo("CMC信息流->getNetworkPlacementId() -> codeId = " + p_id);
        return p_id;
    }

    /**
     * 获取 sdk 版本号
     */
    @Override
    public String getNetworkSDKVersion() {
        return DMAdSdk.config().getSdkVersion();
    }

    /**
     * 获取广告源名称
     */
    @Override
    public String getNetworkName() {
        return "Domob";
    }

    /**
     * 关闭广告，释放资源
     */
    @Override
    public void destory() {
        // Each reference is nulled after destroy, so a second call does nothing. Depending on
        // which path loaded, one or both may already be null.
        if (templateAd != null) {
            templateAd.destroy();
            templateAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * 加载正常广告走的方法，业务逻辑从startBiddingRequest走
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only logs; no ad is loaded here.
        Logger.logInfo("CMC信息流->发起正常广告请求");
    }

}
