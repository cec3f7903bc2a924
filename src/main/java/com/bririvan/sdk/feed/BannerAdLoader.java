/*
 * Loads banner template ads. A call first looks in a shared static pool for a cached ad with the
 * same code id; otherwise it asks every channel at once on a thread pool of its own. Channel
 * answers fill per-request lists. The request finishes when every channel has answered or when the
 * timeout timer fires, whichever comes first. The finishing task then reports request and bid
 * trackers. For a live request it picks a winner for the listener; for a cache request it moves
 * the candidates into the pool. A hit in the pool, and each live outcome, starts a cache preload
 * on a new loader.
 */
package com.bririvan.sdk.feed;

import android.content.Context;

import com.bririvan.sdk.ad.AdRecord;
import com.bririvan.sdk.bidding.BiddingSelector;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.constants.AdTimeouts;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Banner 模板广告加载流程
 */
public class BannerAdLoader extends BiddingSelector {

    /**
     * Banner广告缓存池
     */
    public static List<AdRecord> bannerCachePool = Collections.synchronizedList(new ArrayList<>());
    /**
     * These fields belong to one request. Every requestBannerAds call on this instance replaces
     * them, so the preload runs on a loader of its own.
     */
    public List<AbstractChannel> respondedChannels;
    /**
     * Sized to one thread per channel, so all channel requests run at the same time.
     */
    public ExecutorService executor;
    public List<UnionTracker.UnionDspTracker> requestTrackers;
    public List<UnionTracker.UnionDspTracker> bidTrackers;
    public List<AdRecord> candidateAds;
    /**
     * Fires the finishing task once after the timeout, unless onChannelFinished cancels it first.
     */
    public Timer timeoutTimer;

    public void loadBannerAd(Context context, DMAdConfig dmAdConfig, List<AbstractChannel> channels, DMLoadTemplateAdListener listener) {
        if (null != listener) {
            // The pool is a public non-final static, so it is created again if something has set
            // it to null.
            if (null == bannerCachePool) {
                bannerCachePool = Collections.synchronizedList(new ArrayList<>());
            }
            // 检查 Banner 广告是否存在缓存广告，避免多次请求
            int index = -1;
            if (bannerCachePool.size() > 0) {
                Logger.logInfo("Banner缓存池目前存在 " + bannerCachePool.size() + " 条广告 : " + bannerCachePool);
                // Scans under the synchronized list's own monitor, so no other thread changes the
                // pool between the get, the remove and the callback. The listener is called while
                // that lock is held.
                synchronized (bannerCachePool) {
                    for (int i = 0; i < bannerCachePool.size(); i++) {
                        AdRecord adRecord = bannerCachePool.get(i);
                        // The first record with the same code id that is valid and holds an ad is
                        // served. Example: with pool [A code X invalid, B code X valid], A is
                        // skipped and B is served at index 1, while A stays in the pool.
                        if (null != adRecord &&
                                adRecord.getCodeId().equals(dmAdConfig.getCodeId()) && adRecord.isValid()) {
                            DMTemplateAd templateAd = adRecord.getAd();
                            if (null != templateAd) {
                                Logger.logInfo("Banner缓存池存在该广告位," +
                                        "渠道: " + adRecord.getChannelName() + " ," +
                                        "报价: " + adRecord.getBidPrice());
                                index = i;
                                bannerCachePool.remove(i);
                                listener.onSuccess(templateAd);
                                break;
                            }
                        }
                    }
                }
            }
            if (index != -1) {
                // The served record was removed under the lock so it is used only once. A
                // background preload then refills the pool for the next call.
                preloadBannerAds(context, dmAdConfig, channels, listener);
            } else {
                Logger.logInfo("Banner缓存池没有该广告位,重新请求广告");
                // A miss goes to a live request, with isCache false, which answers the listener.
                requestBannerAds(context, dmAdConfig, channels, listener, false);
            }
        } else {
            Logger.logError("listener为空,Banner广告无法回调");
        }
    }

