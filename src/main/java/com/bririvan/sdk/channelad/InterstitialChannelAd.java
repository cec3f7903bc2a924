/*
 * Loads one interstitial ad through the SDK's ExpressInterstitialAd and hands it to the caller as
 * a TemplateAd wrapper. load() stores the tracker and request listener, builds the wrapper,
 * creates the SDK ad for the tracker's channel code id, registers the load listener and starts
 * loading. When the SDK reports the ad cached, its eCPM level is checked, priced with the
 * tracker's profit rate and written to the tracker and wrapper before onSuccess hands the wrapper
 * over. Load problems end in notifyFailure. The caller then sets an interaction listener, renders,
 * shows and reports bidding results through the wrapper, while SDK click, exposure and close
 * events are forwarded to that listener.
 */
package com.bririvan.sdk.channelad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;

/**
 * 百度平台插页广告
 */
public class InterstitialChannelAd extends ChannelBaseAd {

    //渠道广告ad回调
    public ChannelAdRequestListener requestListener;

    /**
     * SDK ad object, shared by the wrapper's show and destroy and by the load callbacks; destroy
     * sets it to null, after which showInteractionAd only logs.
     */
    public ExpressInterstitialAd expressAd;
    /**
     * Set only through the wrapper's setTemplateAdListener; each forward checks it for null, so
     * events that arrive before it is set reach no listener.
     */
    public DMTemplateAd.AdInteractionListener interactionListener;

    /**
     * Read by the bidding, click and show reports and filled with prices on cache success; destroy
     * clears it, so reports after destroy receive null.
     */
    public ChannelAdTracker tracker;

    //广告Ad包装类
    public TemplateAd templateAd;

