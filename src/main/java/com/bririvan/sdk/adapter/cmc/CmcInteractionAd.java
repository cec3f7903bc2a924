/*
 * Connects the CMC mediation's interstitial bidding to the DM ad SDK, using template ads only.
 * startBiddingRequest reads the code id, the close-on-click flag and the request id, initialises
 * the SDK, and loads an interaction template ad. The render result of that ad becomes the bid sent
 * to the CMCBiddingListener. The loaded DMTemplateAd is kept in a field that show and isAdReady
 * read later, and its close, click and show events are forwarded to the impression listener
 * inherited from the base adapter. The expected order is a bidding request, then a successful
 * render, then show.
 */
package com.bririvan.sdk.adapter.cmc;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingListener;
import com.chrematistes.crestgain.core.api.CMCBiddingResult;
import com.chrematistes.crestgain.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.Map;

/**
 * CMC插屏广告
 */

public class CmcInteractionAd extends CustomInterstitialAdapter {
    /**
     * 模板广告
     */
    private DMTemplateAd templateAd;

    /**
     * 广告Code
     */
    private String codeId;
    /**
     * 请求id
     */
    private String requestId = "";
    /**
     * 点击时是否关闭插屏广告 默认不关闭
     */
    private boolean closeDialogOnClick = false;

    /**
     * Returns true on every path. Outcomes reach the caller only through biddingListener, and only
     * when that listener is not null.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener) {
        try {
            Logger.logInfoAlways("CMC插屏->发起bidding竞价请求,serverExtra =" + (serverExtra == null ? "" : serverExtra.toString())
                    + " ,\nlocalExtra = " + (localExtra == null ? "" : localExtra.toString()));

            // Without dm_code_id the SDK is not initialised and a failed bid is reported. Optional
            // keys that are absent leave fields at their earlier values, so closeDialogOnClick
            // stays false by default.
            if (serverExtra != null && serverExtra.containsKey("dm_code_id")) {
                codeId = (String) serverExtra.get("dm_code_id");
                if (serverExtra.containsKey("dm_interaction_ad_click_close_dialog")) {
                    // Only the string "true", in any letter case, enables closing on click; "1" or
                    // a null value leave it false. A value that is not a String throws
                    // ClassCastException, which the catch below reports as a failed bid.
                    closeDialogOnClick = Boolean.valueOf((String) serverExtra.get("dm_interaction_ad_click_close_dialog"));
                }
                if (localExtra != null && localExtra.containsKey("dm_request_id")) {
                    requestId = (String) localExtra.get("dm_request_id");
                }

                Logger.logInfoAlways("CMC插屏->" + "codeId = " + codeId);
                //初始化SDK
                DMSdkManager.getInstance().initSdk(context, serverExtra, localExtra);
                //创建请求对象
                DMAdConfig config = new DMAdConfig()
                        .setRequestId(requestId)
                        .setCodeId(codeId)
                        .setInteractionAdClickCloseDialog(closeDialogOnClick);

                // The result is asynchronous. The bid is reported only after rendering, not when
                // loading finishes.
                DMAdSdk.getInstance().loadInteractionAdTemplate(context, config, new DMLoadTemplateAdListener() {
                    @Override
                    public void onSuccess(DMTemplateAd dmTemplateAd) {
                        // Kept so that show and isAdReady can reach the ad after the bid.
                        templateAd = dmTemplateAd;
                        dmTemplateAd.setTemplateAdListener(new DMTemplateAd.AdInteractionListener() {
                            @Override
                            public void onAdClose() {
                                // mImpressListener is inherited from the base adapter and is
                                // checked for null before each forward, so events that arrive
                                // while it is unset are dropped.
                                if (mImpressListener != null) {
                                    mImpressListener.onInterstitialAdClose();
                                }
                            }

                            @Override
                            public void onAdClick() {
                                if (mImpressListener != null) {
                                    mImpressListener.onInterstitialAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (mImpressListener != null) {
                                    mImpressListener.onInterstitialAdShow();
                                }
                            }

                            @Override
                            public void onRenderSuccess() {
                                // Bids the unchanged price with the RMB_CENT currency and a fresh
                                // UUID: a price of 200 is bid as 200 in that unit. No cached ad
                                // object is passed, because the ad is shown through this adapter's
                                // show.
                                if (biddingListener != null) {
                                    long bidPrice = dmTemplateAd.getBidPrice();
                                    String uuid = PlatformUtils.generateUuid();
                                    BiddingTemplateCmc biddingNoticeCmc = new BiddingTemplateCmc(dmTemplateAd, "CMC插屏->");
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(bidPrice, uuid, biddingNoticeCmc, CMCAdConst.CURRENCY.RMB_CENT), null);
                                }
                            }

                            @Override
                            public void onRenderFail(int errorCode, String msg) {
                                if (biddingListener != null) {
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                                }
                            }
                        });
                        // Rendering starts only after the listener is attached, so its render
                        // callbacks are received.
                        dmTemplateAd.startRender();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                        }
                    }
                });
            } else {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告位Id获取失败"), null);
                }
            }
        } catch (Throwable e) {
            // Any Throwable from parsing, initialisation or starting the load becomes a failed bid
            // instead of reaching the caller.
            Logger.logErrorAlways("CMC插屏->竞价广告请求异常 : " + e);
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告请求异常"), null);
            }
        }
        return true;
    }

    /**
     * 加载正常广告走的方法，业务逻辑从startBiddingRequest走
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only logs; interstitial loading goes through startBiddingRequest.
        Logger.logInfo("CMC插屏->发起正常广告请求");
    }

    @Override
    public void show(Activity activity) {
        // Showing needs an activity that passes OpenUtils.checkActivity, a loaded ad and the ad's
        // own ready state. Otherwise this only logs, and the log records whether the ad object
        // existed.
        if (OpenUtils.checkActivity(activity) && templateAd != null && templateAd.isReady()) {
            templateAd.showInteractionAd(activity);
        } else {
            Logger.logError("CMC插屏->广告渲染成功,但是未准备好,展示失败 " + (templateAd != null));
        }
    }

    @Override
    public boolean isAdReady() {
        // The same condition as show minus the activity check. It is false before onSuccess and
        // false whenever the SDK reports the ad as not ready.
        return templateAd != null && templateAd.isReady();
    }

    /**
     * 获取广告位id
     */
    @Override
    public String getNetworkPlacementId() {
        String p_id = "";
        // Returns an empty string rather than null before a request has set codeId, since
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(codeId)) {
            p_id = codeId;
        }
        Logger.logInfo("CMC插屏->getNetworkPlacementId() -> codeId = " + p_id);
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
     * 关闭广告，不释放模板广告
     */
    @Override
    public void destory() {
    }
}
