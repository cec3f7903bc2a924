// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMNativeAdContainer: the view group a self-render
// native ad is put into.
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
