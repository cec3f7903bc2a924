// Stand-in for the Taku (AnyThink) SDK's ATBiddingNotice (win/loss notices of a client-side bid).
// The host (com.anythink.core.common.MediationHost) sends them when a load ends, with the prices in
// the notice's currency.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
