package com.bririvan.sdk.common.code;

/**
 * Why a bid was lost; the code fills {ERROR_CODE} of the loss notice.
 */
public enum DMAdBiddingCode {
    BUY_THROUGH_OTHER_CHANNEL(1);

    private final int code;

    DMAdBiddingCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
