package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.adapter.taku.common.YTSDKManager;
import com.seldenix.ssp.adapter.taku.utils.YTThreadUtils;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.Map;
import java.util.UUID;

/**
 * Native (express feed) adapter for the Taku mediation layer. The loaded feed ad is wrapped in a
 * YTFeedExpressAd, which renders it, and handed over with the bid or the cache-loaded event.
 */
public class YTCustomerNativeAdapter extends CustomNativeAdapter {

    private static final String TAG = "YtCustomerNative";
    private String appId = "", slotId = "";
    private YTFeedExpressAd feedExpressAd;
    private boolean isBidding = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        if (serverExtra.containsKey("app_id")) {
            appId = (String) serverExtra.get("app_id");
            slotId = (String) serverExtra.get("slot_id");
            if (slotId == null || slotId.isEmpty()) {
                if (serverExtra.containsKey("unit_id")) {
                    slotId = (String) serverExtra.get("unit_id");
                }
            }
            if (slotId == null || slotId.isEmpty()) {
                callLoadError(393217, "广告位id为空，请检查聚合后台下发配置!");
                return;
            }
            YTSDKManager.initYouTuiADN(context, appId, isInit -> startLoad(context));
        } else {
            if (isBidding) {
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("应用id或广告位id为空，请检查聚合后台下发配置!"), null);
                }
            } else if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "应用id或广告位id为空，请检查聚合后台下发配置!");
            }
        }
    }

    private void startLoad(final Context context) {
        YTThreadUtils.runOnThreadPool(() -> {
            if (!(context instanceof Activity)) {
                callLoadError(393217, "context is null or context not instanceof Activity");
                return;
            }
            SAAllianceAd saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
            if (saAllianceAd == null) {
                callLoadError(393218, "create SAAllianceAd fail");
                return;
            }
            final YtCustomerBiddingNotice biddingNotice = new YtCustomerBiddingNotice(saAllianceAd);
            saAllianceAd.loadSAExpressFeedAd(new SAAllianceAdParams().setPosId(slotId), new SAExpressFeedAdLoadListener() {
                @Override
                public void onExpressFeedAdLoad(SAExpressFeedAd ad) {
                    feedExpressAd = new YTFeedExpressAd(context, ad, new YTFeedExpressAd.ExpressAdRenderListener() {
                        @Override
                        public void onRenderFail(int code, String message) {
                            callLoadError(code, message);
                        }

                        @Override
                        public void onRenderSuccess() {
                            if (isBidding) {
                                double ecpm = 0;
                                try {
                                    ecpm = Double.parseDouble(ad.getECPM());
                                } catch (Exception ignore) {
                                }
                                if (ecpm <= 0) {
                                    callLoadError(0, "bid ecpm error!");
                                    return;
                                }
                                if (mBiddingListener != null) {
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm / 100, UUID.randomUUID().toString(),
                                            biddingNotice, ATAdConst.CURRENCY.RMB), feedExpressAd);
                                }
                            } else if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded(feedExpressAd);
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String message) {
                    Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + message);
                    callLoadError(code, message);
                }
            });
        });
    }

    @Override
    public void destory() {
        YTThreadUtils.runOnUIThread(() -> {
            if (feedExpressAd != null) {
                feedExpressAd.destroy();
                feedExpressAd = null;
            }
        });
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return YTSDKManager.getYouTuiSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return YTSDKManager.getYouTuiName();
    }

    private void callLoadError(int code, String msg) {
        if (isBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        }
    }
}
