// Stand-in for the WindMill (Sigmob/ToBid) SDK's base of the custom ad adapters: what the host
// (WMMediation) tells an adapter and what the adapter reports to it. Prices are RMB cents.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomAdapter {
    WMMediation.Source source;

    /** 1 when the dashboard lets this ad source bid, else 0 (it loads at its fixed price). */
    public int getBiddingType() {
        return source.bidding ? 1 : 0;
    }

    public int getChannelId() {
        return source.channelId;
    }

    public void callLoadBiddingSuccess(BidPrice bidPrice) {
        source.bid(bidPrice);
    }

    public void callLoadSuccess() {
        source.loaded();
    }

    public void callLoadFail(WMAdapterError error) {
        source.answer(null, error.getErrorCode() + " " + error.getMessage());
    }

    /** The host's answer to a bid: the winning price and each loaded network's price. */
    public void notifyBiddingResult(boolean isBiddingWin, String winPrice, Map<String, Object> losMediaToPriceInCNY) {
    }

    public abstract boolean isReady();

    public abstract void destroyAd();

    abstract void load(Context context, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    void show(Activity activity, ViewGroup container, HashMap<String, String> options, Map<String, Object> serverExtra) {
    }

    void event(String name) {
        source.event(name);
    }
}
