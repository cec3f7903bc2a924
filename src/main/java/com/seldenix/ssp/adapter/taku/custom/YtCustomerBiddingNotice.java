package com.seldenix.ssp.adapter.taku.custom;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;

import java.util.Map;

/**
 * Taku's notices about a bid of a YT adapter, forwarded to the ad that bid. Taku sends the prices
 * in RMB cents, the unit the YT server settles in.
 */
public class YtCustomerBiddingNotice implements ATBiddingNotice {

    private final SAAllianceAd saAllianceAd;

    public YtCustomerBiddingNotice(SAAllianceAd saAllianceAd) {
        this.saAllianceAd = saAllianceAd;
    }

    @Override
    public void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> extra) {
        saAllianceAd.sendWinNotice(costPrice);
    }

    @Override
    public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
        saAllianceAd.sendLossNotice(winPrice, lossCode);
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
