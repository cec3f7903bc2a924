// Stand-in for the Taku (AnyThink) SDK's ATBaseAdAdapter: the base of every custom network adapter.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;
    protected ATBiddingListener mBiddingListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public boolean isAdReady() {
        return true;
    }

    public final void notifyATLoadFail(String errorCode, String errorMsg) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }

    /** Host entry: sets the listener fields, then asks for a client-side bid (bidding != null) or a plain load. */
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                             ATCustomLoadListener loadListener, ATBiddingListener bidding) {
        mLoadListener = loadListener;
        mBiddingListener = bidding;
        if (bidding == null) {
            loadCustomNetworkAd(context, serverExtra, localExtra);
        } else if (!startBiddingRequest(context, serverExtra, localExtra, bidding)) {
            loadListener.onAdLoadError("", getClass().getName() + " does not bid");
        }
    }
}
