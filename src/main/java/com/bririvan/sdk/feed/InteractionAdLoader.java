/*
 * Loads interstitial template ads. It first looks in a static pool shared by all loaders for a
 * valid ad with the requested code id, and otherwise requests every channel in parallel. A round
 * stores its executor, finished-channel list, priced ads, trackers and timeout timer on this
 * instance. Each channel callback adds its trackers and ad, then calls onChannelFinished. When
 * every channel has answered, or the timer expires, the guarded completion task reports trackers
 * and picks a winner for the callback, or stores results in the pool for a cache round. Every
 * non-cache round ends by starting a background refill.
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
 * 插屏
 */
public class InteractionAdLoader extends BiddingSelector {

    /**
     * 请求完成的所有渠道的广告
     */
    public List<AdRecord> loadedAds;

    /**
     * 插屏广告缓存池
     */
    public static List<AdRecord> cachedAds = Collections.synchronizedList(new ArrayList<AdRecord>());

    /**
     * 请求完成的所有渠道
     */
    public List<AbstractChannel> channels;

    /**
     * 上报用 -- 广告请求渠道列表
     */
    public List<UnionTracker.UnionDspTracker> requestTrackers;

    /**
     * 上报用 -- 广告出价渠道列表
     */
    public List<UnionTracker.UnionDspTracker> bidTrackers;

    /**
     * 自定义线程池
     */
    public ExecutorService executor;

    /**
     * 超时定时器
     */
    public Timer timeoutTimer;


    /**
     * Answers from the pool when it can; otherwise the answer arrives later from the completion
     * task on another thread.
     */
    public void loadTemplateAd(Context context, DMAdConfig adConfig, List<AbstractChannel> channels, DMLoadTemplateAdListener callback) {
        if (callback == null) {
            Logger.logError("listener为空,插屏广告无法回调");
            return;
        }

        // Recreates the pool if it has been set to null, so the lookup below never reads null.
        if (cachedAds == null) {
            cachedAds = Collections.synchronizedList(new ArrayList<AdRecord>());
        }

        int index = -1;//需要的广告的下标

        //先查缓存池是否包含所需广告
        if (cachedAds.size() > 0) {

            Logger.logInfo("插屏缓存池目前存在 " + cachedAds.size() + " 条广告 : " + cachedAds);

            // The explicit lock is needed to iterate a synchronized list. Removing index i and
            // breaking right away keeps the shifted indices from being read.
            synchronized (cachedAds) {
                for (int i = 0; i < cachedAds.size(); i++) {

                    AdRecord adRecord = cachedAds.get(i);

                    // Skips null records, other code ids and invalid records; skipped records stay
                    // in the pool.
                    if (adRecord == null || !adRecord.getCodeId().equals(adConfig.getCodeId()) || !adRecord.isValid()) {
                        continue;
                    }

                    DMTemplateAd dmTemplateAd = adRecord.getAd();

                    if (dmTemplateAd != null) {
                        Logger.logInfo("插屏缓存池存在该广告位,渠道: " + adRecord.getChannelName() + " ,报价: " + adRecord.getBidPrice());
                        index = i;
                        cachedAds.remove(i);
                        // Called while holding the pool lock, so the callback blocks other
                        // loaders' lookups until it returns.
                        callback.onSuccess(dmTemplateAd);
                        break;
                    }
                }
            }
        }

        // A cache hit has already been delivered and removed under the lock, so it is served
        // once, and the pool is refilled in the background.
        if (index != -1) {//在缓存池中找到所需的广告,已返回,重新请求缓存池的广告

            loadCacheAsync(context, adConfig, channels, callback);
        } else {//缓存池中没有缓存好的广告,重新请求广告
            Logger.logInfo("插屏缓存池没有该广告位,重新请求广告");
            // The false flag routes the result to the callback rather than into the pool.
            requestChannels(context, adConfig, channels, callback, false);
        }
    }

