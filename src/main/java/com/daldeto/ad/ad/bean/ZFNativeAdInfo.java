package com.daldeto.ad.ad.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

//原生广告信息
public interface ZFNativeAdInfo extends ZFAdInfo {
    /**
     * Call after the express view was added to its parent.
     */
    void render(ViewGroup view);

    View getNativeExpressAdView(ViewGroup view);

    View getNativePopView();

    /**
     * Shows the ad as a pop over the activity.
     */
    void showPop(Activity activity);
}
