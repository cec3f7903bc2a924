// Stand-in for the CMC mediation SDK's CMCBiddingResult: an adapter's answer to a client-side bid.
package com.chrematistes.crestgain.core.api;

public class CMCBiddingResult {
    public final boolean isSuccess;
    public final double price;
    public final CMCBiddingNotice biddingNotice;
    public final String errorMsg;

    private CMCBiddingResult(boolean isSuccess, double price, CMCBiddingNotice notice, String errorMsg) {
        this.isSuccess = isSuccess;
        this.price = price;
        this.biddingNotice = notice;
        this.errorMsg = errorMsg;
    }

    public static CMCBiddingResult success(double price, String token, CMCBiddingNotice notice, CMCAdConst.CURRENCY currency) {
        return new CMCBiddingResult(true, price, notice, null);
    }

    public static CMCBiddingResult fail(String errorMsg) {
        return new CMCBiddingResult(false, 0, null, errorMsg);
    }
}
