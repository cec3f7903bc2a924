/*
 * Plugs a third-party banner network into the mediation layer's custom banner adapter contract. A
 * load or client-side bid reads app_id and unit_id from serverExtra and initializes the shared SDK
 * through TbCommon. Only after init succeeds does it create the banner view on an Activity and
 * request an ad. The isC2SBidding flag, set by startBiddingRequest before it delegates to the
 * plain load, decides whether a loaded ad is reported as a bid price to mBiddingListener or as
 * loaded data to mLoadListener. Banner display events go to mImpressionEventListener, and destory
 * releases the view.
 */
package com.evlavio.main.tb;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class TbAdBannerAdapter extends CustomBannerAdapter {
    private String mAppId;
    private String mUnitId;
    private WMBannerView mBannerView;
    /**
     * Set only in startBiddingRequest and never reset, so once a bid starts on this instance,
     * every later load result takes the bidding path.
     */
    private boolean isC2SBidding = false;


    /**
     * Marks the request as a client-side bid, then reuses the plain load path. Returning true only
     * means the request started; the price or failure arrives later from the SDK callbacks.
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

            // A null or empty id fails the load before the SDK is initialized.
            if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
                notifyATLoadFail("", "TbAd appid or unitId is empty.");
                return;
            }
            context.getApplicationContext();
            // Loading waits for the shared initialization, so startLoadAd runs from the success
            // callback, possibly after this method has returned.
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
            // The banner view needs an Activity, so an application or service Context fails the
            // load here.
            if (!(context instanceof Activity)) {
                notifyATLoadFail("", "  context must be activity.");
                return;
            }
            mBannerView = new WMBannerView(((Activity) context));

            // The request carries the unit id, the string "0" as its second argument and no extra
            // map.
            WMBannerAdRequest wmBannerAdRequest = new WMBannerAdRequest(mUnitId, String.valueOf(0), null);

            mBannerView.setAdListener(new WMBannerAdListener() {
                @Override
                public void onAdLoadSuccess(String s) {
                    try {
                        // If the view is not ready, the request is reported as failed.
                        if (mBannerView.isReady()) {
                            //竞价请求
                            if (isC2SBidding) {
                                // The bid price comes from the first cached AdInfo only. With no
                                // cached ad, the bid is reported as failed.
                                if (mBannerView.checkValidAdCaches() != null && mBannerView.checkValidAdCaches().size() > 0) {
                                    AdInfo data = mBannerView.checkValidAdCaches().get(0);
                                    // The SDK's eCPM string is parsed and scaled by Utils.convert.
                                    // A non-numeric string throws NumberFormatException, which the
                                    // catch below reports as a load failure. A negative result,
                                    // for example a parsed value of -1, is clamped to a bid of 0.
                                    double eCPM = Double.parseDouble(data.geteCPM()) * Utils.convert;
                                    if (eCPM < 0) {
                                        eCPM = 0;
                                    }
                                    // The bid is priced in RMB cents, uses the current time in
                                    // milliseconds as its token, and passes no cached ad object.
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(eCPM, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), null);
                                } else {
                                    notifyATLoadFail("", "TbAd no valid ad cache.");
                                }
                            } else {
                                //bidding和普通请求
                                if (mLoadListener != null) {
                                    mLoadListener.onAdDataLoaded();
                                }
                            }
                        } else {
                            notifyATLoadFail("", "TbAd banner view is not ready.");
                        }
                    } catch (Throwable e) {
                        notifyATLoadFail("", e.getMessage());
                    }
                }

                @Override
                public void onAdLoadError(WindMillError windMillError, String s) {

                    Log.e(TbCommon.TAG, "onAdError, error code = " + windMillError.getErrorCode() + ", error msg = " + windMillError.getMessage());

                    // callLoadError chooses between the bidding and load listeners using
                    // isC2SBidding.
                    callLoadError(windMillError.getErrorCode(), windMillError.getMessage());
                }

                @Override
                public void onAdShown(AdInfo adInfo) {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdShow();
                    }
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClicked();
                    }
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClose();
                    }
                }

                // Auto-refresh success and failure are ignored, so refreshed creatives raise no
                // events toward the mediation layer.
                @Override
                public void onAdAutoRefreshed(AdInfo adInfo) {
                }

                @Override
                public void onAdAutoRefreshFail(WindMillError windMillError, String s) {
                }
            });

            mBannerView.loadAd(wmBannerAdRequest);

        } catch (Throwable e) {
            notifyATLoadFail("", e.getMessage());
        }
    }

    @Override
    public View getBannerView() {
        // Null before startLoadAd builds the view and after destory clears it.
        return mBannerView;
    }

    @Override
    public void destory() {
        // Nulling the field after destroy makes a second call a no-op and makes getBannerView
        // return null.
        if (this.mBannerView != null) {
            this.mBannerView.destroy();
            this.mBannerView = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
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

    /**
     * A bid request gets a failed bidding result that carries only the message, while a plain load
     * gets the numeric code as a string plus the message. If the chosen listener is null, the
     * error is dropped.
     */
    private void callLoadError(int errorCode, String errorMsg) {

        if (isC2SBidding) {
            //竞价请求
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(errorCode), errorMsg);
            }
        }
    }
}
