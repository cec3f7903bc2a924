package com.bririvan.sdk.platform.bean;

/**
 * The tracking data of an ad loaded from a channel: the network (dspId) and its app and slot ids,
 * the SDK slot and template, the network's margin (percent) and the raw and net prices in RMB
 * cents.
 */
public class ChannelAdTracker {
    public int dspId;
    public String dmCodeId = "";
    public int templateId;
    public String channelAppId = "";
    public String channelCodeId = "";
    public int profit;
    public long price;
    public long bidPrice;
    public long bidTs;

    public int getDspId() {
        return dspId;
    }

    public void setDspId(int dspId) {
        this.dspId = dspId;
    }

    public String getDmCodeId() {
        return dmCodeId;
    }

    public void setDmCodeId(String dmCodeId) {
        this.dmCodeId = dmCodeId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getChannelAppId() {
        return channelAppId;
    }

    public void setChannelAppId(String channelAppId) {
        this.channelAppId = channelAppId;
    }

    public String getChannelCodeId() {
        return channelCodeId;
    }

    public void setChannelCodeId(String channelCodeId) {
        this.channelCodeId = channelCodeId;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidTs(long bidTs) {
        this.bidTs = bidTs;
    }
}
