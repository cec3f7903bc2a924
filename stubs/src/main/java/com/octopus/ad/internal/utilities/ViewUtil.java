/* Stand-in for the Octopus ad SDK's view helper: the screen width in dp, from the display metrics. */
package com.octopus.ad.internal.utilities;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
