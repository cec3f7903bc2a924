/*
 * Loads a YouTui banner ad for the AnyThink mediation host and reports the result to the host. A
 * call enters either through startBiddingRequest, which first sets isBidding, or directly through
 * loadCustomNetworkAd. Both read the ids from serverExtra, initialise the SDK through
 * YTSDKManager, and then run startAdLoad on a worker thread. After a successful load the adapter
 * keeps the SABannerAd and its view for getBannerView and destory. All failures pass through
 * callLoadError, which picks the bidding listener or the load listener from isBidding, so
 * isBidding must be set before any loading starts.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.banner.SABannerAd;
import com.seldenix.ssp.ad.api.banner.SABannerAdInteractionListener;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.adapter.taku.common.YTSDKManager;
import com.seldenix.ssp.adapter.taku.utils.YTThreadUtils;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;

import java.util.Map;
import java.util.UUID;

public class YTCustomerBannerAdapter extends CustomBannerAdapter {

    private static final String TAG = "YtCustomerBanner";
    private String appId = "";
    private String slotId = "";

    private View bannerView;
    private SABannerAd bannerAd;
    /**
     * Set only by startBiddingRequest and never reset, so every later callback on this instance
     * reports through the bidding path.
     */
    private boolean isBidding = false;



    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Must come before loading so that success and error callbacks go to mBiddingListener
        // rather than mLoadListener.
        isBidding = true;
        this.loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // Only the presence of app_id is checked here. Outside bidding, the else branch reports
        // straight to mLoadListener with an empty code and does not go through callLoadError.
        if (serverExtra.containsKey("app_id")) {
            appId = (String) (serverExtra.get("app_id"));
            //slot_id is used first, unit_id as fallback
            slotId = (String) serverExtra.get("slot_id");
            // An empty slot_id falls back to unit_id. For example, slot_id "" and unit_id "9" give
            // slotId "9".
            if (slotId == null || slotId.isEmpty()) {//Fall back to unit_id
                if (serverExtra.containsKey("unit_id"))
                    slotId = (String) serverExtra.get("unit_id");
            }
            // An app_id with no usable slot id fails here, before the SDK is initialised.
            if (slotId == null || slotId.isEmpty()) {
                callLoadError(393217, "广告位id为空，请检查聚合后台下发配置!");
                return;
            }

            // The callback ignores isInitSuccess and starts the load whatever the init outcome.
            // YTSDKManager delivers this callback on the UI thread once initialisation has
            // finished.
            YTSDKManager.initYouTuiADN(context, appId, new YTSDKManager.YtAdInitCallBack() {
                @Override
                public void callBack(boolean isInitSuccess) {
                    startAdLoad(context);
                }
            });
        } else {
            if (isBidding) {
                callLoadError(0, "应用id或广告位id为空，请检查聚合后台下发配置!");
            } else if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "应用id或广告位id为空，请检查聚合后台下发配置!");
            }
        }

    }

    /**
     * Runs on the thread pool, so every listener call made here can happen off the UI thread.
     */
    private void startAdLoad(Context context) {
        YTThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                SAAllianceAdParams adParams = new SAAllianceAdParams();
                Log.i("Adapter", "----加载优推横幅广告，slotId = " + slotId + "----");
                adParams.setPosId(slotId);
                // The SDK factory below needs an Activity, so an application context fails the
                // load instead of being cast.
                if (context == null || !(context instanceof Activity)) {
                    callLoadError(393217, "context is null or context not instanceof Activity");
                    return;
                }
                SAAllianceAd SAAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                if (SAAllianceAd != null) {
                    // Wraps the ad object for the host's bid win and loss notices. It is created
                    // before the load so that a bid result can carry it.
                    YtCustomerBiddingNotice biddingNotice = new YtCustomerBiddingNotice(SAAllianceAd);
                    SAAllianceAd.loadSABannerAd(adParams, null, new SABannerAdLoadListener() {
                        @Override
                        public void onError(int code, String message) {
                            Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + message);
                            callLoadError(code, message);
                        }

                        @Override
                        public void onBannerAdLoad(SABannerAd ad, View bannerView) {

                            // A null ad is treated as a load failure even though the SDK reported
                            // success.
                            if (ad == null) {
                                callLoadError(393218, "load fail, SABannerAd is null");
                                return;
                            }
                            bannerAd = ad;
                            if (isBidding) {
                                double price = 0;
                                try {
                                    // A missing or non-numeric eCPM leaves price at 0, so the bid
                                    // is rejected as an error just below.
                                    price = Double.parseDouble(bannerAd.getECPM());
                                } catch (Exception ignore) {
                                }
                                Log.i("adapter", "ecpm = " + bannerAd.getECPM());
                                // A zero or negative price never reaches the auction.
                                if (price <= 0d) {
                                    callLoadError(0, "bid ecpm error!");
                                    return;
                                }
                                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB;
                                String bidId = UUID.randomUUID().toString();
                                // The parsed eCPM is divided by 100 before it is reported in RMB.
                                // For example, "1500" becomes 15.0. Each result gets a fresh
                                // random UUID as its bid id.
                                if (mBiddingListener != null) mBiddingListener.onC2SBiddingResultWithCache(
                                        ATBiddingResult.success(price / 100.0, bidId, biddingNotice, currency), null);

                            } else {

                                // Outside bidding, success is reported here, before the
                                // interaction listener is attached and before the banner view
                                // field is set.
                                if (mLoadListener != null) {
                                    mLoadListener.onAdCacheLoaded();
                                }
                            }
                            // Maps the SDK's show, click and close events onto the host's
                            // impression listener. Errors raised after the load are only logged.
                            bannerAd.setBannerAdInteractionListener(new SABannerAdInteractionListener() {

                                @Override
                                public void onAdError(int code, String msg) {
                                    Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + msg);
                                }

                                @Override
                                public void onAdShow() {
                                    Log.i(TAG, "onAdShow");
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdShow();
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    Log.i(TAG, "onAdClick");
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdClicked();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    Log.i(TAG, "onAdClose: ");
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdClose();
                                    }
                                }
                            });
                            // When the SDK provides no view, the adapter renders the banner into a
                            // new wrap-content FrameLayout and uses that container as the banner
                            // view.
                            if (bannerView == null) {
                                FrameLayout frameLayout = new FrameLayout(context);
                                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                SAAllianceAd.showBanner(frameLayout);
                                YTCustomerBannerAdapter.this.bannerView = frameLayout;
                            } else {
                                YTCustomerBannerAdapter.this.bannerView = bannerView;
                            }

                        }


                        // Resource-load notifications are intentionally ignored; readiness is
                        // reported from onBannerAdLoad.
                        @Override
                        public void onResourceLoad() {


                        }
                    });

                } else {
                    callLoadError(393218, "create SAAllianceAd fail");
                }
            }
        });
    }


    @Override
    public View getBannerView() {
        // Returns null until a successful load has stored a view.
        if (bannerView == null) {
            Log.e(TAG, "ad view is null, please check if load finish");
            return null;
        }
        return bannerView;
    }

    @Override
    public void destory() {
        // Runs on the UI thread and nulls the field, so a second call does nothing. The stored
        // banner view itself is kept.
        YTThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
            }
        });
    }

    @Override
    public String getNetworkPlacementId() {
        // Holds the slot_id or unit_id value chosen during loading, or "" if no load has set it.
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

    /**
     * In bidding mode the error code is dropped and only the message goes into the failure result.
     * Otherwise the code is sent as text, so 393217 becomes "393217".
     */
    private void callLoadError(int code, String msg) {
        if (isBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("" + code, msg);
            }
        }
    }

}
