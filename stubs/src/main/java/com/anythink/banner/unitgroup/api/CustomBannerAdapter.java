// Stand-in for the Taku (AnyThink) SDK's CustomBannerAdapter: the base of custom banner adapters.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    public final void internalSetEventListener(CustomBannerEventListener listener) {
        mImpressionEventListener = listener;
    }
}
