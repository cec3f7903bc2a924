/*
 * Adapts a rewarded-video SDK to a mediation framework's custom reward adapter, in both plain
 * waterfall loading and client-side bidding. Loading checks the server config for app and unit
 * ids, initialises the shared SDK through GCommon, then builds and loads a RewardVideoAD on a pool
 * thread. The SDK listener turns load, show, click, reward, close and error callbacks into calls
 * on the inherited load, bidding and impression listeners. Two flags tie the steps together: the
 * bidding flag decides which listener hears load outcomes, and the play-start flag keeps the start
 * event to one per show.
 */
package com.evlavio.main.g;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.evlavio.main.yt.ThreadUtils;

import java.util.Map;

public class GAdRewardAdapter extends CustomRewardVideoAdapter {
    private static final String TAG = "AdRewardAdapter";
    private String appId = "";
    /**
     * Holds the unit id from the server config; it is also reported as the placement id and put
     * into the reward user data.
     */
    private String slotId = "";
    /**
     * Set only by startBiddingRequest and never cleared here, so once bidding starts every later
     * load outcome goes to the bidding listener.
     */
    private boolean isC2SBidding = false;
    private RewardVideoAD mRewardVideoAD;
    /**
     * Both onADShow and onADExpose report play start, and this flag lets only the first of them
     * through; show resets it.
     */
    private boolean isPlayStartReported = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before loading so that any failure during the load already goes to the bidding path.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns at once; the bid result comes later from onADLoad or callLoadError.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both keys are needed; if either is missing the load fails with code 65321 and the SDK is
        // not initialised.
        if (serverExtra.containsKey("app_id") && serverExtra.containsKey("unit_id")) {
            appId = (String) serverExtra.get("app_id");
            slotId = (String) serverExtra.get("unit_id");
            // Init gets the application context, but the original context is kept for startLoad,
            // which needs an Activity.
            GCommon.getInstance().initSDK(context.getApplicationContext(), serverExtra, new GCommon.GInitCallback() {
                @Override
                public void onSuccess() {
                    Log.e("gAdRewardAdapter", "onStartSuccess");
                    startLoad(context);
                }

                @Override
                public void onFail(String error) {
                    Log.e("gAdRewardAdapter", "onStartFailed:" + error.toString());
                    // Goes straight to notifyATLoadFail with an empty code instead of through
                    // callLoadError.
                    notifyATLoadFail("", error);
                }
            });
        } else {
            callLoadError(65321, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    private void startLoad(Context context) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG,"----slotId----  = "+slotId+"----");
                // Only an Activity is accepted, so a load started with an application context
                // fails here with code 65321.
                if (context == null || !(context instanceof Activity)) {
                    callLoadError(65321, "context is null or context not instanceof Activity");
                    return;
                }
                // The field is set before loadAD so that onADLoad's null check finds the ad.
                mRewardVideoAD = getRewardVideoAD((Activity)context, slotId);
                mRewardVideoAD.loadAD();
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // Showing runs on the UI thread and only when the ad is still valid; the flag reset lets
        // this show report its own play start.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAD.isValid()) {
                    isPlayStartReported = false;
                    mRewardVideoAD.showAD();
                }
            }
        });
    }

    @Override
    public void destory() {
        if (mRewardVideoAD != null) {
            // With the reference gone, isAdReady returns false and a later onADLoad reports a
            // failure.
            mRewardVideoAD = null;
        }
    }

    @Override
    public boolean isAdReady() {
        if (mRewardVideoAD != null) {
            return mRewardVideoAD.isValid();
        }
        return false;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GCommon.getInstance().getGSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return GCommon.getInstance().getGName();
    }

    private void callLoadError(int errorCode, String errorMsg) {
        // For example, an SDK error with code 5004 gives onAdLoadError("5004", msg) in waterfall
        // mode, but in bidding mode only the message reaches ATBiddingResult.fail and the code is
        // dropped.
        if(isC2SBidding) {
            if(mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
            }
        }else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(errorCode), errorMsg);
            }
        }
    }

    protected RewardVideoAD getRewardVideoAD(Context context, String slotId) {
        //设置广告事件监听
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener(){
            @Override
            public void onADLoad() {
                Log.e(TAG,"----onADLoad-----");
                // Covers a load callback that arrives after destory has cleared the field.
                if(mRewardVideoAD == null){
                    callLoadError(393218, "load fail, saRewardVideoAd is null");
                    return;
                }
                if(!isC2SBidding) {
                    if (mLoadListener != null) {
                        Log.e(TAG,"----onADLoad---isbidding-----false");
                        mLoadListener.onAdCacheLoaded();
                    }
                }else{
                    if(mRewardVideoAD != null) {
                        Log.e(TAG,"----onADLoad---isbidding-----true");
                        // The bid price is the SDK's eCPM in RMB cents, and the bid token is the
                        // current time in milliseconds as a string.
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(mRewardVideoAD.getECPM(), System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                Log.e(TAG,"----onADShow--");
                // Whichever of onADShow or onADExpose comes first reports play start; the other is
                // then ignored.
                if(!isPlayStartReported && mImpressionListener != null){
                    isPlayStartReported = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onADExpose() {
                Log.e(TAG,"----onADExpose--");
                if(!isPlayStartReported && mImpressionListener != null){
                    isPlayStartReported = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.e(TAG,"----onReward--");
                if(mImpressionListener != null){
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onADClick() {
                Log.e(TAG,"----onADClick--");
                if(mImpressionListener != null){
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG,"----onVideoComplete--");
                if(mImpressionListener != null){
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onADClose() {
                Log.e(TAG,"----onADClose--");
                if(mImpressionListener != null){
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                Log.e(TAG,"----onError--"+adError.getErrorCode() +", error msg = "+adError.getErrorMsg());
                Log.e("AdRewardAdapter", "onAdError, error code = " + adError.getErrorCode() + ", error msg = " + adError.getErrorMsg());
                Log.e("AdRewardAdapter", "onAdError, error code = " + adError.getErrorCode() + ", error msg = " + adError.getErrorMsg());
                // Errors from the SDK are handed to callLoadError with the SDK's own code and
                // message.
                callLoadError(adError.getErrorCode(), adError.getErrorMsg());
            }
        };

        // False, so the video plays with sound.
        boolean videoMuted = false;
        RewardVideoAD rvad = new RewardVideoAD(context, slotId, rewardVideoADListener, videoMuted);
        rvad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {
            }
        });
        //服务器验证设置, 设置userId和customData便于在服务器回调中使用
        try {
            // Any throw while building the options is swallowed, and the ad is still returned
            // without server-side verification.
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            builder.setUserId(mUserId);
            if(!TextUtils.isEmpty(mUserData) && mUserData.contains("{network_placement_id}")){
                // The placeholder is replaced in the inherited field itself, so later loads see
                // the already replaced value.
                mUserData = mUserData.replace("{network_placement_id}",slotId);
            }
            builder.setCustomData(mUserData);
            rvad.setServerSideVerificationOptions(builder.build());
        } catch (Throwable th) {

        }
        // Load parameters shared through GCommon are applied to every ad this adapter creates.
        rvad.setLoadAdParams(GCommon.getInstance().getLoadAdParams());
        return rvad;
    }

}
