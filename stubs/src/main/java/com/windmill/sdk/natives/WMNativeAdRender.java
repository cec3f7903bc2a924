// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMNativeAdRender: the app's view for a
// self-render native ad.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, WMNativeAdData adData);
}
