/*
 * Serves feed template ads, first from a static pool shared across loaders and otherwise from a
 * parallel request round across all given channels. A round builds a fresh executor, result lists
 * and timeout timer on this instance. Every channel callback records trackers, keeps a priced ad
 * and calls onChannelFinished. When the last channel answers, or when the timeout fires, a single
 * completion task runs. It reports trackers, then either passes the bid winner to the listener or
 * stores the results in the pool. After every non-cache round a new loader refills the pool in the
 * background.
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
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the pool is static; every other field is reset by requestChannels and read by the
 * completion task and the channel callbacks of that round.
 */
public class InfoFlowAdLoader extends BiddingSelector {

    /**
     * Holds records for every code id at once, so lookups must filter by code id.
     */
    public static List<AdRecord> cachedAds = Collections.synchronizedList(new ArrayList<>());
    public ExecutorService executor;
    public List<AbstractChannel> channels;
    public List<AdRecord> loadedAds;
    public List<UnionTracker.UnionDspTracker> requestTrackers;
    public List<UnionTracker.UnionDspTracker> bidTrackers;
    public Timer timeoutTimer;

    /**
     * The listener gets at most one onSuccess from the pool here. Otherwise the answer comes later
     * from the completion task, on a timer or channel thread rather than the caller's.
     */
    public void loadInfoFlowAd(final Context context, final DMAdConfig config, final List<AbstractChannel> channelList, final DMLoadTemplateAdListener listener) {
        if (listener != null) {
            if (cachedAds == null) {
                cachedAds = Collections.synchronizedList(new ArrayList<AdRecord>());
            }
            int index = -1;
            if (cachedAds.size() > 0) {
                Logger.logInfo("信息流缓存池目前存在 " + cachedAds.size() + " 条广告 : " + cachedAds);
                // Iterating a synchronized list needs this explicit lock on the list. Removing at
                // i and then breaking at once means the shifted indices are never read.
                synchronized (cachedAds) {
                    for (int i = 0; i < cachedAds.size(); ++i) {
                        final AdRecord channel_ad = cachedAds.get(i);
                        if (channel_ad != null && channel_ad.getCodeId().equals(config.getCodeId())) {
                            // Entries that fail isValid or hold no ad are skipped but left in the
                            // pool.
                            if (channel_ad.isValid()) {
                                final DMTemplateAd templateAd = channel_ad.getAd();
                                if (templateAd != null) {
                                    Logger.logInfo("信息流缓存池存在该广告位,渠道: " + channel_ad.getChannelName() + " ,报价: " + channel_ad.getBidPrice());
                                    index = i;
                                    cachedAds.remove(i);
                                    // The listener is called while the pool lock is held, so other
                                    // loaders wait until it returns.
                                    listener.onSuccess(templateAd);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (index != -1) {
                // The served entry was removed under the lock so it cannot be served again, and a
                // refill starts straight away.
                loadCacheAsync(context, config, channelList, listener);
            } else {
                Logger.logInfo("信息流缓存池没有该广告位,重新请求广告");
                // The false flag sends the round's result to the listener instead of into the
                // pool.
                requestChannels(context, config, channelList, listener, false);
            }
        } else {
            Logger.logError("listener为空,信息流广告无法回调");
        }
    }

    /**
     * 请求渠道广告
     */
    public final void requestChannels(final Context context, final DMAdConfig config, final List<AbstractChannel> channelList, final DMLoadTemplateAdListener listener, final boolean isCache) {
        try {
            // One thread per channel. An empty channel list makes newFixedThreadPool throw
            // IllegalArgumentException, which the catch below turns into onFailed for a non-cache
            // round.
            executor = Executors.newFixedThreadPool(channelList.size());
            channels = Collections.synchronizedList(new ArrayList<AbstractChannel>());
            loadedAds = Collections.synchronizedList(new ArrayList<AdRecord>());
            requestTrackers = Collections.synchronizedList(new ArrayList<UnionTracker.UnionDspTracker>());
            bidTrackers = Collections.synchronizedList(new ArrayList<UnionTracker.UnionDspTracker>());
            timeoutTimer = new Timer();
            final TimerTask task = new TimerTask() {
                private final AtomicBoolean ran = new AtomicBoolean(false);

                @Override
                public void run() {
                    // Both the timer thread and onChannelFinished can call run; the
                    // compare-and-set lets only the first caller do the work.
                    if (!ran.compareAndSet(false, true)) {
                        return;
                    }
                    try {
                        // On timeout this runs on the timer's own thread, which lives until the
                        // timer is cancelled.
                        if (timeoutTimer != null) {
                            timeoutTimer.cancel();
                            timeoutTimer = null;
                        }
                        if (channels != null) {
                            // Nulling the list turns every later onChannelFinished call of this
                            // round into a no-op.
                            channels.clear();
                            channels = null;
                        }
                        if (executor != null && !executor.isTerminated()) {
                            // Interrupts channel loads still running after a timeout, so their
                            // late results are not waited for.
                            executor.shutdownNow();
                            executor = null;
                        }
                        if (requestTrackers != null && requestTrackers.size() > 0) {
                            // The request list gets an entry for each success or failure, and the
                            // bid list one for each success; cancels add to neither.
                            UnionTrackReporter.reportDspTrackers(context, 20005, "https://u-sdk-track.example/union/req", config.getCodeId(), requestTrackers, "信息流->广告请求渠道列表->");
                        }
                        if (bidTrackers != null && bidTrackers.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, 20005, "https://u-sdk-track.example/union/bid", config.getCodeId(), bidTrackers, "信息流->广告出价渠道列表->");
                        }
                        if (isCache) {
                            // 将选择好的广告保存到List
                            handleLoadResult(context, 20005, loadedAds, cachedAds, config, "信息流缓存广告");
                        } else {
                            if (listener != null) {
                                if (loadedAds != null && loadedAds.size() > 0) {
                                    // 竞价选择广告
                                    AdRecord winAd = selectBidWinner(context, 20005, loadedAds, config.getCodeId(), "信息流广告");
                                    if (winAd != null) {
                                        listener.onSuccess(winAd.getAd());
                                        // 回调后异步请求缓存广告
                                        loadCacheAsync(context, config, channelList, listener);
                                    } else {
                                        listener.onFailed(ErrorResult.failed(), "未请求到有效广告");
                                        // A refill starts on every branch, so the pool is
                                        // restocked even when this request fails.
                                        loadCacheAsync(context, config, channelList, listener);
                                    }
                                } else {
                                    listener.onFailed(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    loadCacheAsync(context, config, channelList, listener);
                                }
                            } else {
                                Logger.logError("callback为空,信息流广告无法回调");
                            }
                        }
                    } catch (Throwable e) {
                        // Errors during completion reach the listener only in a non-cache round; a
                        // cache round just logs them.
                        if (isCache) {
                            Logger.logError("信息流->请求完成后,聚合处理出现异常: " + e);
                        } else {
                            if (listener != null) {
                                listener.onFailed(ErrorResult.failed(), "信息流->请求完成后,处理出现异常: " + e);
                            }
                        }
                    }
                }
            };
            // If some channel never calls back, the task still runs once the timeout has elapsed.
            timeoutTimer.schedule(task, AdTimeouts.REQUEST_TIMEOUT);
            for (final AbstractChannel channel : channelList) {
                // Each channel load runs on its own pool thread, and its callbacks may arrive on
                // any thread.
                executor.submit(() -> channel.loadChannelFeedAd(context, config, new ChannelAdRequestListener() {
                    @Override
                    public void onSuccess(DMTemplateAd ad, ChannelAdTracker channelTracker) {
                        //补充渠道上报 -> 出价
                        addChannelTracker(bidTrackers, channelTracker, channel.name() + "->信息流->");
                        // For example, a third-party bid of 1 is logged and dropped, while a bid
                        // of 2 is kept. A dropped ad still counts as finished and still adds both
                        // trackers.
                        if (isThirdPartyChannel(channel.name()) && ad.getBidPrice() < 2L) {
                            // 三方渠道出价低于2分视为无价,不参与竞价
                            Logger.logError(channel.name() + "->信息流广告原价低于2分钱,不参与竞价,广告请求失败, price = " + ad.getBidPrice());
                        } else {
                            if (loadedAds != null) {
                                loadedAds.add(new AdRecord(channel, ad, channelTracker));
                            }
                        }
                        if (requestTrackers != null) {
                            requestTrackers.add(buildUnionTracker(channel.getDspId(), channelTracker));
                        }
                        onChannelFinished(channel, channelList, task, "onSuccess()");
                    }

                    @Override
                    public void onFailed(ChannelAdTracker channelTracker, String msg) {
                        Logger.logError("信息流广告请求失败的渠道: " + channel.name() + " , 是否是请求缓存广告 : " + isCache);
                        if (requestTrackers != null) {
                            requestTrackers.add(buildUnionTracker(channel.getDspId(), channelTracker));
                        }
                        onChannelFinished(channel, channelList, task, "onFailed()");
                    }

                    @Override
                    public void onCancel(String msg) {
                        Logger.logError("信息流广告请求取消的渠道: " + channel.name() + ", msg : " + msg);
                        // A cancel adds no tracker but still counts toward completion.
                        onChannelFinished(channel, channelList, task, "onCancel()");
                    }
                }));
            }
            // Lets the submitted loads finish while accepting no new tasks, so the pool threads
            // exit when they are done.
            executor.shutdown();
        } catch (Throwable e) {
            if (isCache) {
                Logger.logError("信息流请求缓存广告出现异常 : " + e);
            } else {
                if (listener != null) {
                    listener.onFailed(ErrorResult.failed(), "信息流广告load异常 : " + e);
                }
            }
        }
    }

    /**
     * Counts finished channels. When the count reaches the size of the full channel list, it stops
     * the timer and runs the completion task on the calling thread. With three channels, the third
     * callback sees 3 == 3 and triggers the task.
     */
    public final void onChannelFinished(AbstractChannel channel, List<AbstractChannel> channelList, TimerTask task, String TAG) {
        try {
            if (channels != null) {
                channels.add(channel);
                // Compares against the full list passed in, since the channels field holds only
                // the channels that have answered.
                if (channels.size() == channelList.size()) {
                    Logger.logInfo("信息流->" + TAG + "->所有渠道已请求完成,开始处理竞价");
                    if (channels != null) {
                        channels.clear();
                        channels = null;
                    }
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    if (task != null) {
                        // Runs synchronously on the callback's thread. If the timer already ran
                        // the task, its guard makes this call return at once.
                        task.run();
                    }
                }
            }
        } catch (Throwable e) {
            // Exceptions are logged and not rethrown to the channel that called back.
            Logger.logError(TAG + "->信息流->onLoadFinish->异常 : " + e);
        }
    }

    /**
     * Refills the cache on the SDK executor so that the caller's thread is not blocked by a new
     * round of channel requests. The round runs on a new loader, as its fields belong to one round.
     */
    public final void loadCacheAsync(Context context, DMAdConfig config, List<AbstractChannel> channelList, DMLoadTemplateAdListener listener) {
        // The listener is handed over as well, but the true flag keeps it from being called by the
        // refill round.
        SdkManager.getExecutor().submit(() -> {
            Logger.logError("===========信息流->开始异步请求缓存广告===========");
            new InfoFlowAdLoader().requestChannels(context, config, channelList, listener, true);
        });
    }
}
