/*
 * Connects a reward-video ad from the ad SDK to the mediation framework's custom reward adapter,
 * for both normal loads and client-side bidding. A load reads the app and slot ids from
 * serverExtra and initialises the SDK through YTSDKManager. It then moves to the thread pool,
 * creates an SAAllianceAd for the Activity and requests a reward ad. The loaded SARewardVideoAd is
 * kept in a field, and its interaction callbacks are forwarded to mImpressionListener. The
 * isBidding flag sends results either to mBiddingListener or to mLoadListener, so
 * startBiddingRequest must set it before loadCustomNetworkAd runs; show plays through the same
 * saAllianceAd that loaded the ad.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.bean.RewardInfo;
import com.seldenix.ssp.adapter.taku.common.YTSDKManager;
import com.seldenix.ssp.adapter.taku.utils.YTThreadUtils;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;
import java.util.UUID;

public class YTCustomerRewardAdapter extends CustomRewardVideoAdapter {

    private static final String TAG = "YtCustomerReward";
    /**
     * Filled by loadCustomNetworkAd; slotId is also what getNetworkPlacementId returns, so it
     * stays empty until a load sees an app_id key.
     */
    private String appId = "", slotId = "";
    /**
     * Created anew on each load in startLoad and used later by show, so a second load replaces the
     * object that show will use.
     */
    private SAAllianceAd saAllianceAd;
    /**
     * Non-null from a successful load until destory clears it; isAdReady reports only on this
     * field.
     */
    private SARewardVideoAd rewardVideoAd;

    /**
     * Once startBiddingRequest sets it, nothing in this class sets it back, so every later success
     * and failure on this instance goes to mBiddingListener.
     */
    private boolean isBidding = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener listener) {
        // Set before loading so that callLoadError and the load callback take the bidding path.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true at once; the actual bid result arrives later through mBiddingListener.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // Only app_id is tested here; slot_id and unit_id may both be absent, and that case ends
        // in the empty-slot error below.
        if (serverExtra.containsKey("app_id")) {
            appId = ((String) serverExtra.get("app_id"));
            slotId = ((String) serverExtra.get("slot_id"));
            // Falls back to unit_id when slot_id is missing or empty, e.g. {app_id: a, unit_id: u}
            // gives slotId u.
            if (slotId == null || slotId.isEmpty()) {
                if (serverExtra.containsKey("unit_id")) {
                    slotId = ((String) serverExtra.get("unit_id"));
                }
            }
            // Fails before any SDK initialisation when neither key gives a usable id.
            if (slotId == null || slotId.isEmpty()) {
                callLoadError(393217, "广告位id为空，请检查聚合后台下发配置!");
                return;
            }
            // The callback runs startLoad whatever isInit reports.
            YTSDKManager.initYouTuiADN(context, appId, new YTSDKManager.YtAdInitCallBack() {
                @Override
                public void callBack(boolean isInit) {
                    startLoad(context);
                }
            });
        } else {
            // In bidding mode this goes through callLoadError. Otherwise it reports to
            // mLoadListener with an empty code.
            if (isBidding) {
                callLoadError(393217, "应用id或广告位id为空，请检查聚合后台下发配置!");
            } else if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "应用id或广告位id为空，请检查聚合后台下发配置!");
            }
        }
    }


    /**
     * Needs an Activity context because the SDK ad object is created from one; each outcome is
     * reported through callLoadError or a listener, not as a return value.
     */
    private void startLoad(final Context context) {
        YTThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                SAAllianceAdParams params = new SAAllianceAdParams();
                Log.i("Adapter", "----加载优推激励广告，slotId = " + slotId + "----");
                params.setPosId(slotId);
                if (context != null && context instanceof Activity) {
                    // A fresh SAAllianceAd for this load; show later calls showRewardAd on this
                    // same object.
                    saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    if (saAllianceAd == null) {
                        callLoadError(393218, "create SAAllianceAd fail");
                        return;
                    }
                    // Built before the request so the success result below can carry it as the bid
                    // notice for this SAAllianceAd.
                    final YtCustomerBiddingNotice customerBiddingNotice = new YtCustomerBiddingNotice(saAllianceAd);
                    saAllianceAd.loadSARewardAd(params, new SARewardVideoAdLoadListener() {

                        @Override
                        public void onRewardVideoAdLoad(SARewardVideoAd saRewardVideoAd) {
                            if (saRewardVideoAd == null) {
                                callLoadError(393218, "load fail, saRewardVideoAd is null");
                                return;
                            }
                            // Stored before the bidding check, so isAdReady turns true even when
                            // the bid is then rejected for a bad eCPM.
                            rewardVideoAd = saRewardVideoAd;
                            if (isBidding) {
                                double ecpm = 0.00d;
                                // getECPM returns a string; a null or unparsable value throws, is
                                // caught, and leaves ecpm at 0 so the bid fails below.
                                try {
                                    ecpm = Double.parseDouble(rewardVideoAd.getECPM());
                                } catch (Exception exception) {
                                }
                                if (ecpm <= 0) {
                                    callLoadError(0, "bid ecpm error!");
                                    return;
                                }
                                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB;
                                String currentBidId = UUID.randomUUID().toString();
                                if (mBiddingListener != null) {
                                    // The eCPM is divided by 100 and sent as RMB, e.g. "250" is
                                    // reported as 2.5; each success carries a new random UUID as
                                    // its bid id.
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm / 100, currentBidId, customerBiddingNotice, currency), null);
                                }
                            } else {
                                if (mLoadListener != null) {
                                    mLoadListener.onAdCacheLoaded();
                                }
                            }
                            // The listener is attached only after the load or bid result has been
                            // reported, and it maps each SDK event onto one mImpressionListener
                            // call.
                            rewardVideoAd.setRewardVideoAdInteractionListener(new SARewardVideoAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.i(TAG, "onAdShow");
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayStart();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdClosed();
                                    }
                                }

                                @Override
                                public void onVideoComplete() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayEnd();
                                    }
                                }

                                @Override
                                public void onVideoError() {
                                    Log.e(TAG, "on video Error");
                                    if (mImpressionListener != null) {
                                        // A play failure is reported with the fixed code 393219,
                                        // passed as a string.
                                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(393219), "video error");
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayClicked();
                                    }
                                }

                                @Override
                                public void onRewardVerify(RewardInfo rewardInfo) {
                                    if (mImpressionListener != null) {
                                        // rewardInfo is not inspected, so every verify callback
                                        // grants the reward.
                                        mImpressionListener.onReward();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + message);
                            callLoadError(code, message);
                        }

                        // Left empty; readiness was already reported in onRewardVideoAdLoad.
                        @Override
                        public void onResourceLoad() {

                        }
                    });
                } else {
                    // The same failure path handles both a null context and a non-Activity one.
                    callLoadError(393217, "context is null or context not instanceof Activity");
                }
            }
        });
    }


    @Override
    public void show(final Activity activity) {
        // Runs on the UI thread; if there is no ad object or activity is null, nothing is shown
        // and no callback fires.
        YTThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (saAllianceAd != null && activity != null) {
                    saAllianceAd.showRewardAd(activity);
                }
            }
        });

    }

    @Override
    public void destory() {
        // Destroys only the loaded reward ad; saAllianceAd is kept.
        YTThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAd != null) {
                    rewardVideoAd.destroy();
                    rewardVideoAd = null;
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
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

    /**
     * In bidding mode the int code is dropped and only msg reaches the bid failure; otherwise the
     * code is turned into a string for mLoadListener.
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
