/*
 * Passes CMC bid win and loss notices on to a DMTemplateAd, casting prices to whole RMB cents.
 * Each notice is logged under a prefix supplied by the caller, and display notices are ignored.
 */
package com.bririvan.sdk.adapter.cmc;

import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingNotice;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.storage.Logger;

import java.util.Map;

public class BiddingTemplateCmc implements CMCBiddingNotice {

    public DMTemplateAd templateAd;
    /**
     * Prepended to each log message as is, so callers include their own separator, e.g.
     * "CMC-Banner->".
     */
    public String tag;

    public BiddingTemplateCmc(DMTemplateAd templateAd,String tag) {
        this.templateAd = templateAd;
        this.tag = tag;
    }

    @Override
    public void notifyBidWin(double winnerPrice, double secondPrice, Map<String, Object> map) {
        Logger.logInfo(tag + "收到竞价成功通知,价格 : " + winnerPrice);
        if (templateAd != null) {
            // Truncating cast: a winnerPrice of 250.7 is reported as 250.
            templateAd.biddingSuccess((long) winnerPrice);
        }
    }

    @Override
    public void notifyBidLoss(String lossCode, double winnerPrice, Map<String, Object> map) {
        Logger.logInfo(tag + "收到竞价失败通知,价格 : " + winnerPrice);
        if (templateAd != null) {
            // Each loss is reported as BUY_THROUGH_OTHER_CHANNEL, whatever lossCode arrives.
            templateAd.biddingFailed((long) winnerPrice, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
        }
    }


    @Override
    public void notifyBidDisplay(boolean isWinner, double displayPrice) {

    }

    @Override
    public CMCAdConst.CURRENCY getNoticePriceCurrency() {
        return CMCAdConst.CURRENCY.RMB_CENT;
    }
}
