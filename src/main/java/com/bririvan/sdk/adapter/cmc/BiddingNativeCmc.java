/*
 * Passes the outcome of a CMC bid on to a DMNativeAd. A win reports the winning price, and a loss
 * reports the winning price with a fixed reason code. Display notices are ignored, and prices are
 * declared as RMB cents.
 */
package com.bririvan.sdk.adapter.cmc;

import com.chrematistes.crestgain.core.api.CMCAdConst;
import com.chrematistes.crestgain.core.api.CMCBiddingNotice;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.storage.Logger;

import java.util.Map;

public class BiddingNativeCmc implements CMCBiddingNotice {

    public DMNativeAd nativeAd;

    public BiddingNativeCmc(DMNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void notifyBidWin(double winnerPrice, double secondPrice, Map<String, Object> map) {
        Logger.logInfo("CMC信息流自渲染->收到竞价成功通知,价格 : " + winnerPrice);
        if (nativeAd != null) {
            // The double price is cast to long, which drops any fraction, e.g. 123.9 becomes 123.
            nativeAd.biddingSuccess((long) winnerPrice);
        }
    }

    @Override
    public void notifyBidLoss(String lossCode, double winnerPrice, Map<String, Object> map) {
        Logger.logInfo("CMC信息流自渲染->收到竞价失败通知,价格 : " + winnerPrice);
        if (nativeAd != null) {
            // Each loss is reported as BUY_THROUGH_OTHER_CHANNEL; the incoming lossCode is not
            // passed on.
            nativeAd.biddingFailed((long) winnerPrice, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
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
