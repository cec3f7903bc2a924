package com.evlavio.main.tb;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges a WindMill express native ad to the AnyThink custom native contract: the first loaded ad
 * is wrapped in a TbNativeAd, rendered, and handed over with the bid or the cache-loaded event.
 */
public class TbNativeAdapter extends CustomNativeAdapter {
    private String mAppId;
    private String mUnitId;
    private WMNativeAd mNativeAd;
    private TbNativeAd mTbNativeAd;
    private boolean isC2SBidding = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        mUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
            notifyATLoadFail("", "TbAd appid or unitId is empty.");
            return;
        }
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
    }

    public void startLoadAd(Context context) {
        // TbNativeAd needs an Activity for its dislike callback.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "tbAdn native context must be activity.");
            return;
        }
        mNativeAd = new WMNativeAd(context, new WMNativeAdRequest(mUnitId, String.valueOf(0), 1, new HashMap<>()));
        mNativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String s) {
                callLoadError(windMillError.getErrorCode(), windMillError.getMessage());
            }

            @Override
            public void onFeedAdLoad(String s) {
                List<WMNativeAdData> list = mNativeAd.getNativeADDataList();
                if (list == null || list.isEmpty()) {
                    callLoadError(0, "TbAd native list is empty.");
                    return;
                }
                WMNativeAdData data = list.get(0);
                mTbNativeAd = new TbNativeAd(context, data, new TbNativeAd.ExpressAdRenderListener() {
                    @Override
                    public void onRenderSuccess() {
                        if (isC2SBidding) {
                            // Priced like the banner and interstitial: the first cached eCPM scaled
                            // by Utils.convert, in RMB cents.
                            AdInfo info = mNativeAd.checkValidAdCaches().get(0);
                            double eCPM = Math.max(0, Double.parseDouble(info.geteCPM()) * Utils.convert);
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(eCPM, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), mTbNativeAd);
                        } else if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded(mTbNativeAd);
                        }
                    }

                    @Override
                    public void onRenderFail(int errorCode, String errorMsg) {
                        callLoadError(errorCode, errorMsg);
                    }
                });
                data.render();
            }
        });
    }

    @Override
    public void destory() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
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

    private void callLoadError(int errorCode, String errorMsg) {
        if (isC2SBidding) {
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
