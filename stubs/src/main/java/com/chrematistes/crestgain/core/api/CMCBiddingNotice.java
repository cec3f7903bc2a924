// Stand-in for the CMC mediation SDK's CMCBiddingNotice: the win/loss notices the host
// (CMCMediation) sends to a client-side bid when its load ends.
package com.chrematistes.crestgain.core.api;

import java.util.Map;

public interface CMCBiddingNotice {
    void notifyBidWin(double winnerPrice, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String lossCode, double winnerPrice, Map<String, Object> extra);

    void notifyBidDisplay(boolean isWinner, double displayPrice);

    CMCAdConst.CURRENCY getNoticePriceCurrency();
}