    //渠道加载接口
    public void load(Context context, ChannelAdTracker tracker, ChannelAdRequestListener baiduAdAdapterListener) {
        // Any Exception during setup, such as a null tracker failing at getChannelCodeId, goes to
        // the passed listener's onFailed.
        try {
            this.tracker = tracker;
            this.requestListener = baiduAdAdapterListener;

            // The wrapper's methods read the outer fields when they are called, not when the
            // wrapper is built, so later changes by destroy or setTemplateAdListener are seen.
            templateAd = new TemplateAd() {

                @Override
                public void startRender() {
                    // Rendering does no work of its own: it marks the wrapper ready and reports
                    // success, and does nothing at all while no interaction listener is set.
                    try {
                        if (interactionListener != null) {
                            if (templateAd != null) {
                                templateAd.setReady(true);
                                interactionListener.onRenderSuccess();
                            } else {
                                interactionListener.onRenderFail(ErrorResult.failed(), "");
                            }
                        }
                    } catch (Throwable e) {
                        if (interactionListener != null) {
                            interactionListener.onRenderFail(ErrorResult.failed(), "" + e);
                        }
                    }
                }

                @Override
                public void showInteractionAd(Activity activity) {
                    try {
                        // Shows only when the activity passes checkActivity and the SDK ad exists
                        // and reports ready; otherwise it only logs, and no listener callback is
                        // made.
                        if (OpenUtils.checkActivity(activity) && expressAd != null && expressAd.isReady()) {
                            // The show call is posted to the UI thread, so an error thrown there
                            // is caught and logged by the inner try, not the outer one.
                            activity.runOnUiThread(() -> {
                                try {
                                    expressAd.show(activity);
                                } catch (Throwable e1) {
                                    AdLogger.error("" + e1);
                                }
                            });
                        } else {
                            AdLogger.error("");
                        }
                    } catch (Throwable e) {
                        AdLogger.error("" + e);
                    }
                }

                @Override
                public void setTemplateAdListener(DMTemplateAd.AdInteractionListener adInteractionListener) {
                    interactionListener = adInteractionListener;
                }

                @Override
                public void biddingSuccess(long lossBidPriceByCent) {
                    // Bidding reports go through the outer tracker field, so they follow destroy's
                    // clearing rather than the tracker first given to load.
                    platformAdBiddingSuccessReport(context, InterstitialChannelAd.this.tracker, "");
                }

                @Override
                public void biddingFailed(long lossBidPriceByCent, DMAdBiddingCode code) {
                    platformAdBiddingFailedReport(context, InterstitialChannelAd.this.tracker, "");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> impressionDspListForTail, ChannelAdTracker tracker, long lossBidPriceByCent, DMAdBiddingCode code) {
                    // Appends one channel tracker built from the passed tracker to the caller's
                    // list; a null list is left alone.
                    if (impressionDspListForTail != null) {
                        UnionTracker.UnionDspTracker unionDspTracker = OpenUtils.createChannelTracker(tracker, "");
                        impressionDspListForTail.add(unionDspTracker);
                    }
                }

                @Override
                public void destroy() {
                    // Clears the tracker before releasing the SDK ad, so later click or show
                    // reports carry no tracker.
                    if (InterstitialChannelAd.this.tracker != null) {
                        InterstitialChannelAd.this.tracker = null;
                    }
                    if (expressAd != null) {
                        expressAd.destroy();
                        expressAd = null;
                    }
                }

            };

            expressAd = new ExpressInterstitialAd(context, tracker.getChannelCodeId());
            expressAd.setDialogFrame(true);

            //广告加载
            expressAd.setLoadListener(new ExpressInterstitialListener() {
                // Success is not reported here; the wrapper is handed over only once the ad is
                // cached.
                @Override
                public void onADLoaded() {

                }

                @Override
                public void onAdCacheSuccess() {
                    try {
                        // Nothing is priced or reported while no request listener is set.
                        if (requestListener != null) {

                            //检查sdk
                            if (expressAd == null || templateAd == null) {
                                notifyFailure("");
                                return;
                            }

                            //获取ECPM
                            String ecpmLevelString = expressAd.getECPMLevel();

                            if (TextUtils.isEmpty(ecpmLevelString)) {
                                notifyFailure("");
                                return;
                            }

                            // Long.valueOf throws on text such as "abc", which the catch turns
                            // into notifyFailure; "0" parses to 0 and fails the next check with 0
                            // in the message.
                            long ecpmLevel = Long.valueOf(ecpmLevelString);
                            if (ecpmLevel < 1) {
                                notifyFailure("" + ecpmLevel);
                                return;
                            }

                            // The profit rate stays 0 when the tracker has been cleared; getPrice
                            // derives the bid price from the level and this rate.
                            int profitRate = 0;
                            if (InterstitialChannelAd.this.tracker != null) {
                                profitRate = InterstitialChannelAd.this.tracker.getProfit();
                            }
                            long ecpmPrice = getPrice(ecpmLevel, profitRate);

                            // The tracker keeps the raw level as price, the derived value as bid
                            // price, and the bid time.
                            if (InterstitialChannelAd.this.tracker != null) {
                                InterstitialChannelAd.this.tracker.setPrice(ecpmLevel);
                                InterstitialChannelAd.this.tracker.setBidPrice(ecpmPrice);
                                InterstitialChannelAd.this.tracker.setBidTs(getTime());
                            }

                            AdLogger.info("" + ecpmLevel + "" + ecpmPrice + "");

                            templateAd.setBidPrice(ecpmPrice);
                            // The wrapper goes to the listener passed to load, the same one stored
                            // in requestListener at the start of load.
                            baiduAdAdapterListener.onSuccess(templateAd, InterstitialChannelAd.this.tracker);
                        }
                    } catch (Throwable e) {
                        notifyFailure("" + e);
                    }
                }

                @Override
                public void onAdCacheFailed() {
                    // The load is reported only on cache success, so a cache failure ends the load.
                    notifyFailure("");
                }

                @Override
                public void onAdFailed(int code, String msg) {
                    // A null or empty msg becomes empty text; the numeric code is not part of the
                    // message.
                    notifyFailure("" + (TextUtils.isEmpty(msg) ? "" : msg));
                }

                @Override
                public void onNoAd(int code, String msg) {
                    notifyFailure("");
                }

                @Override
                public void onAdClick() {
                    if (interactionListener != null) {
                        interactionListener.onAdClick();
                    }
                    // Clicks and exposures are reported even when no interaction listener is set.
                    platformAdClickReport(context, InterstitialChannelAd.this.tracker, "");
                }

                @Override
                public void onADExposed() {
                    if (interactionListener != null) {
                        interactionListener.onAdShow();
                    }
                    platformAdShowReport(context, InterstitialChannelAd.this.tracker, "");
                }

                @Override
                public void onAdClose() {
                    if (interactionListener != null) {
                        interactionListener.onAdClose();
                    }
                }

                @Override
                public void onADExposureFailed() {
                    AdLogger.error("");
                }

                @Override
                public void onLpClosed() {
                    AdLogger.debug("");
                }
            });


            //加载广告
            expressAd.load();
        } catch (Exception e) {
            if (baiduAdAdapterListener != null) {
                baiduAdAdapterListener.onFailed(tracker, "" + e);
            }
        }
    }


    //加载失败
    public final void notifyFailure(String msg) {
        // Reports with the tracker field, which load sets first, so failures raised during loading
        // carry it.
        AdLogger.error("" + msg);
        if (requestListener != null) {
            requestListener.onFailed(tracker, msg);
        }
    }
}
