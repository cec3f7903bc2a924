/*
 * Connects a splash ad from the same ad SDK to the mediation framework's custom splash adapter,
 * with the same flow as the reward adapter: it checks the config, initialises the SDK through
 * YTSDKManager, then loads in the background and keeps both the SAAllianceAd and the SASplashAd.
 * The isBidding flag, set by startBiddingRequest, sends results to mBiddingListener or
 * mLoadListener. The load passes a 3000 timeout argument and handles a timeout callback. show
 * later draws the splash into a caller-supplied ViewGroup through saAllianceAd, and both a skip
 * and the end of the countdown are reported as a dismiss.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.adapter.taku.common.YTSDKManager;
import com.seldenix.ssp.adapter.taku.utils.YTThreadUtils;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;
import java.util.UUID;

public class YTCustomerSplashAdapter extends CustomSplashAdapter {

    /**
     * Filled by loadCustomNetworkAd; slotID is what getNetworkPlacementId returns.
     */
    private String appID = "", slotID = "";
    private SAAllianceAd saAllianceAd;
    private SASplashAd splashAd;
    /**
     * Stays true after startBiddingRequest, so every later result on this instance goes to
     * mBiddingListener.
     */
    private boolean isBidding = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        Log.i("YTAdapter", "----开始加载开屏竞价广告----");
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // Requires both the app_id and unit_id keys, so a config that has slot_id but no unit_id
        // lands in the else branch.
        if (serverExtra.containsKey("app_id") && serverExtra.containsKey("unit_id")) {
            appID = (String) serverExtra.get("app_id");
            slotID = (String) serverExtra.get("slot_id");
            // slot_id wins when it is non-empty; otherwise unit_id, which the outer check
            // guarantees is present as a key, is used.
            if (slotID == null || slotID.isEmpty()) {
                if (serverExtra.containsKey("unit_id")) {
                    slotID = (String) serverExtra.get("unit_id");
                }
            }
            if (slotID == null || slotID.isEmpty()) {
                callLoadError(393217, "广告位id为空，请检查聚合后台下发配置!");
                return;
            }
            YTSDKManager.initYouTuiADN(context, appID, new YTSDKManager.YtAdInitCallBack() {
                @Override
                public void callBack(boolean isInit) {
                    startLoad(context);
                }
            });
        } else {
            // This failure bypasses callLoadError; the non-bidding path reports an empty error
            // code.
            if (isBidding) {
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("应用id或广告位id为空，请检查聚合后台下发配置!"), null);
                }
            } else if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "应用id或广告位id为空，请检查聚合后台下发配置!");
            }
        }
    }

    /**
     * 开始加载
     */
    private void startLoad(final Context context) {
        // Runs on the thread pool; every outcome reaches the caller through callLoadError or a
        // listener.
        YTThreadUtils.runOnThreadPool(() -> {
            SAAllianceAdParams params = new SAAllianceAdParams();
            Log.i("YTAdapter", "----加载优推开屏广告，slotId = " + slotID + "----");
            params.setPosId(slotID);
            if (context != null && context instanceof Activity) {
                // A new SAAllianceAd per load; show later calls showSplash on this same object.
                saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                if (saAllianceAd == null) {
                    callLoadError(393218, "create SAAllianceAd fail");
                    return;
                }
                final YtCustomerBiddingNotice customerBiddingNotice = new YtCustomerBiddingNotice(saAllianceAd);
                // Passes null as the second argument and 3000 as the timeout argument; onTimeOut
                // below turns an expired load into a failure.
                saAllianceAd.loadSASplashAd(params, null, 3000, new SASplashAdLoadListener() {
                    @Override
                    public void onSplashAdLoad(SASplashAd saSplashAd) {
                        if (saSplashAd == null) {
                            callLoadError(393218, "load fail, saSplashAd is null");
                            return;
                        }
                        // Stored before the eCPM check, so isAdReady is true even if the bid is
                        // then rejected.
                        splashAd = saSplashAd;
                        if (isBidding) {
                            double ecpm = 0.00d;
                            try {
                                // A null or unparsable string is caught here and leaves ecpm at 0,
                                // which fails the bid.
                                ecpm = Double.parseDouble(splashAd.getECPM());
                            } catch (Exception exception) {
                            }
                            Log.i("adapter", "ecpm = " + (splashAd.getECPM()));
                            if (ecpm <= 0) {
                                callLoadError(0, "bid ecpm error!");
                                return;
                            }
                            String currentBidId = UUID.randomUUID().toString();
                            if (mBiddingListener != null) {
                                // The eCPM is sent unscaled with the RMB_CENT currency, e.g. "250"
                                // is reported as 250.
                                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, currentBidId, customerBiddingNotice, ATAdConst.CURRENCY.RMB_CENT), null);
                            }
                        } else {
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded();
                            }
                        }
                        // Attached after the load or bid result is reported; each SDK event maps
                        // onto one mImpressionListener call.
                        splashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
                            @Override
                            public void onAdClick() {
                                Log.i("YTAdapter", "onAdClick");
                                if (mImpressionListener != null) {
                                    mImpressionListener.onSplashAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                Log.i("YTAdapter", "onAdShow");
                                if (mImpressionListener != null) {
                                    mImpressionListener.onSplashAdShow();
                                }
                            }

                            @Override
                            public void onAdTimeOver() {
                                Log.i("YTAdapter", "onAdTimeOver");
                                if (mImpressionListener != null) {
                                    // The end of the countdown and a skip are both reported as a
                                    // dismiss.
                                    mImpressionListener.onSplashAdDismiss();
                                }
                            }

                            @Override
                            public void onAdSkip() {
                                Log.i("YTAdapter", "onAdSkip");
                                if (mImpressionListener != null) {
                                    mImpressionListener.onSplashAdDismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("YTAdapter", "onAdError, error code = " + code + ", error msg = " + message);
                        callLoadError(code, message);
                    }

                    @Override
                    public void onResourceLoad() {

                    }

                    @Override
                    public void onTimeOut() {
                        // A load timeout uses the same code as the other SDK-side load failures.
                        callLoadError(393218, "load time out");
                    }
                });
            } else {
                callLoadError(393217, "context is null or context not instanceof Activity");
            }
        });
    }


    @Override
    public void show(final Activity context, final ViewGroup viewGroup) {
        // removeAllViews empties the container before the splash is drawn into it; if saAllianceAd
        // or viewGroup is null, nothing happens.
        YTThreadUtils.runOnUIThreadByThreadPool(() -> {
            if (saAllianceAd != null && viewGroup != null) {
                viewGroup.removeAllViews();
                saAllianceAd.showSplash(viewGroup);
            }
        });
    }

    @Override
    public void destory() {
        // Destroys only splashAd on the UI thread; saAllianceAd is kept.
        YTThreadUtils.runOnUIThread(() -> {
            if (splashAd != null) {
                splashAd.destroy();
                splashAd = null;
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotID;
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
     * In bidding mode only msg reaches the bid failure; otherwise the int code is sent to
     * mLoadListener as a string.
     */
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
