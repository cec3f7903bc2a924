/*
 * Bridges the DM SDK's template-rendered rewarded video into the mediation framework's custom
 * rewarded-video adapter through client-side bidding. startBiddingRequest reads the placement id
 * and reward duration from tpParams and the request, user and extra ids from localExtras. It then
 * initialises the SDK and requests a template ad; the render-success callback stores the ad in
 * templateAd and reports its bid, while load or render failures report a failed bid. show,
 * isAdReady and destory all work on that stored templateAd, so show has an effect only after a
 * successful render and before close, completion, skip or destory clears it.
 */
package com.bririvan.sdk.adapter.cmc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingListener;
import com.chrematistes.crestgain.core.api.CMCBiddingResult;
import com.chrematistes.crestgain.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.util.Map;

public class CmcRewardVideoAd extends CustomRewardVideoAdapter {
    /**
     * Placement id from tpParams "dm_code_id"; it stays null until a bid request carries that key,
     * and getNetworkPlacementId turns null into "".
     */
    public String codeId;
    /**
     * These three ids default to "" and are overwritten only when localExtras holds the key, so on
     * a reused instance a later request keeps the previous request's values.
     */
    public String requestId = "";
    public String thirdUserId = "";
    public String extraData = "";
    /**
     * Reward duration: 30 from the constructor unless tpParams supplies "dm_reward_time".
     */
    public int rewardTime;
    /**
     * Set on render success and cleared on close, video completion, skip or destory; isAdReady and
     * show both depend on it.
     */
    public DMTemplateAd templateAd;//模板渲染视频对象
    public CmcRewardVideoAd() {
        super();
        rewardTime = 30;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> tpParams, Map<String, Object> localExtras) {
        Logger.logInfo("CMC激励视频->发起正常广告请求");
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> tpParams, Map<String, Object> localExtras, final CMCBiddingListener biddingListener) {
        try {
            Logger.logInfoAlways("CMC激励视频->发起bidding竞价请求"
                    + ",serverExtra =" + (tpParams == null ? "" : tpParams.toString())
                    + " ,\nlocalExtra = " + (localExtras != null ? localExtras.toString() : "")
            );

            // Without "dm_code_id" nothing is loaded and the bid fails straight away with the
            // placement-id message.
            if (tpParams != null && tpParams.containsKey("dm_code_id")) {
                codeId = (String) tpParams.get("dm_code_id");//广告位Id
                if (tpParams.containsKey("dm_reward_time")) {
                    String rewardTimeStr = (String) tpParams.get("dm_reward_time");//奖励时长
                    // Expects a numeric String, e.g. "15" gives 15; a non-numeric text or a
                    // non-String value throws, and the outer catch turns that into a failed bid.
                    rewardTime = Integer.valueOf(rewardTimeStr);
                }
                // localExtras is optional; a null or empty map leaves the id fields unchanged.
                if (localExtras != null && localExtras.size() > 0) {
                    if (localExtras.containsKey("dm_request_id")) {
                        requestId = (String) localExtras.get("dm_request_id");//请求Id
                    }
                    if (localExtras.containsKey("dm_third_user_id")) {
                        thirdUserId = (String) localExtras.get("dm_third_user_id");//用户Id
                    }
                    if (localExtras.containsKey("dm_extra_data")) {
                        extraData = (String) localExtras.get("dm_extra_data");
                    }
                }
                Logger.logInfoAlways("CMC激励视频->"
                        + "codeId: " + codeId
                        + " , rewardTime: " + rewardTime
                        + " ,userId: " + thirdUserId);

                // The SDK is initialised with the same maps before every load request.
                DMSdkManager.getInstance().initSdk(context, tpParams, localExtras);
                DMAdConfig rewardAdConfig = new DMAdConfig()
                        .setRequestId(requestId)
                        .setCodeId(codeId)
                        .setThirdUserId(thirdUserId)
                        .setExtraData(extraData)
                        .setRewardTime(rewardTime);//激励时长
                //模板渲染视频广告请求
                DMAdSdk.getInstance().loadRewardVideoAdTemplate(context, rewardAdConfig,
                        new DMRewardAdListener() {
                            @Override
                            public void onRenderSuccess(DMTemplateAd dmTemplateAd) {
                                // Stored before reporting, and even with no listener, so that
                                // isAdReady and show can use the ad once this bid is chosen.
                                templateAd = dmTemplateAd;
                                if (biddingListener != null) {
                                    // The ad's bid price is reported with the RMB_CENT currency
                                    // constant and a fresh UUID token per successful bid.
                                    long price = dmTemplateAd.getBidPrice();
                                    String token = PlatformUtils.generateUuid();
                                    BiddingTemplateCmc templateDM = new BiddingTemplateCmc(dmTemplateAd, "CMC激励视频->");
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price, token, templateDM, CMCAdConst.CURRENCY.RMB_CENT), null);
                                }
                            }

                            @Override
                            public void onLoadSuccess(DMTemplateAd dmTemplateAd) {
                                //无需处理,等待渲染回调
                            }

                            @Override
                            public void onLoadFail(int code, String msg) {
                                // Load and render failures both report a failed bid with the SDK
                                // message; the numeric code is dropped.
                                if (biddingListener != null) {
                                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
                                }
                            }

                            @Override
                            public void onRenderFail(int code, String msg) {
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
        } catch (Throwable throwable) {
            Logger.logErrorAlways("CMC激励视频->竞价广告请求异常 : " + throwable);
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("广告请求异常"), null);
            }
        }
        return true;
    }

    @Override
    public void show(final Activity context) {
        if (OpenUtils.checkActivity(context)) {
            if (templateAd != null && templateAd.isReady()) {
                // The listener is attached before showRewardVideoAd so every playback event is
                // forwarded to the framework.
                templateAd.setRewardAdListener(new DMTemplateAd.RewardAdListener() {
                    @Override
                    public void onRewardArrived(boolean isValid, Bundle bundle) {
                        // The reward is forwarded only when the SDK marks it valid.
                        if (isValid) {
                            if (mImpressionListener != null) {
                                mImpressionListener.onReward();//激励动作
                            }
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayStart();//广告展示
                        }
                    }

                    @Override
                    public void onAdClick() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayClicked();//广告点击
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Clearing the ad makes isAdReady false, so the same ad cannot be shown a
                        // second time.
                        templateAd = null;
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdClosed();//广告关闭
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        templateAd = null;
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayEnd();//视频播放结束
                        }
                    }

                    @Override
                    public void onVideoError() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayFailed("-1", "播放失败");
                        }
                    }

                    @Override
                    public void onSkipVideo() {
                        // A skip is reported to the framework as a close.
                        templateAd = null;
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdClosed();//广告关闭
                        }
                    }
                });
                templateAd.showRewardVideoAd(context);//展示渲染出来的广告
            }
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
        Logger.logInfo("CMC激励视频->getNetworkPlacementId() -> codeId = " + codeIdTemp);
        return codeIdTemp;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Version is read from the SDK's config object.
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
