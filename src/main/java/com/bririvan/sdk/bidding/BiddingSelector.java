/*
 * Picks the highest-bidding ad from a batch of loaded ads and tells each losing ad it lost to that
 * price. It then sends one batch report of the trackers the losing ads collected. handleLoadResult
 * runs this selection, stamps the winner with a fresh expiry and the code id, and keeps the cache
 * list sorted by price (highest first), then by expiry (earliest first). The remaining methods
 * assemble per-channel tracker messages. The class has no fields, but selectBidWinner empties the
 * list passed to it.
 */
package com.bririvan.sdk.bidding;

import android.content.Context;

import com.bririvan.sdk.ad.AdRecord;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.feed.UnionTrackReporter;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.storage.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 竞价选择器
 * 负责竞价选择逻辑
 */
public class BiddingSelector {

    /**
     * 选择竞价胜利者
     *
     * @param loadSuccessList 竞价结果列表
     * @return 竞价胜利的广告
     */
    public AdRecord selectBidWinner(Context context, int adType, List<AdRecord> loadSuccessList, String codeId, String platformType) {
        // targetChannel holds the best record seen so far; unionTrackerList gets every other
        // non-null record, which are the ones later notified of their loss.
        AdRecord targetChannel = null;
        List<AdRecord> unionTrackerList = new ArrayList<>();
        if (loadSuccessList != null && loadSuccessList.size() > 0) {
            for (int i = 0; i < loadSuccessList.size(); i++) {
                AdRecord channel = loadSuccessList.get(i);
                if (channel == null) {
                    continue;
                }
                Logger.logDebug(platformType + "竞价渠道: " + channel.getChannelName() +
                        " ,价格 = " + channel.getBidPrice() + " 分" + ",竞价渠道 : " +
                        loadSuccessList.size() + " 个");
                if (targetChannel == null) {
                    targetChannel = channel;
                } else {
                    // The comparison is strictly greater, so a tie keeps the earlier record. For
                    // prices 5, 8, 8: 5 is taken first, the first 8 replaces it (5 becomes a
                    // loser), and the second 8 is not greater, so it is a loser and the first 8
                    // wins.
                    if (channel.getBidPrice() > targetChannel.getBidPrice()) {
                        unionTrackerList.add(targetChannel);
                        targetChannel = channel;
                    } else {
                        unionTrackerList.add(channel);
                    }
                }
            }
            // The caller's list is emptied here whenever it was non-empty, so after
            // handleLoadResult the request results are gone.
            loadSuccessList.clear();
        }
        
        if (targetChannel != null) {
            // The winner's price is passed to every loser as the price they lost to.
            Long highestPrice = targetChannel.getBidPrice();
            Logger.logInfo(platformType + "竞价成功的渠道: " + targetChannel.getChannelName() +
                    " ,价格 = " + highestPrice + " 分");
            
            if (unionTrackerList.size() > 0) {
                ArrayList<UnionTracker.UnionDspTracker> reqTrackers = new ArrayList<>();
                for (int i=0;i<unionTrackerList.size();i++) {
                    AdRecord channel = unionTrackerList.get(i);
                    if (channel == null) {
                        continue;
                    }
                    // Losing records with no ad are skipped without any notice. The log below
                    // reads the ad's own price, while the selection above compared the record's
                    // price.
                    DMTemplateAd ad = channel.getAd();
                    if (ad==null) {
                        continue;
                    }
                    Logger.logError(platformType + "竞价失败的渠道: " + channel.getChannelName() + " ,价格 = " + ad.getBidPrice() + " 分");
                    // TemplateAd losers get the private variant, which receives reqTrackers. A
                    // TemplateAd loser with no tracker gets no loss notice at all.
                    if (ad instanceof TemplateAd) {
                        TemplateAd feedAd = (TemplateAd) ad;
                        ChannelAdTracker cadTracker = channel.getTracker();
                        if (cadTracker != null) {
                            feedAd.biddingFailedPrivate(reqTrackers, cadTracker,highestPrice,DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
                        }
                    } else {
                        // Other ad types get the plain loss callback and are not given
                        // reqTrackers.
                        ad.biddingFailed(highestPrice, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
                    }
                }
                // The report goes out once per selection, and only if reqTrackers is non-empty
                // after all losers were handled.
                if (reqTrackers.size() > 0) {
                    UnionTrackReporter.reportDspTrackers(context, adType, "https://u-sdk-track.example/union/lwin", codeId, reqTrackers, platformType + "->竞价失败渠道列表->");
                }
            } else {
                Logger.logError(platformType + "竞价失败的渠道为空,无需上报渠道竞价失败");
            }
        }
        // Returns null if the list was null or empty, or held only null entries.
        return targetChannel;
    }

    /**
     * 处理请求结果,进行竞价并添加到缓存池
     * @param aRequestResult 请求结果
     * @param reqAdList 缓存池
     * @param config 广告配置
     */
    public void handleLoadResult(Context context,int adType, List<AdRecord> aRequestResult, List<AdRecord> reqAdList, DMAdConfig config,String platformType) {
        // With no results, nothing is selected or notified.
        if (aRequestResult == null || aRequestResult.size() <= 0) {
            Logger.logError(platformType + "请求失败");
            return;
        }
        // This check runs before selection, so a null cache or config returns early: the results
        // list is left uncleared and the losers get no notice.
        if (reqAdList == null || config == null) {
            Logger.logError(platformType + "缓存池或配置为空,未请求到有效的缓存广告");
            return;
        }

        // Selection also empties aRequestResult and reports the losers.
        AdRecord record = this.selectBidWinner(context,adType, aRequestResult, config.getCodeId(),platformType);
        if (record != null) {
            // The winner gets a fresh expiry and the code id before it enters the cache.
            record.refreshExpireTime();
            record.setCodeId(config.getCodeId());
            reqAdList.add(record);
            // The whole cache is re-sorted after each add. For (10, exp 200), (10, exp 100), (12,
            // exp 300) the order becomes 12/300, 10/100, 10/200. Collections.sort is stable, so
            // records equal on both keys keep their insertion order.
            Collections.sort(reqAdList, new Comparator<AdRecord>() {
                @Override
                public int compare(AdRecord o1, AdRecord o2) {
                    // 优先按价格降序排序
                    int priceCompare = Long.compare(o2.getBidPrice(), o1.getBidPrice());
                    if (priceCompare == 0) {
                        // 价格相同时，按过期时间升序排序
                        return Long.compare(o1.getExpireTime(), o2.getExpireTime());
                    }
                    return priceCompare;
                }
            });
        } else {
            Logger.logError(platformType + "未请求到有效的缓存广告");
        }
    }

    /**
     * 添加渠道Tracker
     * @param bidTrackerList Tracker列表
     * @param channelTracker 渠道Tracker
     */
    public void addChannelTracker(List<UnionTracker.UnionDspTracker> bidTrackerList, ChannelAdTracker channelTracker,String platformType) {
        // A null list or null tracker is ignored, so nothing is added.
        if (bidTrackerList == null || channelTracker == null) {
            return;
        }
        UnionTracker.UnionDspTracker rta = OpenUtils.createChannelTracker(channelTracker,"聚合SDK->" + platformType + "组装广告出价Tracker->");
        bidTrackerList.add(rta);
    }

    /**
     * 判断是否是第三方渠道
     * @param key 渠道名
     * @return 是否是第三方渠道
     */
    public boolean isThirdPartyChannel(String key) {
        // Compares against "domob" ignoring case; any other name counts as third party. A null key
        // throws NullPointerException.
        return !key.equalsIgnoreCase("domob");
    }

    /**
     * 组装渠道的上报Tracker
     * @param dspId 渠道标识
     * @param channelTracker 渠道上报
     * @return UnionDspTracker
     */
    public UnionTracker.UnionDspTracker buildUnionTracker(int dspId, ChannelAdTracker channelTracker) {
        UnionTracker.UnionDspTracker.Builder builder = UnionTracker.UnionDspTracker.newBuilder();
        // Any Throwable from the setters is logged and swallowed, and build still runs with
        // whatever fields were set before the failure.
        try {
            builder.setUnionDspId(dspId);
            // With a null tracker, only the dsp id is set.
            if (channelTracker != null) {
                builder.setUnionAppid(channelTracker.getChannelAppId());
                builder.setUnionAdZoneId(channelTracker.getChannelCodeId());
            }
        } catch (Throwable e) {
            // The nested try keeps a failure inside logging from escaping the method.
            try {
                Logger.logError(dspId + "渠道组装req-tracker异常 : " + e.toString());
            } catch (Throwable e2) {

            }
        }
        return builder.build();
    }


}
