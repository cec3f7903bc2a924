package com.evlavio.main.k;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

/**
 * AnyThink custom reward-video adapter backed by KsAdSDK. One instance serves both the client-side
 * bidding path and the plain load path.
 */
public class KAdRewardAdapter extends CustomRewardVideoAdapter {

    Context appContext;
    private Runnable delayedLoadRunnable;
    private String appId = "";
    private String slotId = "";
    private boolean isC2SBidding = false;
    private boolean isReady;
    private KsRewardVideoAd rewardVideoAd;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before loading so that onRewardVideoAdLoad reports a bid price instead of a
        // cache-loaded event. The stored listener parameter is not used here.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        performLoadCustomNetworkAd(context, serverExtra, localExtra);
    }
    public void  performLoadCustomNetworkAd (Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // Both keys must be present. Their values are then cast to String.
        if (!serverExtra.containsKey("app_id") || !serverExtra.containsKey("unit_id")) {
            notifyATLoadFail(String.valueOf(KCommon.Common_ERROR_TYPE_PARAMS), "应用id或广告位id为空，请检查聚合后台下发配置!");
            return;
        }
        appContext = context;
        // Readiness is cleared at the start of every load attempt.
        isReady = false;

        appId = (String) serverExtra.get("app_id");
        slotId = (String) serverExtra.get("unit_id");

        // The start of loading depends only on initSDK calling onSuccess.
        KCommon.getInstance().initSDK(context.getApplicationContext(), serverExtra, new KCommon.KInitCallback() {
            @Override
            public void onSuccess() {
                startLoad();
            }

            @Override
            public void onFail(String message) {
                Log.e("KAdRewardAdapter", "onStartFailed:" + message.toString());
                notifyATLoadFail("", message);
            }
        });
    }

    // 开始加载
    public void startLoad() {

        // slotId must parse as a long. Otherwise NumberFormatException is thrown inside the init
        // callback.
        KsScene scene = new KsScene.Builder(Long.parseLong(slotId)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int errCode, String errMsg) {
                Log.e("KAdRewardAdapter", "onStartSuccess   " + "onError     " + errMsg + "-----          ");
                notifyATLoadFail(String.valueOf(errCode), errMsg);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> rewardVideoAdList) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {

                // An empty or null list is treated as a load failure.
                if (adList == null || adList.isEmpty()) {
                    notifyATLoadFail(String.valueOf(""), "无广告返回");
                    return;
                }

                Log.e("anythink", "onStartSuccess   " + "onRewardVideoAdLoad     " + "success");
                isReady = true;
                // Only the first ad is kept. Any other ads are dropped.
                rewardVideoAd = adList.get(0);

                if (isC2SBidding) {
                    if (mBiddingListener != null) {

                        if (rewardVideoAd != null) {
                            // The eCPM is reported in RMB cents, so 1500 means 15 yuan.
                            int ecpm = rewardVideoAd.getECPM();
                            double price = ecpm;
                            Log.e("KAdRewardAdapter", "onStartSuccess   " + "onRewardVideoAdLoad     " + "ecpm-----          " + ecpm);
                            // The current time in milliseconds serves as the bid token string.
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, "" + System.currentTimeMillis(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                        } else {
                            notifyATLoadFail("", "KAd: RewardVideoAd had been destroy.");
                        }
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }
        });
    }

    @Override
    public void destory() {
        // After this, show reports "no ad" until a new load succeeds.
        rewardVideoAd = null;
        isReady = false;
    }

    @Override
    public void show(Activity activity) {
        // Showing without a loaded ad is reported as a play failure.
        if (rewardVideoAd == null) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(""), "暂无可用激励广告，请等待缓存加载或者重新刷新");
            }
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onPageDismiss() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(code), "激励视频广告播放出错");
                }

            }

            @Override
            public void onVideoPlayEnd() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            // Skipping to the end is reported as the end of playback; the close comes from onPageDismiss.
            @Override
            public void onVideoSkipToEnd(long l) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {

            }

            @Override
            public void onRewardVerify() {
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {

            }

            @Override
            public void onExtraRewardVerify(int i) {

            }

            @Override
            public void onAdClicked() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }
        });
        // Default play configuration, with no custom options.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
        rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return KCommon.getInstance().getKSdkVersion();
    }
    @Override
    public String getNetworkName() {
        return KCommon.getInstance().getKNetworkName();
    }
}