    public final void requestChannels(Context context, DMAdConfig adConfig, List<AbstractChannel> channels, DMLoadTemplateAdListener callback, boolean isCache) {
        try {
            // Sizes the pool to the channel count. Zero channels makes newFixedThreadPool throw
            // IllegalArgumentException, which the outer catch reports through onFailed in a
            // non-cache round.
            executor = Executors.newFixedThreadPool(channels.size());
            // The field starts empty and collects channels as they finish, while the parameter
            // keeps the full list that completion is measured against.
            this.channels = Collections.synchronizedList(new ArrayList<AbstractChannel>());
            loadedAds = Collections.synchronizedList(new ArrayList<AdRecord>());
            //初始化上报渠道列表
            requestTrackers = Collections.synchronizedList(new ArrayList<UnionTracker.UnionDspTracker>());
            bidTrackers = Collections.synchronizedList(new ArrayList<UnionTracker.UnionDspTracker>());
            //启动超时定时器
            timeoutTimer = new Timer();


            //超时任务
            TimerTask task = new TimerTask() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                public void run() {
                    // The timer thread and onChannelFinished may both invoke run, and only the
                    // first passes this guard.
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    try {
                        // On timeout this runs on the timer's own thread, which lives until the
                        // timer is cancelled.
                        Timer timer = timeoutTimer;
                        if (timer != null) {
                            timer.cancel();
                            timeoutTimer = null;
                        }
                        //任务完成后,清除待参与广告源码和线程池,等待下次任务
                        List<AbstractChannel> finishedChannels = InteractionAdLoader.this.channels;
                        if (finishedChannels != null) {
                            finishedChannels.clear();
                            // Once this is null, onChannelFinished ignores any callbacks that
                            // arrive later.
                            InteractionAdLoader.this.channels = null;
                        }

                        if (executor != null && !executor.isTerminated()) {
                            // After a timeout this interrupts loads still in flight; after normal
                            // completion the pool may already be terminated.
                            executor.shutdownNow();
                            executor = null;
                        }

                        //上报 -> 上报请求渠道
                        if (requestTrackers != null && requestTrackers.size() > 0) {
                            // Request trackers cover every channel that succeeded or failed; bid
                            // trackers cover successes only.
                            UnionTrackReporter.reportDspTrackers(context, 50001, "https://track.example/union/req", adConfig.getCodeId(), requestTrackers, "插屏->广告请求渠道列表->");
                        }

                        //上报 -> 上报出价渠道
                        if (bidTrackers != null && bidTrackers.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, 50001, "https://track.example/union/bid", adConfig.getCodeId(), bidTrackers, "插屏->广告出价渠道列表->");
                        }


                        if (isCache) {
                            // Copies the ads first, so late callbacks adding to loadedAds do not
                            // change the list being handled; the copy constructor reads the
                            // synchronized list under its lock.
                            handleLoadResult(context, 50001, new ArrayList<>(loadedAds), cachedAds, adConfig, "插屏缓存广告");
                        } else {
                            if (callback != null) {
                                if (loadedAds != null && loadedAds.size() > 0) {
                                    // The winner is chosen from ads that passed the price check.
                                    AdRecord realAdRecord = selectBidWinner(context, 50001, new ArrayList<>(loadedAds), adConfig.getCodeId(), "插屏广告");
                                    if (realAdRecord != null) {
                                        callback.onSuccess(realAdRecord.getAd());
                                        // Here channels is the full parameter list, not the field
                                        // nulled above, so the refill requests every channel
                                        // again.
                                        loadCacheAsync(context, adConfig, channels, callback);
                                    } else {
                                        callback.onFailed(ErrorResult.failed(), "未请求到有效广告");
                                        loadCacheAsync(context, adConfig, channels, callback);
                                    }
                                } else {
                                    callback.onFailed(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    // Even when no channel returned an ad, the pool refill still
                                    // starts.
                                    loadCacheAsync(context, adConfig, channels, callback);
                                }
                            } else {
                                Logger.logError("callback为空,插屏广告无法回调");
                            }
                        }
                    } catch (Throwable e) {
                        // A cache round only logs completion errors; a non-cache round reports
                        // them to the callback.
                        if (isCache) {
                            Logger.logError("插屏->请求完成后,聚合处理出现异常: " + e);
                        } else {
                            if (callback != null) {
                                callback.onFailed(ErrorResult.failed(), "插屏->请求完成后,处理出现异常: " + e);
                            }
                        }
                    }
                }
            };
            // Ensures completion happens even if a channel never calls back.
            timeoutTimer.schedule(task, AdTimeouts.timeoutDelay);

            for (AbstractChannel channel : channels) {
                // One pool task per channel, so a slow channel does not delay the others from
                // starting.
                executor.submit(() -> {
                    channel.loadChannelInteractionAd(context, adConfig, new ChannelAdRequestListener() {

                        @Override
                        public void onSuccess(DMTemplateAd dmTemplateAd, ChannelAdTracker tracker) {
                            //上报 -> 加入广告出价渠道列表
                            addChannelTracker(bidTrackers, tracker, channel.name() + "->插屏->");


                            // A third-party bid below 2 is logged and kept out of bidding, e.g. 1
                            // is dropped and 2 is kept. The channel still counts as finished, and
                            // both its trackers are still added.
                            if (isThirdPartyChannel(channel.name()) && dmTemplateAd.getBidPrice() < 2) {
                                Logger.logError(channel.name() + "->插屏广告原价低于2分钱,不参与竞价,广告请求失败, price = " + dmTemplateAd.getBidPrice());
                            } else {
                                if (InteractionAdLoader.this.loadedAds != null) {
                                    loadedAds.add(new AdRecord(channel, dmTemplateAd, tracker));
                                }
                            }
                            //多渠道 -- 加入DspList报文
                            if (requestTrackers != null) {
                                // Successful channels appear in both tracker lists, failed ones
                                // only in this one.
                                requestTrackers.add(buildUnionTracker(channel.getDspId(), tracker));
                            }

                            // Passes the full channel list so onChannelFinished knows how many
                            // answers to wait for.
                            onChannelFinished(channel, channels, task, "onSuccess()");
                        }

                        @Override
                        public void onFailed(ChannelAdTracker tracker, String msg) {
                            Logger.logError("插屏广告请求失败的渠道: " + channel.name() + " , 是否是请求缓存广告 : " + isCache);

                            //多渠道 -- 加入DspList报文
                            if (requestTrackers != null) {
                                requestTrackers.add(buildUnionTracker(channel.getDspId(), tracker));
                            }

                            onChannelFinished(channel, channels, task, "onFailed()");
                        }


                        @Override
                        public void onCancel(String msg) {
                            Logger.logError("插屏广告请求取消的渠道: " + channel.name() + ", msg : " + msg);
                            // A cancel records no tracker but still counts toward completion.
                            onChannelFinished(channel, channels, task, "onCancel()");
                        }
                    });
                });
            }

            // Stops new submissions while letting the queued channel loads run to completion.
            executor.shutdown();
        } catch (Throwable e) {
            // A failure while setting up a cache round is only logged; a normal request reports it
            // to the callback.
            if (isCache) {
                Logger.logError("插屏请求缓存广告出现异常 : " + e);
            } else {
                if (callback != null) {
                    callback.onFailed(ErrorResult.failed(), "插屏广告load异常 : " + e);
                }
            }
        }
    }


    /**
     * 当所有渠道都走完回调后,开始处理竞价
     */

    public final void onChannelFinished(AbstractChannel channel, List<AbstractChannel> channels, TimerTask task, String TAG) {
        // Adds the channel to the finished list. When the finished count equals the full list's
        // size, it stops the timer and runs the task directly. With two channels, the second
        // answer makes 2 == 2 and starts bidding.
        try {
            // If the list is already null, the round is complete or timed out and this answer is
            // ignored.
            if (this.channels != null) {
                this.channels.add(channel);
                if (this.channels.size() == channels.size()) {
                    Logger.logInfo("插屏->" + TAG + "->所有渠道已请求完成,开始处理竞价");
                    //先置空
                    List<AbstractChannel> finishedChannels = this.channels;
                    if (finishedChannels != null) {
                        finishedChannels.clear();
                        this.channels = null;
                    }

                    //关闭定时器
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }

                    //手动触发task
                    if (task != null) {
                        // Runs on the last channel's callback thread. If the timer already ran the
                        // task, its compare-and-set guard makes this call return immediately.
                        task.run();
                    }
                }
            }
        } catch (Throwable e) {
            // Exceptions here are logged and never reach the channel's callback.
            Logger.logError(TAG + "->插屏->onLoadFinish->异常 : " + e);
        }
    }

    /**
     * 请求插屏广告缓存池
     */
    public final void loadCacheAsync(Context context, DMAdConfig adConfig, List<AbstractChannel> channels, DMLoadTemplateAdListener callback) {
        // Runs on the SDK executor, so the caller returns before any channel is requested. A new
        // loader keeps the fields of the request that is still answering apart from the refill's.
        SdkManager.getExecutor().submit(() -> {
            // The callback is passed on, but the refill round runs with the cache flag set and
            // never calls it.
            Logger.logError("===========插屏->开始异步请求缓存广告===========");
            new InteractionAdLoader().requestChannels(context, adConfig, channels, callback, true);
        });
    }

}
