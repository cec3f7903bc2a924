/*
 * Routes five kinds of ad request to loader classes, and hands each loader the one static list of
 * channels filled by addChannel. Each load method reports the request, then starts its loader.
 * When the context is an Activity, it then registers the app-wide lifecycle monitor, which
 * registers only once. Any throwable from these steps is caught and passed to the listener's
 * failure callback, so callers see errors through the listener rather than as exceptions.
 * initChannels and requestPermissions call every channel in list order, each inside its own try.
 */
package com.bririvan.sdk.feed;

import android.app.Activity;
import android.content.Context;

import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.storage.Logger;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Holder class. INSTANCE is built once, thread-safely, when the JVM first initializes the
     * holder on the first getInstance call.
     */
    public static class ManagerHolder {
        public static final AdManager INSTANCE = new AdManager();
    }

    public static AdManager getInstance() {
        return ManagerHolder.INSTANCE;
    }

    /**
     * The constructor is public, so other instances can exist, but they all share the static
     * channels list.
     */
    public AdManager() {}

    /**
     * Static and shared by every instance. Loaders are given this same list object, and channels
     * appear in it only through addChannel, in the order they were added.
     */
    public static List<AbstractChannel> channels = new ArrayList<>();

    /**
     * 调用各三方渠道的 initChannelSdk() 方法
     */
    public void initChannels(Context context, DMConfig dmConfig) {
        try {
            Logger.logError("======渠道->initChannelSdk()======" + channels.size());
            for (AbstractChannel channel : channels) {
                // Each channel has its own try, so a throwable from one channel is logged under
                // its name and the loop moves on to the next channel.
                try {
                    channel.initChannelSdk(context, dmConfig);
                } catch (Throwable e) {
                    Logger.logError(channel.name() + " 渠道initChannelSdk()异常 : " + e);
                }
            }
        } catch (Throwable e) {
            Logger.logError("渠道initChannelSdk()异常 : " + e);
        }
    }

    /**
     * 调用各三方渠道的 requestPermissions() 方法
     */
    public void requestPermissions(final Activity activity) {
        try {
            Logger.logError("======渠道->requestPermissions()======");
            // A null activity does nothing at all, and the lifecycle registration below is skipped
            // too.
            if (null != activity) {
                // Channels are called on the UI thread in list order. The monitor is registered
                // only after every channel has been asked.
                activity.runOnUiThread(() -> {
                    for (AbstractChannel channel : channels) {
                        try {
                            channel.requestPermissions(activity);
                        } catch (Throwable e) {
                            Logger.logError(channel.name() + " 渠道requestPermissions()异常 : " + e);
                        }
                    }
                    AppMonitor.getInstance().registerLifecycleCallbacks(activity.getApplication());
                });
            }
        } catch (Throwable e) {
            Logger.logError("渠道requestPermissions()异常 : " + e);
        }
    }

    public void loadSplashAd(Context context, DMAdConfig dmAdConfig, DMSplashAdListener listener) {
        // A null context returns at once without calling the listener. A null dmAdConfig throws at
        // getCodeId, and the catch below turns that into onLoadFail.
        if (context != null) {
            try {
                // The request is reported before the loader starts, so it is reported even when
                // loading then fails.
                reportRequest(context, 60002, dmAdConfig.getCodeId(), "上报-请求开屏广告事件->");
                new SplashAdLoader().loadSplashAd(context, dmAdConfig, channels, listener);
                // Registration happens only after the loader call returns. For a non-Activity
                // context it is skipped.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppMonitor.getInstance().registerLifecycleCallbacks(activity.getApplication());
                }
            } catch (Throwable e) {
                if (null != listener) {
                    listener.onLoadFail(ErrorResult.failed(), "开屏广告请求异常 : " + e);
                }
            }
        }
    }

    public void loadInfoFlowAd(Context context, DMAdConfig dmAdConfig, DMLoadTemplateAdListener listener) {
        if (context != null) {
            try {
                reportRequest(context, 20005, dmAdConfig.getCodeId(), "上报-请求信息流广告事件->");
                new InfoFlowAdLoader().loadInfoFlowAd(context, dmAdConfig, channels, listener);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppMonitor.getInstance().registerLifecycleCallbacks(activity.getApplication());
                }
            } catch (Throwable e) {
                if (null != listener) {
                    listener.onFailed(ErrorResult.failed(), "信息流广告请求异常 : " + e);
                }
            }
        }
    }

    public void loadBannerAd(Context context, DMAdConfig dmAdConfig, DMLoadTemplateAdListener listener) {
        if (context != null) {
            try {
                reportRequest(context, 40001, dmAdConfig.getCodeId(), "上报-请求Banner广告事件->");
                new BannerAdLoader().loadBannerAd(context, dmAdConfig, channels, listener);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppMonitor.getInstance().registerLifecycleCallbacks(activity.getApplication());
                }
            } catch (Throwable e) {
                if (null != listener) {
                    listener.onFailed(ErrorResult.failed(), "Banner广告请求异常 : " + e);
                }
            }
        }
    }

    public void loadInterstitialAd(Context context, DMAdConfig dmAdConfig, DMLoadTemplateAdListener listener) {
        if (context != null) {
            try {
                reportRequest(context, 50001, dmAdConfig.getCodeId(), "上报-请求插屏广告事件->");
                new InteractionAdLoader().loadTemplateAd(context, dmAdConfig, channels, listener);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppMonitor.getInstance().registerLifecycleCallbacks(activity.getApplication());
                }
            } catch (Throwable e) {
                if (null != listener) {
                    listener.onFailed(ErrorResult.failed(), "插屏广告请求异常 : " + e);
                }
            }
        }
    }

    public void loadRewardAd(Context context, DMAdConfig dmAdConfig, DMRewardAdListener listener) {
        if (context != null) {
            try {
                // Picks the reported ad type by orientation: 10002 when isVertical is true,
                // otherwise 70001.
                int adTypeId = OpenUtils.isVertical(context) ?
                        10002 : 70001;
                reportRequest(context, adTypeId, dmAdConfig.getCodeId(), "上报-请求激励视频广告事件->");
                new RewardAdManager().loadRewardAd(context, dmAdConfig, channels, listener);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppMonitor.getInstance().registerLifecycleCallbacks(activity.getApplication());
                }
            } catch (Throwable e) {
                if (null != listener) {
                    listener.onLoadFail(ErrorResult.failed(), "激励视频广告请求异常 : " + e);
                }
            }
        }
    }

    /**
     * 添加渠道
     */
    public void addChannel(AbstractChannel channel) {
        // There is no duplicate check, so a channel added twice is initialized and requested
        // twice.
        channels.add(channel);
    }

    /**
     * 上报广告请求行为
     */
    public final void reportRequest(Context context, int adType, String codeId, String TAG) {
        // Reports with the application context and a null tracker list. Each load method above
        // passes its own ad type number.
        UnionTrackReporter.reportDspTrackers(context.getApplicationContext(), adType,
                "https://track.adsdk.example/union/rawreq",
                codeId, null, TAG);
    }
}
