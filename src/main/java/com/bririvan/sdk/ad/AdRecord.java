/*
 * Holds one loaded template ad together with the channel that supplied it, its bid price, ad slot
 * ID, tracking data and an expiry time. The constructor copies the channel name and bid price from
 * its arguments once, so later changes to the channel or ad do not show up in those fields. Expiry
 * starts at 0, which isValid treats as expired, so a record is valid only after refreshExpireTime
 * has been called.
 */
package com.bririvan.sdk.ad;

import com.bririvan.sdk.constants.AdTimeouts;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.storage.PlatformUtils;

public class AdRecord {
    public AbstractChannel channel;          //渠道配置信息
    public DMTemplateAd ad;                 //模版广告信息
    public long bidPrice = 0;                 //出价
    public String channelName = "";            //渠道名称
    public long expireTime = 0L;             //过期时间
    public String codeId = "";                 //广告位ID
    public boolean rewardRendered = false;   //标记激励视频是否渲染成功
    public ChannelAdTracker tracker;        //广告埋点数据

    /**
     * Either channel or adWrapper may be null; the matching name or price then keeps its default
     * of an empty string or 0.
     */
    public AdRecord(AbstractChannel channel, DMTemplateAd adWrapper, ChannelAdTracker tracker) {
        this.channel = channel;
        this.ad = adWrapper;
        if (channel != null) this.channelName = channel.name();
        if (adWrapper != null) this.bidPrice = adWrapper.getBidPrice();
        this.tracker = tracker;
    }

    public AbstractChannel getChannel() {
        return channel;
    }

    public DMTemplateAd getAd() {
        return ad;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * 判断当前广告是否过期
     *
     * @return true：未过期；false：过期
     */
    public boolean isValid() {
        // An expireTime of 0 means the record was never refreshed and counts as expired; otherwise
        // the record is valid strictly before the deadline. For example, refreshed at time T, it
        // is valid until T plus AD_VALID_DURATION milliseconds, exclusive.
        return expireTime != 0 && System.currentTimeMillis() < expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * 刷新记录过期时间
     */
    public void refreshExpireTime() {
        // Each call restarts the window from now instead of extending the previous deadline.
        expireTime = System.currentTimeMillis() + AdTimeouts.AD_VALID_DURATION;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public boolean isRewardRendered() {
        return rewardRendered;
    }

    public void setRewardRendered(boolean rewardVideoRenderSuccess) {
        this.rewardRendered = rewardVideoRenderSuccess;
    }


    public ChannelAdTracker getTracker() {
        return tracker;
    }

    @Override
    public String toString() {
        return "\n{ 渠道 : " + channelName +
                ", price : " + bidPrice +
                ", 广告位ID : " + codeId +
                ", 有效期至 : " + PlatformUtils.formatTime(expireTime) +
                ", 激励视频是否渲染成功 : " + rewardRendered +
                ", ChannelAdTracker= " + tracker +
                ", channel= " + channel +
                ", DMTemplateAd= " + ad + '}';
    }
}
