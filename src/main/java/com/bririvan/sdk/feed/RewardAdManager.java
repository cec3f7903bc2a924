/*
 * Serves rewarded-video ads for a code id, first from a shared pool of cached, already-rendered
 * records, otherwise by loading from every channel in parallel and picking a bid winner.
 * loadRewardAd checks the cache and falls back to startLoad, which submits one task per channel;
 * each channel callback reports to onChannelFinished, which runs the settlement task once all
 * channels have reported, while a timer runs the same task on timeout and an AtomicBoolean lets
 * only the first run act. A non-cache winner waits in the static bid pool until its render
 * callback reports it and removes it. Serving, or failing, in non-cache mode schedules a delayed
 * cache load on a fresh manager whose results go to the cache pool through handleLoadResult
 * instead of to the listener. The scheduler and both pools are static and shared by all managers,
 * while the per-request fields belong to one manager and are replaced by each startLoad call.
 */
package com.bririvan.sdk.feed;

import android.content.Context;

import com.bririvan.sdk.ad.AdRecord;
import com.bririvan.sdk.bidding.BiddingSelector;
import com.bririvan.sdk.constants.AdTimeouts;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Winner selection, result handling, price-floor checks and tracker building come from the helpers
 * this class inherits from BiddingSelector.
 */
public class RewardAdManager extends BiddingSelector {

