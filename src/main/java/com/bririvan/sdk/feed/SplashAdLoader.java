/*
 * Runs a splash-ad auction across several channels. loadSplashAd starts one load per channel on a
 * pool sized to the channel count and schedules a task that reports the request and bid lists,
 * picks a winner through selectBidWinner and calls the listener. That task runs at most once:
 * either the timer fires it after AdTimeouts.LOAD_TIMEOUT, or onChannelFinished runs it directly
 * once every channel has reported, if it can still be cancelled. Render callbacks meet the auction
 * through bestAd, renderedAds and renderSucceeded under the loader's monitor, so the winner's
 * render reaches the listener whether it came before or after the auction.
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
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.storage.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashAdLoader extends BiddingSelector {

    /**
     * Sized to the channel count in loadSplashAd; the auction task shuts it down with shutdownNow
     * and nulls it if loads are still running.
     */
    public ExecutorService loaderPool;
    /**
     * Channels that have sent a terminal callback; set to null when the auction starts, after
     * which onChannelFinished ignores every later callback.
     */
    public List<AbstractChannel> finishedChannels;
    /**
     * Candidates handed to selectBidWinner; ads from third-party channels priced below 2 never
     * enter it.
     */
    public List<AdRecord> requestTrackers;
    /**
     * One entry per channel that answered with success or failure (not cancel), reported as the
     * request list.
     */
    public List<UnionTracker.UnionDspTracker> bidTrackers;
    /**
     * One entry per successful load, including ads too cheap to bid, reported as the bid list.
     */
    public List<UnionTracker.UnionDspTracker> validAds;
    /**
     * Cancelled and nulled by whichever path starts the auction first.
     */
    public Timer timeoutTimer;
    /**
     * Winner set under the monitor by the auction; cleared by notifyRenderSuccess once the render
     * callback is delivered.
     */
    public AdRecord bestAd;

    // 标记是否可以通知外层渲染成功: 竞价胜出的渠道已渲染成功
    public boolean renderSucceeded = false;

    // Ads rendered before the auction ended (JD renders by itself right after loading), so that
    // the winner's render is not lost.
    public final Set<DMTemplateAd> renderedAds = Collections.synchronizedSet(new HashSet<>());

    /**
     * channels must be non-empty: Executors.newFixedThreadPool throws IllegalArgumentException for
     * size 0, and the catch below turns that into onLoadFail. A null listener is tolerated and
     * only logged.
     */
    public void loadSplashAd(Context context, final DMAdConfig config,
                             List<AbstractChannel> channels, DMSplashAdListener listener) {
        try {
            // 渠道列表请求成功还是失败的list
            loaderPool = Executors.newFixedThreadPool(channels.size());
            finishedChannels = Collections.synchronizedList(new ArrayList<>());

            // 可竞价参与竞争的广告
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            // 竞价渠道的上报记录
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            // 竞价渠道出价的渠道列表
            validAds = Collections.synchronizedList(new ArrayList<>());
            timeoutTimer = new Timer();
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // On timeout this runs on the timer's own thread, which lives until the
                        // timer is cancelled.
                        if (timeoutTimer != null) {
                            // Cancelling from inside its own task lets the timer thread end once
                            // this run returns.
                            timeoutTimer.cancel();
                            timeoutTimer = null;
                        }
                        if (finishedChannels != null) {
                            finishedChannels.clear();
                            finishedChannels = null;
                        }

                        // Interrupts loads still in progress; channels that answer afterwards find
                        // finishedChannels null and do not restart the auction.
                        if (loaderPool != null && !loaderPool.isTerminated()) {
                            loaderPool.shutdownNow();
                            loaderPool = null;
                        }

                        // 上报发起请求的渠道列表
                        if (bidTrackers != null && bidTrackers.size() > 0) {
                            // reportDspTrackers copies the list here, so channels that add entries
                            // later do not change this report.
                            UnionTrackReporter.reportDspTrackers(context, 60002, "https://track.adsdk.example/union/req", config.getCodeId(),
                                    bidTrackers, "开屏->广告请求渠道列表->");
                        }

                        if (validAds != null && validAds.size() > 0) {
                            UnionTrackReporter.reportDspTrackers(context, 60002, "https://track.adsdk.example/union/bid", config.getCodeId(),
                                    validAds, "开屏->广告出价渠道列表->");
                        }

                        if (listener != null) {
                            if (requestTrackers != null && requestTrackers.size() > 0) {
                                // 竞价所有请求到的广告
                                AdRecord winner;
                                // Under the lock that onRenderSuccess takes, so a render is either
                                // kept in renderedAds before this or sees the winner after it.
                                synchronized (SplashAdLoader.this) {
                                    // Assigning bestAd under the monitor is what lets
                                    // onRenderSuccess decide between keeping a render in
                                    // renderedAds and notifying.
                                    winner = bestAd = selectBidWinner(context, 60002, requestTrackers, config.getCodeId(), "开屏广告");
                                }
                                if (winner != null) {
                                    listener.onLoadSuccess(winner.getAd());
                                    // Matches by DMTemplateAd equality against renders that
                                    // arrived while bestAd was still null.
                                    if (renderedAds.contains(winner.getAd())) {
                                        renderSucceeded = true;
                                    }

                                    // 防止样式渲染完成之后,没有callback回调或者回调慢的问题
                                    notifyRenderSuccess(listener);
                                } else {
                                    // Reached when selectBidWinner returns null even though some
                                    // candidates were collected.
                                    listener.onLoadFail(ErrorResult.failed(), "未请求到有效广告");
                                }
                            } else {
                                listener.onLoadFail(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                            }
                        } else {
                            Logger.logError("callback为空,开屏广告无法回调");
                        }
                    } catch (Throwable throwable) {
                        // Any failure in reporting or selection still ends in exactly one
                        // onLoadFail, provided the listener is set.
                        Logger.logError("开屏->请求完成后,聚合处理出现异常 : " + throwable);
                        if (listener != null) {
                            listener.onLoadFail(ErrorResult.failed(), "开屏->请求完成后,处理出现异常 : " + throwable);
                        }
                    }
                }
            };
            // The timeout counts from here, before any load is submitted.
            timeoutTimer.schedule(task, AdTimeouts.LOAD_TIMEOUT);

            for (final AbstractChannel channel : channels) {
                loaderPool.submit(() -> channel.loadChannelSplashAd(context, config, new ChannelAdLoadListener() {
                    @Override
                    public void onLoadSuccess(DMTemplateAd ad, ChannelAdTracker channelAdTracker) {
                        // 请求到广告的渠道加入出价上报列表
                        addChannelTracker(validAds, channelAdTracker, channel.name() + "->开屏->");

                        // 如果是第三方渠道,且广告的原价低于2分钱,则就认为这个广告未请求成功
                        if (isThirdPartyChannel(channel.name()) && ad.getBidPrice() < 2) {
                            Logger.logError(channel.name() + "->开屏广告原价低于2分钱,不参与竞价,广告请求失败, price = " + ad.getBidPrice());
                        } else {
                            if (requestTrackers != null) {
                                requestTrackers.add(new AdRecord(channel, ad, channelAdTracker));
                            }
                        }

                        if (bidTrackers != null) {
                            // 竞价渠道的请求上报
                            bidTrackers.add(buildUnionTracker(channel.getDspId(), channelAdTracker));
                        }
                        onChannelFinished(channel, channels, task, "onLoadSuccess()");
                    }

                    @Override
                    public void onLoadFail(ChannelAdTracker channelAdTracker, String error) {
                        Logger.logError("开屏广告请求失败的渠道: " + channel.name());
                        if (bidTrackers != null) {
                            // 竞价渠道的请求上报
                            bidTrackers.add(buildUnionTracker(channel.getDspId(), channelAdTracker));
                        }
                        onChannelFinished(channel, channels, task, "onLoadFail()");
                    }

                    @Override
                    public void onLoadCancel(String msg) {
                        Logger.logError("开屏广告请求取消的渠道: " + channel.name() +
                                ", msg : " + msg);
                        // A cancel adds nothing to bidTrackers but still counts toward completion,
                        // so it cannot stall the auction.
                        onChannelFinished(channel, channels, task, "onLoadCancel()");
                    }

                    @Override
                    public void onRenderSuccess(DMTemplateAd ad, String channelName) {
                        // Reference check: only the auction winner's render counts. Before the
                        // auction, bestAd is null, so renders are kept for the auction to find.
                        synchronized (SplashAdLoader.this) {
                            // Compares the channel object by reference to the winner's channel.
                            if (bestAd != null && channel == bestAd.getChannel()) {
                                // 成功了, 不管有没有回调, 标记已展示, 可展示回调
                                renderSucceeded = true;
                                notifyRenderSuccess(listener);
                            } else if (bestAd == null) {
                                // Renders from losing channels after the auction are dropped.
                                renderedAds.add(ad);
                            }
                        }
                    }

                    @Override
                    public void onRenderFail(int code, String error) {
                        Logger.logError("开屏广告渲染失败的渠道: " + channel.name());
                        // Forwards only the current winner's failure; after notifyRenderSuccess
                        // has cleared bestAd, a later failure is not forwarded.
                        if (bestAd != null && channel == bestAd.getChannel()) {
                            // 最佳渠道渲染失败,如果有回调,就回调
                            if (listener != null) {
                                listener.onRenderFail(code, error);
                            }
                        }
                    }
                }));
            }
            // Accepts no new tasks but lets the submitted loads run on.
            loaderPool.shutdown();
        } catch (Throwable e) {
            Logger.logError("开屏->load()->异常 : " + e);
            if (listener != null) {
                listener.onLoadFail(ErrorResult.failed(), "开屏广告load异常 : " + e);
            }
        }
    }

    /**
     * Counts terminal callbacks until their number equals the channel count. Example: with 3
     * channels the third callback starts the auction; a channel that reports twice is counted
     * twice.
     */
    public final void onChannelFinished(final AbstractChannel channel, final List<AbstractChannel> channels,
                                        TimerTask listenerTask, String TAG) {
        try {
            if (finishedChannels != null) {
                finishedChannels.add(channel);

                if (finishedChannels.size() == channels.size()) {
                    Logger.logDebug("开屏->" + TAG + "->所有渠道已请求完成,开始处理竞价");
                    // The collection is nulled right after reaching the count, so a later callback
                    // skips this block and the auction is not started twice from here.
                    if (finishedChannels != null) {
                        finishedChannels.clear();
                        finishedChannels = null;
                    }

                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }

                    // Runs the auction only if the timer has not already started it.
                    if (listenerTask != null && listenerTask.cancel()) {
                        // Runs the auction on the calling channel's thread, so the listener is
                        // called there instead of on the timer thread.
                        listenerTask.run();
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError(TAG + "->开屏->onLoadFinish->异常 : " + e);
        }
    }

    // 看下是否需要回调通知外层
    public final synchronized void notifyRenderSuccess(DMSplashAdListener listener) {
        if (bestAd != null && renderSucceeded) {
            renderSucceeded = false;
            if (listener != null) {
                listener.onRenderSuccess(bestAd.getAd());
                bestAd = null;
            } else {
                Logger.logError("开屏广告渲染完成,但是回调监听为空,无法回调");
            }
        }
    }
}
