// Stand-in for the Taku (AnyThink) SDK's CustomRewardVideoAdapter: the base of custom reward adapters.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;

import java.util.Map;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;
    protected String mUserId;
    protected String mUserData;

    public abstract void show(Activity activity);

    @Override
    public abstract boolean isAdReady();

    /** The user id and custom data for server-side verification come in the local extra. */
    @Override
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                             ATCustomLoadListener loadListener, ATBiddingListener bidding) {
        mUserId = ATInitMediation.getStringFromMap(localExtra, ATAdConst.KEY.USER_ID);
        mUserData = ATInitMediation.getStringFromMap(localExtra, ATAdConst.KEY.USER_CUSTOM_DATA);
        super.internalLoad(context, serverExtra, localExtra, loadListener, bidding);
    }

    public final void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }
}
