/*
 * Plugs a third-party interstitial network into the mediation layer's custom interstitial adapter
 * contract. A load or client-side bid reads app_id and unit_id from serverExtra and initializes
 * the shared SDK through TbCommon. On success it builds the request and ad object on an Activity,
 * attaches a listener and loads. The isC2SBidding flag decides whether a loaded ad becomes a bid
 * price for mBiddingListener or a data-loaded event for mLoadListener. Playback, click and close
 * events map onto mImpressListener, and show posts the display to the UI thread. destory releases
 * the ad.
 */
package com.evlavio.main.tb;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class TbAdInterstitialAdapter extends CustomInterstitialAdapter {

    private WMInterstitialAd mInterstitialAd;
    private String mUnitId;
    private String mAppId;
    /**
     * Set only by startBiddingRequest and never cleared, so one bid switches every later load
     * result on this instance to the bidding path.
     */
    private boolean isC2SBidding = false;


    /**
     * Flags a client-side bid and reuses the ordinary load flow. The true return signals only that
     * the request began; the outcome comes through the SDK listener.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        try {
            mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
            mUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
            // Missing or empty ids fail the load before any SDK initialization.
            if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
                notifyATLoadFail("", "TbAd appid or unitId is empty.");
                return;
            }
            context.getApplicationContext();
            // startLoadAd runs only from the init success callback, which may fire after this
            // method returns.
            TbCommon.getInstance().initSDK(context, serverExtra, new TbCommon.TbInitCallback() {
                @Override
                public void onSuccess() {
                    startLoadAd(context);
                }

                @Override
                public void onFail(String errorMsg) {
                    notifyATLoadFail("", errorMsg);
                }
            });

        } catch (Throwable e) {

        }
    }

    public void startLoadAd(Context context) {
        try {
            // The interstitial is constructed on an Activity; any other Context type fails the
            // load here.
            if (!(context instanceof Activity)) {
                notifyATLoadFail("", "tbAdn interstitial context must be activity.");
                return;
            }


            // An empty extra map is passed, together with the unit id and the string "0".
            Map<String, Object> extra = new HashMap<>();
            WMInterstitialAdRequest wmInterstitialAdRequest = new WMInterstitialAdRequest(mUnitId, String.valueOf(0), extra);

            mInterstitialAd = new WMInterstitialAd(((Activity) context), wmInterstitialAdRequest);

            mInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
                @Override
                public void onInterstitialAdLoadSuccess(String s) {
                    try {
                        // If the ad is not ready, the request is reported as failed.
                        if (mInterstitialAd.isReady()) {
                            //竞价请求
                            if (isC2SBidding) {
                                // Only the first cached AdInfo prices the bid. An empty or null
                                // cache is reported as a failed bid.
                                if (mInterstitialAd.checkValidAdCaches() != null && mInterstitialAd.checkValidAdCaches().size() > 0) {
                                    AdInfo data = mInterstitialAd.checkValidAdCaches().get(0);
                                    // A non-numeric eCPM string throws, and the catch below
                                    // reports it as a load failure. The value is scaled by
                                    // Utils.convert, and a negative result is clamped to 0.
                                    double eCPM = Double.parseDouble(data.geteCPM()) * Utils.convert;
                                    if (eCPM < 0) {
                                        eCPM = 0;
                                    }
                                    // The price is in RMB cents, with the current time in
                                    // milliseconds as the bid token and no cached ad object.
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(eCPM, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), null);
                                } else {
                                    notifyATLoadFail("", "TbAd no valid ad cache.");
                                }
                            } else {
                                if (mLoadListener != null) {
                                    //普通请求
                                    mLoadListener.onAdDataLoaded();
                                }
                            }
                        } else {
                            notifyATLoadFail("", "TbAd interstitial is not ready.");
                        }
                    } catch (Throwable e) {
                        notifyATLoadFail("", e.getMessage());
                    }
                }

                @Override
                public void onInterstitialAdPlayStart(AdInfo adInfo) {
                    // Playback start is reported as both an impression and a video start, in that
                    // order.
                    Log.e(TbCommon.TAG, "onInterstitialAdShow onAdShow" + adInfo.getNetworkName());
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdShow();
                    }
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoStart();
                    }
                }

                @Override
                public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoEnd();
                    }
                }

                @Override
                public void onInterstitialAdClicked(AdInfo adInfo) {
                    Log.e(TbCommon.TAG, "onInterstitialAdClicked  onAdClicked");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onInterstitialAdClosed(AdInfo adInfo) {
                    Log.e(TbCommon.TAG, "onInterstitialAdClose onAdClosed");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClose();
                    }
                }

                @Override
                public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                    Log.e(TbCommon.TAG, "onInterstitialAdLoadFail:" + windMillError.getMessage());
                    // Whatever isC2SBidding holds, load errors go to notifyATLoadFail with the
                    // network's error code as a string, instead of choosing a listener as the
                    // banner adapter does.
                    notifyATLoadFail(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage());
                }

                @Override
                public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                    if (mImpressListener != null) {
                        // Playback errors are forwarded as video errors, with the numeric code
                        // turned into a string.
                        mImpressListener.onInterstitialAdVideoError(windMillError.getErrorCode() + "", windMillError.getMessage());
                    }
                }
            });
            mInterstitialAd.loadAd();
        } catch (Throwable e) {
            notifyATLoadFail("", e.getMessage());
        }
    }

    @Override
    public boolean isAdReady() {
        // Returns false before any load has created the ad and after destory has cleared it.
        if (mInterstitialAd != null) {
            return mInterstitialAd.isReady();
        } else {
            return false;
        }
    }

    @Override
    public void show(Activity activity) {
        // Display runs asynchronously on the UI thread. Readiness is checked again inside run, so
        // if the ad was destroyed or stopped being ready before the task ran, nothing is shown and
        // no event fires.
        Utils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.show(activity, null);
                }
            }
        });
    }

    @Override
    public void destory() {
        // Clearing the reference makes later isAdReady calls return false and turns show into a
        // no-op.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        // Null until a load has read unit_id from serverExtra.
        return mUnitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TbCommon.getInstance().getTbSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return TbCommon.getInstance().getTbNetworkName();
    }
}