    /**
     * 定时拉取广告处理
     */
    public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);

    /**
     * 缓存池
     */
    public static List<AdRecord> cachePool = Collections.synchronizedList(new ArrayList<>());

    /**
     * 竞价成功的广告池
     */
    public static List<AdRecord> bidPool = Collections.synchronizedList(new ArrayList<>());

    /**
     * 已请求完成的渠道
     */
    public List<AbstractChannel> pendingChannels;

    /**
     * One thread per channel, created in startLoad, shut down after all tasks are submitted and
     * forcibly stopped at settlement.
     */
    public ExecutorService loadExecutor;

    /**
     * 加载成功的渠道
     */
    public List<AdRecord> loadedChannels;

    /**
     * Fires the settlement task after AdTimeouts.loadTimeout milliseconds; whichever path settles
     * first cancels it and sets it to null.
     */
    public Timer timeoutTimer;

    /**
     * One entry per channel that answered with success or failure; a cancel adds none. Reported at
     * settlement if non-empty.
     */
    public List<UnionTracker.UnionDspTracker> requestTrackers;

    /**
     * Filled on every load success, including ads later rejected by the price floor.
     */
    public List<UnionTracker.UnionDspTracker> bidTrackers;

    /**
     * Returns the pool itself, not a copy; callers lock on it while they walk it.
     */
    public static List<AdRecord> getCachePool() {
        return cachePool;
    }

    /**
     * Returns the shared bid pool itself; callers lock on it while iterating.
     */
    public static List<AdRecord> getBidPool() {
        return bidPool;
    }

    /**
     * Without a listener nothing is loaded and only an error is logged. On a cache hit the
     * listener gets onLoadSuccess at once and onRenderSuccess about 100 ms later, then a refill is
     * scheduled; on a miss a non-cache load starts.
     */
    public void loadRewardAd(final Context context,
                             final DMAdConfig dmAdConfig,
                             final List<AbstractChannel> channels,
                             final DMRewardAdListener listener) {


        if (listener != null) {
            // The pools are public, non-final statics, so they are recreated empty here if
            // something set them to null.
            if (cachePool == null) {
                cachePool = Collections.synchronizedList(new ArrayList<>());
            }

            if (bidPool == null) {
                bidPool = Collections.synchronizedList(new ArrayList<>());
            }

            // Stays -1 when no cached record was served; otherwise it is the index the record had
            // in the pool.
            int channelIndex = -1;
            //缓存池是否存在该广告id广告
            if (cachePool.size() > 0) {
                Logger.logInfo("聚合SDK->激励视频->缓存池目前存在 " + cachePool.size() + " 条广告 : " + cachePool);
                // The size check above is only a shortcut; the loop re-reads the size under the
                // lock on each pass.
                synchronized (cachePool) {
                    for (int index = 0; index < cachePool.size(); index++) {
                        AdRecord channel = cachePool.get(index);
                        // The first matching record in pool order is taken, so with two valid
                        // rendered records for one code id the earlier one is served.
                        if (channel != null && channel.getCodeId().equals(dmAdConfig.getCodeId())
                                && channel.isValid() && channel.isRewardRendered()) {
                            final DMTemplateAd ad = channel.getAd();
                            if (ad != null) {
                                Logger.logInfo("聚合SDK->激励视频->缓存池存在该广告位,渠道: "
                                        + channel.getChannelName() + " ,报价: " + channel.getBidPrice());
                                channelIndex = index;
                                // Removing and then breaking right away keeps the shifted indexes
                                // from being read.
                                cachePool.remove(index);
                                listener.onLoadSuccess(ad);
                                // The render callback comes from a separate one-shot timer thread
                                // after onLoadSuccess has returned; cancelling the timer inside
                                // its task ends that thread.
                                Timer mTimer = new Timer();
                                mTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        listener.onRenderSuccess(ad);
                                        mTimer.cancel();
                                    }
                                }, 100);
                                break;
                            }
                        }
                    }
                }
            }

            if (channelIndex != -1) {
                // The served record left the pool under the lock so it is not handed out again,
                // and a refill is scheduled to replace it.
                scheduleCacheLoad(context, dmAdConfig, channels, listener);
            } else {
                Logger.logInfo("聚合SDK->激励视频->缓存池没有该广告位,重新请求广告");
                // isCache false makes the settlement report to the listener instead of filling the
                // cache pool.
                startLoad(context, dmAdConfig, channels, listener, false);
            }
        } else {
            Logger.logError("聚合SDK->激励视频->listener为空,激励视频广告无法回调");
        }
    }


    /**
     * 开始请求
     */
    public final void startLoad(final Context context,
                                final DMAdConfig dmAdConfig,
                                final List<AbstractChannel> channels,
                                final DMRewardAdListener listener,
                                final boolean isCache) {
        try {

            // An empty channel list makes newFixedThreadPool throw IllegalArgumentException, which
            // the outer catch turns into onLoadFail; a null list fails the same way.
            loadExecutor = Executors.newFixedThreadPool(channels.size());

            // Each call gets fresh per-request lists and a fresh timer, replacing whatever the
            // previous call on this manager left in the fields.
            pendingChannels = Collections.synchronizedList(new ArrayList<>());

            loadedChannels = Collections.synchronizedList(new ArrayList<>());
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());

            timeoutTimer = new Timer();

            // Shared by the timeout path and the all-finished path so the settlement body acts
            // once per request.
            final AtomicBoolean resultHandled = new AtomicBoolean(false);

            //(1) 超时或所有渠道请求完成后,进行本地竞价
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // If the timer fires while the last channel reports, both may call run; only
                    // the caller whose compareAndSet succeeds goes on.
                    if (!resultHandled.compareAndSet(false, true)) {
                        return;
                    }
                    try {
                        // On timeout this runs on the timer's own thread, which lives until the
                        // timer is cancelled.
                        if (timeoutTimer != null) {
                            timeoutTimer.cancel();
                            timeoutTimer = null;
                        }
                        if (pendingChannels != null) {
                            pendingChannels.clear();
                            pendingChannels = null;
                        }

                        // On timeout, channel tasks still running are interrupted; their later
                        // callbacks find pendingChannels null and stop in onChannelFinished.
                        if (loadExecutor != null && !loadExecutor.isTerminated()) {
                            loadExecutor.shutdownNow();
                            loadExecutor = null;
                        }
                        // The template id depends only on screen orientation as reported by
                        // OpenUtils.isVertical and is used for both reports and winner selection.
                        int templateId = OpenUtils.isVertical(context) ? 10002 : 70001;
                        //上报请求
                        if (requestTrackers != null && requestTrackers.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, templateId, "https://u-sdk-track.example/union/req",
                                    dmAdConfig.getCodeId(), requestTrackers, "聚合SDK->激励视频->广告请求渠道列表->");
                        }

                        //上报竞价
                        if (bidTrackers != null && bidTrackers.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, templateId, "https://u-sdk-track.example/union/bid",
                                    dmAdConfig.getCodeId(), bidTrackers, "聚合SDK->激励视频->>广告出价渠道列表->");
                        }

                        // In cache mode the listener gets no callback; handleLoadResult receives
                        // the loaded records and the cache pool instead.
                        if (isCache) {
                            // (2.缓存) 在竞价完成时,拿到竞胜的渠道
                            handleLoadResult(context, templateId, loadedChannels, getCachePool(), dmAdConfig, "聚合SDK->激励视频->缓存广告");
                        } else {
                            // (2.非缓存) 在竞价完成时,拿到竞胜的渠道
                            if (listener != null) {
                                // An empty or null loaded list means every channel failed, was
                                // cancelled, fell below the price floor or did not answer before
                                // the timeout.
                                if (loadedChannels != null && loadedChannels.size() > 0) {
                                    AdRecord channel;
                                    // The winner enters the bid pool under the same lock that a
                                    // render failure takes to withdraw its loaded record.
                                    synchronized (loadedChannels) {
                                        // selectBidWinner can return null, which leads to the
                                        // no-winner failure branch below.
                                        channel = selectBidWinner(context, templateId, loadedChannels, dmAdConfig.getCodeId(), "聚合SDK->激励视频->");
                                        if (channel != null) {
                                            //加入竞价成功的广告池
                                            getBidPool().add(channel);
                                        }
                                    }

                                    //存在竞胜广告
                                    if (channel != null) {
                                        //回调请求结果给开发者
                                        listener.onLoadSuccess(channel.getAd());
                                        //尝试进行渲染
                                        boolean isSuccess = tryRenderBidWinner(channel, listener);
                                        // tryRenderBidWinner succeeds only if the winner had
                                        // already rendered before settlement; otherwise that
                                        // channel's later onRenderSuccess finds the winner in the
                                        // bid pool and reports it.
                                        if (isSuccess) {
                                            Logger.logInfo("聚合SDK->激励视频->在竞价完成时,当前竞胜的渠道已渲染完成");
                                            //渲染成功后,从竞价成功的广告池移除
                                            getBidPool().remove(channel);
                                            // The winner was delivered, so a refill is scheduled
                                            // to have a cached ad ready for the next call.
                                            scheduleCacheLoad(context, dmAdConfig, channels, listener);
                                        } else {
                                            Logger.logDebug("聚合SDK->激励视频->在竞价完成时,当前竞胜的渠道未渲染完成");
                                        }
                                    } else {
                                        //没有竞胜广告
                                        listener.onLoadFail(ErrorResult.failed(), "未请求到有效广告");
                                        // A refill is scheduled after a failure too, so the next
                                        // loadRewardAd may be served from the cache.
                                        scheduleCacheLoad(context, dmAdConfig, channels, listener);
                                    }
                                } else {
                                    //所有渠道均未请求成功
                                    listener.onLoadFail(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    scheduleCacheLoad(context, dmAdConfig, channels, listener);
                                }
                            } else {
                                Logger.logError("聚合SDK->激励视频->callback为空,无法回调");
                            }
                        }

                    } catch (Throwable e) {
                        // A cache load logs the error; a non-cache load reports it to the listener
                        // as a load failure.
                        if (isCache) {
                            Logger.logError("激励视频->请求完成后,聚合处理出现异常: " + e);
                        } else if (listener != null) {
                            listener.onLoadFail(ErrorResult.failed(), "激励视频->请求完成后,处理出现异常: " + e);
                        }
                    }
                }
            };

            // The timeout is counted from here, before any channel task is submitted;
            // Timer.schedule takes the delay in milliseconds.
            timeoutTimer.schedule(task, AdTimeouts.loadTimeout);

            for (final AbstractChannel channel : channels) {
                // Each channel loads on its own pool thread, so the callbacks below can run on
                // different threads at the same time.
                loadExecutor.submit(() -> {
                    channel.loadChannelRewardVideoAd(context, dmAdConfig, new ChannelAdLoadListener() {
                        // The ad this channel loaded in this request; a render failure refers to it.
                        private volatile DMTemplateAd loadedAd;

                        @Override
                        public void onLoadSuccess(DMTemplateAd ad, ChannelAdTracker channelAdTracker) {
                            // Kept because onRenderFail receives no ad, so this is what lets it
                            // find this channel's record by identity.
                            loadedAd = ad;
                            // (1) 拿到上报渠道信息
                            addChannelTracker(bidTrackers, channelAdTracker, channel.name() + "->" + "激励视频" + "->");
                            // Only third-party channels face the price floor; for example a price
                            // of 1 is logged and dropped, yet the channel still counts as finished
                            // below.
                            if (isThirdPartyChannel(channel.name())) {
                                //原价小于2分，不参与竞价
                                if (ad.getBidPrice() < 2L) {
                                    Logger.logError("聚合SDK->激励视频->" + channel.name() + "->广告原价低于2分钱,不参与竞价,广告请求失败, price = " + ad.getBidPrice());
                                } else {
                                    if (loadedChannels != null) {
                                        //广告请求成功，记录加载成功的渠道
                                        loadedChannels.add(new AdRecord(channel, ad, channelAdTracker));
                                    }
                                }
                            } else {
                                if (loadedChannels != null) {
                                    //广告请求成功，记录加载成功的渠道
                                    loadedChannels.add(new AdRecord(channel, ad, channelAdTracker));
                                }
                            }
                            // Failures are recorded here as well, so the request report covers
                            // every channel that answered, not just the winners.
                            if (requestTrackers != null) {
                                //广告请求成功，记录请求渠道
                                requestTrackers.add(buildUnionTracker(channel.getDspId(), channelAdTracker));
                            }
                            // (2) 请求 1 次过后，就调用 onChannelFinished()
                            onChannelFinished(channel, channels, task, "onLoadSuccess()");
                        }

                        @Override
                        public void onLoadFail(ChannelAdTracker channelAdTracker, String errorMessage) {
                            Logger.logError("聚合SDK->激励视频->请求失败的渠道: " + channel.name());
                            if (requestTrackers != null) {
                                //广告请求失败，记录请求渠道
                                requestTrackers.add(buildUnionTracker(channel.getDspId(), channelAdTracker));
                            }
                            // (2) 请求 1 次过后，就调用 onChannelFinished()
                            onChannelFinished(channel, channels, task, "onLoadFail()");
                        }

                        // A cancel counts toward completion but adds no tracker entry.
                        @Override
                        public void onLoadCancel(String errorMessage) {
                            Logger.logError("聚合SDK->激励视频->请求取消的渠道: " + channel.name() + ", msg : " + errorMessage);
                            // (2) 请求 1 次过后，就调用 onChannelFinished()
                            onChannelFinished(channel, channels, task, "onLoadCancel()");
                        }

                        @Override
                        public void onRenderSuccess(DMTemplateAd ad, String channelName) {
                            Logger.logDebug("聚合SDK->激励视频->是否请求缓存池广告: " + isCache + " ,渲染成功的渠道: " + channelName);

                            //不参与竞价和竞胜的广告,渲染成功后修改缓存标识
                            if (loadedChannels != null && loadedChannels.size() > 0) {
                                // Matched by channel identity, first record only; setting the flag
                                // here lets tryRenderBidWinner see a render that arrived before
                                // settlement.
                                synchronized (loadedChannels) {
                                    for (int i = 0; i < loadedChannels.size(); i++) {
                                        AdRecord loadedRecord = loadedChannels.get(i);
                                        if (loadedRecord != null && loadedRecord.getChannel() == channel) {
                                            loadedRecord.setRewardRendered(true);
                                            break;
                                        }

                                    }
                                }
                            }

                            // In cache mode the record is matched by ad identity, and the flag
                            // makes it eligible for loadRewardAd.
                            if (isCache) {
                                //修改缓存池的渲染标志
                                if (getCachePool() != null && getCachePool().size() > 0) {
                                    synchronized (getCachePool()) {
                                        for (AdRecord cachedRecord : getCachePool()) {
                                            if (cachedRecord != null && cachedRecord.getAd() == ad) {
                                                cachedRecord.setRewardRendered(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                //修改竞价成功的广告池的渲染标志
                                if (getBidPool() != null && getBidPool().size() > 0) {
                                    Logger.logDebug("聚合SDK->激励视频->竞价成功的广告池 : " + getBidPool());
                                    synchronized (getBidPool()) {
                                        // The iterator is needed to remove the entry during the
                                        // walk while holding the pool lock.
                                        Iterator<AdRecord> iterator = getBidPool().iterator();
                                        while (iterator.hasNext()) {
                                            AdRecord bidRecord = iterator.next();
                                            if (bidRecord != null && bidRecord.getAd() == ad) {
                                                //判断竞胜的渠道渲染是否成功
                                                bidRecord.setRewardRendered(true);
                                                //子类向上回调
                                                if (listener != null) {
                                                    // This is the path for a winner that finished
                                                    // rendering after settlement; the record is then
                                                    // removed and a refill is scheduled.
                                                    listener.onRenderSuccess(bidRecord.getAd());
                                                } else {
                                                    Logger.logError("聚合SDK->激励视频->渲染完成,但是回调监听为空,无法回调");
                                                }
                                                //渲染成功后,从竞价成功的广告池移除
                                                iterator.remove();
                                                scheduleCacheLoad(context, dmAdConfig, channels, listener);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onRenderFail(int code, String message) {
                            Logger.logError("聚合SDK->激励视频->渲染失败的渠道: " + channel.name()
                                    + " , 是否是请求缓存广告 : " + isCache);
                            // Read once; it is null if this channel never loaded an ad, and then
                            // nothing below matches.
                            DMTemplateAd failedAd = loadedAd;
                            // Only a non-cache load withdraws the record from selection; a cache
                            // load drops its entry from the cache pool instead.
                            if (!isCache && loadedChannels != null) {
                                synchronized (loadedChannels) {
                                    Iterator<AdRecord> loaded = loadedChannels.iterator();
                                    while (loaded.hasNext()) {
                                        AdRecord record = loaded.next();
                                        if (record != null && failedAd != null && record.getAd() == failedAd) {
                                            // An ad that failed to render is not offered to the
                                            // bid selection.
                                            loaded.remove();
                                            break;
                                        }
                                    }
                                }
                            }
                            if (isCache) {
                                if (getCachePool() != null && getCachePool().size() > 0) {
                                    synchronized (getCachePool()) {
                                        Iterator<AdRecord> iterator = getCachePool().iterator();
                                        while (iterator.hasNext()) {
                                            AdRecord cachedRecord = iterator.next();
                                            if (cachedRecord != null && failedAd != null && cachedRecord.getAd() == failedAd) {
                                                //渲染失败后,从缓存池移除
                                                iterator.remove();
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (getBidPool() != null && getBidPool().size() > 0) {
                                    synchronized (getBidPool()) {
                                        Iterator<AdRecord> iterator = getBidPool().iterator();
                                        while (iterator.hasNext()) {
                                            AdRecord bidRecord = iterator.next();
                                            if (bidRecord != null && failedAd != null && bidRecord.getAd() == failedAd) {
                                                //竞胜的渠道渲染失败
                                                //子类向上回调
                                                if (listener != null) {
                                                    // The listener hears of the failure only when the
                                                    // failed ad is the winner still waiting in the bid
                                                    // pool.
                                                    listener.onRenderFail(code, message);
                                                }
                                                //渲染失败后,从竞价成功的广告池移除
                                                iterator.remove();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    });
                });
            }

            // Already submitted tasks still run; the pool just accepts no new ones.
            loadExecutor.shutdown();
        } catch (Throwable e) {
            // Catches failures while setting up or submitting, such as an empty channel list.
            if (isCache) {
                Logger.logError("聚合SDK->激励视频->请求缓存广告出现异常 : " + e);
            } else if (listener != null) {
                listener.onLoadFail(ErrorResult.failed(), "激励视频广告load异常 : " + e);
            }
        }
    }

    /**
     * Each call adds one entry, duplicates included, so a channel that reports twice is counted
     * twice. When the count reaches the channel count, the timer is cancelled and the settlement
     * task runs on the calling channel's thread.
     */
    public final void onChannelFinished(AbstractChannel channel, List<AbstractChannel> channels, TimerTask task, String mTAG) {
        try {

            // Null means settlement already happened, by timeout or by an earlier final report.
            if (pendingChannels == null) {
                return;
            }

            // (1) 每拉取一次，就添加一次
            pendingChannels.add(channel);


            // (2) 如果是所有渠道都已经请求完成，则开始本地竞价
            if (pendingChannels.size() == channels.size()) {
                Logger.logInfo("聚合SDK->激励视频->" + mTAG + "->所有渠道已请求完成,开始处理竞价");
                // (3) 释放资源，并执行竞价处理任务
                if (pendingChannels != null) {
                    pendingChannels.clear();
                    pendingChannels = null;
                }
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer = null;
                }
                if (task != null) {
                    // Run inline rather than through the timer; the task's compareAndSet still
                    // stops a second run if the timer fired at the same moment.
                    task.run();
                }
            }
        } catch (Throwable e) {
            Logger.logError("聚合SDK->激励视频->" + mTAG + "->onLoadFinish->异常 : " + e);
        }
    }

    /**
     * 竞胜渠道已渲染完成时,回调渲染成功
     */
    public final boolean tryRenderBidWinner(AdRecord channel, DMRewardAdListener listener) {
        // Returns true only when the record is marked rendered and a listener exists; false leaves
        // delivery to the channel's onRenderSuccess.
        if (channel != null && channel.isRewardRendered()) {
            if (listener != null) {
                listener.onRenderSuccess(channel.getAd());
                return true;
            } else {
                Logger.logError("聚合SDK->激励视频->渲染完成,但是回调监听为空,无法回调");
            }
        }
        return false;
    }

    /**
     * Starts a cache load after AdTimeouts.cacheLoadDelay seconds on the shared scheduler, on a
     * manager of its own, as startLoad replaces this one's fields; nothing is scheduled when
     * scheduler is null.
     */
    public final void scheduleCacheLoad(Context context, DMAdConfig dmAdConfig, List<AbstractChannel> channels, DMRewardAdListener listener) {
        if (scheduler != null) {
            // 定时拉取广告, 并存在缓存池中,以备下次直接返回给应用层, 减少等待时间
            scheduler.schedule(() -> {
                Logger.logError("聚合SDK->激励视频->开始异步请求缓存广告");
                // The new manager gets isCache true, so this startLoad does not call the listener
                // and does not itself schedule another refill.
                new RewardAdManager().startLoad(context, dmAdConfig, channels, listener, true);
            }, AdTimeouts.cacheLoadDelay, TimeUnit.SECONDS);
        }
    }
}