    /**
     * 开始请求 Banner 广告
     * @param isCache 是否是请求缓存广告
     * @param channels 聚合渠道集合
     */
    public final void requestBannerAds(Context context, DMAdConfig dmAdConfig, List<AbstractChannel> channels, DMLoadTemplateAdListener listener, boolean isCache) {
        try {
            // An empty channel list makes newFixedThreadPool throw IllegalArgumentException. The
            // catch at the end turns that into onFailed, or only a log entry for a cache request.
            executor = Executors.newFixedThreadPool(channels.size());
            // Fresh lists on each call. They are synchronized because channel callbacks add to
            // them from several threads.
            respondedChannels = Collections.synchronizedList(new ArrayList<>());
            candidateAds = Collections.synchronizedList(new ArrayList<>());
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            // 超时后兜底定时器
            timeoutTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // On timeout this runs on the timer's own thread, which lives until the
                        // timer is cancelled.
                        if (timeoutTimer != null) {
                            // Cancelling ends the timer thread, and setting it to null keeps
                            // onChannelFinished from cancelling it again.
                            timeoutTimer.cancel();
                            timeoutTimer = null;
                        }
                        if (null != respondedChannels) {
                            // With respondedChannels null, onChannelFinished ignores any channel
                            // answer that arrives after this point.
                            respondedChannels.clear();
                            respondedChannels = null;
                        }
                        if (null != executor && !executor.isTerminated()) {
                            // shutdownNow interrupts channel requests still running, and their
                            // results no longer count.
                            executor.shutdownNow();
                            executor = null;
                        }
                        // Each report goes out only when its list is non-empty, and this happens
                        // for cache and live requests alike.
                        if (null != requestTrackers && requestTrackers.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, 40001,
                                    "https://track.adsdk.example/union/req", dmAdConfig.getCodeId(),
                                    requestTrackers, "Banner->广告请求渠道列表->");
                        }
                        if (null != bidTrackers && bidTrackers.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, 40001,
                                    "https://track.adsdk.example/union/bid", dmAdConfig.getCodeId(),
                                    bidTrackers, "Banner->广告出价渠道列表->");
                        }
                        // Cache requests never call the listener. Their candidates go to the cache
                        // pool through handleLoadResult.
                        if (isCache) {
                            handleLoadResult(context, 40001, candidateAds, bannerCachePool, dmAdConfig, "Banner缓存广告");
                        } else {
                            if (null != listener) {
                                if (null != candidateAds && candidateAds.size() > 0) {
                                    // selectBidWinner, from BiddingSelector, picks among the
                                    // candidates. A null result means none won, and it is reported
                                    // as a failure.
                                    AdRecord adRecord = selectBidWinner(context, 40001, candidateAds, dmAdConfig.getCodeId(), "Banner广告");
                                    if (null != adRecord) {
                                        listener.onSuccess(adRecord.getAd());
                                        // A preload follows success, no winner and no candidates
                                        // alike, so the pool is refilled after every live request
                                        // that gets this far.
                                        preloadBannerAds(context, dmAdConfig, channels, listener);
                                    } else {
                                        // 在请求到广告的情况下，也没有广告竞胜，也返回请求失败
                                        listener.onFailed(ErrorResult.failed(), "未请求到有效广告");
                                        preloadBannerAds(context, dmAdConfig, channels, listener);
                                    }
                                } else {
                                    listener.onFailed(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    preloadBannerAds(context, dmAdConfig, channels, listener);
                                }
                            } else {
                                Logger.logError("callback为空,Banner广告无法回调");
                            }
                        }
                    } catch (Throwable e) {
                        if (isCache) {
                            Logger.logError("Banner->请求完成后,聚合处理出现异常: " + e);
                        } else {
                            if (null != listener) {
                                listener.onFailed(ErrorResult.failed(), "Banner->请求完成后,处理出现异常: " + e);
                            }
                        }
                    }
                }
            };
            // The timer is scheduled before any channel is submitted, so the timeout covers the
            // whole request.
            timeoutTimer.schedule(task, AdTimeouts.BANNER_TIMEOUT);
            for (AbstractChannel channel : channels) {
                // 以线程池独立请求渠道广告
                executor.submit(() -> {
                    channel.loadChannelBannerAd(context, dmAdConfig, new ChannelAdRequestListener() {
                        @Override
                        public void onSuccess(DMTemplateAd dmTemplateAd, ChannelAdTracker tracker) {
                            // 将竞价成功数据打包上报
                            addChannelTracker(bidTrackers, tracker, channel.name() + "->Banner->");
                            // 最低价格过滤
                            if (isThirdPartyChannel(channel.name()) && dmTemplateAd.getBidPrice() < 2) {
                                Logger.logError(channel.name() + "->Banner广告原价低于2分钱,不参与竞价,广告请求失败, price = " + dmTemplateAd.getBidPrice());
                            } else {
                                // 将广告保存至候选广告
                                if (null != candidateAds) {
                                    candidateAds.add(new AdRecord(channel, dmTemplateAd, tracker));
                                }
                            }
                            // 广告请求上报
                            if (null != requestTrackers) {
                                requestTrackers.add(buildUnionTracker(channel.getDspId(), tracker));
                            }
                            // Success, failure and cancel all report the channel as finished. A
                            // channel that never calls back leaves the request to the timeout.
                            onChannelFinished(channel, channels, task, "onSuccess()");
                        }
                        @Override
                        public void onFailed(ChannelAdTracker channelAdTracker, String s) {
                            // 打印加载失败情况
                            Logger.logError("Banner广告请求失败的渠道: " + channel.name() + " , 是否是请求缓存广告 : " + isCache);
                            // 广告请求上报
                            if (null != requestTrackers) {
                                requestTrackers.add(buildUnionTracker(channel.getDspId(), channelAdTracker));
                            }
                            onChannelFinished(channel, channels, task, "onFailed()");
                        }
                        @Override
                        public void onCancel(String s) {
                            Logger.logError("Banner广告请求取消的渠道: " + channel.name() + ", msg : " + s);
                            // Unlike success and failure, a cancel adds no request tracker.
                            onChannelFinished(channel, channels, task,"onCancel()");
                        }
                    });
                });
            }
            // No more tasks are accepted, but the channel requests already submitted keep running.
            executor.shutdown();
        } catch (Throwable e) {
            if (isCache) {
                Logger.logError("Banner请求缓存广告出现异常 : " + e);
            } else {
                if (null != listener) {
                    listener.onFailed(ErrorResult.failed(), "Banner广告load异常 : " + e);
                }
            }
        }
    }

    /**
     * 标记渠道是否请求完毕
     */
    public final void onChannelFinished(AbstractChannel channel, List<AbstractChannel> channels, TimerTask task, String TAG) {
        try {
            // Null means the request has already finished, so late answers stop here.
            if (null != respondedChannels) {
                respondedChannels.add(channel);
                // Completion is a count. With 3 channels, the third answer makes the size 3 and
                // finishes the request. Because this is a list, a channel that answers twice
                // counts twice.
                if (respondedChannels.size() == channels.size()) {
                    Logger.logInfo("Banner->" + TAG + "->所有渠道已请求完成,开始处理竞价");
                    if (null != respondedChannels) {
                        respondedChannels.clear();
                        respondedChannels = null;
                    }
                    if (null != timeoutTimer) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    if (null != task && task.cancel()) {
                        // Runs the finishing task directly on the thread of the last channel's
                        // callback, not on the timer thread, only if it has not already started
                        // or been claimed by another callback.
                        task.run();
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError(TAG + "->Banner->onLoadFinish->异常 : " + e);
        }
    }

    /**
     * 开始预先加载缓存广告
     */
    public final void preloadBannerAds(Context context, DMAdConfig dmAdConfig, List<AbstractChannel> channels, DMLoadTemplateAdListener listener) {
        // Runs on the shared SDK executor with isCache set, so the result fills the pool and the
        // listener is not called again. A new loader keeps late answers of this request out of it.
        SdkManager.getExecutor().submit(() -> {
            Logger.logError("===========Banner->开始异步请求缓存广告===========");
            new BannerAdLoader().requestBannerAds(context, dmAdConfig, channels, listener, true);
        });
    }
}
