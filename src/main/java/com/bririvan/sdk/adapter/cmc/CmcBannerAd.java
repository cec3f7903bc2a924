/*
 * Adapts template banner ads to the CMC custom-banner contract through client-side bidding.
 * startBiddingRequest reads the code id and options from the extras, initializes the SDK and loads
 * a template ad. Once that ad has rendered, it answers the bidding listener with the ad's price
 * and a BiddingTemplateCmc notice; each failure path answers with a failure result instead. The
 * loaded ad is kept in templateAd, which getBannerView, the dislike callback and destory all read,
 * and destory clears it again.
 */
package com.bririvan.sdk.adapter.cmc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chrematistes.crestgain.banner.unitgroup.api.CustomBannerAdapter;
import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingListener;
import com.chrematistes.crestgain.core.api.CMCBiddingResult;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.Map;

public class CmcBannerAd extends CustomBannerAdapter {
    /**
     * codeId stays null until startBiddingRequest reads dm_code_id; only requestId has the
     * empty-string initializer.
     */
    public String codeId, requestId = "";
    /**
     * Passed to setTemplateViewSize; both stay 0 unless localExtra supplies dm_banner_width and
     * dm_banner_height, which must be Float values for the casts to succeed.
     */
    public float bannerWidth, bannerHeight = 0;
    public DMTemplateAd templateAd;
    /**
     * Boolean.valueOf gives true only for the text "true" in any case, so a missing or other value
     * leaves this false.
     */
    public boolean closeDislikeDialog = false;


    @Override
    public View getBannerView() {
        // Returns null before any load succeeds, after destory, or while the ad reports not ready.
        if (templateAd != null && templateAd.isReady()) {
            return templateAd.getTemplateView();
        }
        return null;
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, final CMCBiddingListener biddingListener) {
        try {
            Logger.logInfoAlways("CMC-Banner->发起bidding竞价请求,serverExtra =" + (null == serverExtra ? "" : serverExtra.toString()) + " ,\nlocalExtra = " + (null != localExtra ? localExtra.toString() : ""));
            // Without dm_code_id nothing is loaded, and the else branch answers the listener with
            // a failure at once.
            if (serverExtra != null && serverExtra.containsKey("dm_code_id")) {
                codeId = (String) serverExtra.get("dm_code_id");
                if (serverExtra.containsKey("dm_close_dislike_dialog")) {
                    // A value that is not a String throws ClassCastException, which the outer
                    // catch turns into a failure result.
                    closeDislikeDialog = Boolean.valueOf((String) serverExtra.get("dm_close_dislike_dialog"));
                }
                if (localExtra != null) {
                    if (localExtra.containsKey("dm_request_id")) {
                        requestId = (String) localExtra.get("dm_request_id");
                    }
                    if (localExtra.containsKey("dm_banner_width")) {
                        // The cast unboxes a Float, so a Double or Integer here throws and ends in
                        // the catch's failure result.
                        bannerWidth = (float) localExtra.get("dm_banner_width");
                    }
                    if (localExtra.containsKey("dm_banner_height")) {
                        bannerHeight = (float) localExtra.get("dm_banner_height");
                    }
                }
                Logger.logInfoAlways("CMC-Banner->codeId = " + codeId);
                // The SDK is initialized on each bidding request, before the load, with the same
                // extras.
                DMSdkManager.getInstance().initSdk(context, serverExtra, localExtra);
                DMAdConfig config = new DMAdConfig()
                        .setRequestId(requestId)
                        .setCodeId(codeId)
                        .setCloseDislikeDialog(closeDislikeDialog)
                        .setTemplateViewSize(bannerWidth, bannerHeight);
                DMAdSdk.getInstance().loadBannerAdTemplate(context, config, new DMLoadTemplateAdListener() {
                    @Override
                    public void onSuccess(DMTemplateAd ad) {
                        // Stored before the listeners are attached, because the dislike callback
                        // reads this field.
                        templateAd = ad;
                        ad.setTemplateAdListener(new DMTemplateAd.AdListener() {
                            @Override
                            public void onAdClick() {
                                if (mImpressionEventListener != null) {
                                    mImpressionEventListener.onBannerAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (mImpressionEventListener != null) {
                                    mImpressionEventListener.onBannerAdShow();
                                }
                            }

                            @Override
                            public void onRenderSuccess() {
                                if (biddingListener != null) {
                                    // The listener is answered only after rendering succeeds, so a
                                    // submitted bid always refers to a rendered ad. The price is
                                    // the ad's bid, declared as RMB cents here and in the notice.
                                    long price = ad.getBidPrice();
                                    // A fresh id is generated for each successful result.
                                    String bidId = PlatformUtils.generateUuid();
                                    BiddingTemplateCmc notice = new BiddingTemplateCmc(ad,"CMC-Banner->");
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price, bidId, notice, CMCAdConst.CURRENCY.RMB_CENT), null);
                                }
                            }

                            @Override
                            public void onRenderFail(int code, String msg) {
                                if (biddingListener != null) {
                                    // A render failure is reported with the SDK's message; the
                                    // code is dropped.
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                                }
                            }
                        });
                        ad.setDislikeAdListener(new DMTemplateAd.DislikeAdListener() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onItemClick(int code, String msg) {
                                // This reads the field rather than ad, so once destory has cleared
                                // it, a dislike choice does nothing.
                                if (templateAd != null) {
                                    View bannerView = templateAd.getTemplateView();
                                    if (bannerView != null) {
                                        // The view is detached from its parent before the close
                                        // event is sent.
                                        PlatformUtils.removeFromParent(bannerView);
                                        if (mImpressionEventListener != null) {
                                            mImpressionEventListener.onBannerAdClose();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onClose() {
                            }
                        });
                        // Rendering ends in onRenderSuccess or onRenderFail, and either one
                        // answers the bidding listener.
                        ad.startRender();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (biddingListener != null) {
                            // A load failure answers with the SDK's message; templateAd keeps any
                            // earlier value.
                            biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                        }
                    }
                });
            } else {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告位Id获取失败"), null);
                }
            }
        } catch (Throwable throwable) {
            // Any throwable raised while the request is set up, including bad casts of extras,
            // becomes a generic failure result.
            Logger.logErrorAlways("CMC-Banner->竞价广告请求异常 : " + throwable);
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告请求异常"), null);
            }
        }
        // Returns true on each path, because the outcome is delivered through biddingListener.
        return true;
    }


    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only logs; loading happens through startBiddingRequest.
        Logger.logInfo("CMC-Banner->发起正常广告请求");
    }

    @Override
    public String getNetworkPlacementId() {
        // A null or empty codeId is reported as an empty string.
        String currentCodeId = TextUtils.isEmpty(codeId) ? "" : codeId;
        Logger.logInfo("CMC-Banner->getNetworkPlacementId() -> codeId = " + currentCodeId);
        return currentCodeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return DMAdSdk.config().getSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return "Domob";
    }

    @Override
    public void destory() {
        if (templateAd != null) {
            // After the ad is destroyed, the field is cleared, so getBannerView returns null and a
            // late dislike click is ignored.
            templateAd.destroy();
            templateAd = null;
        }
    }
}
