package com.bririvan.sdk.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.storage.Logger;

public class OpenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isVertical(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True while the activity can still show a window: not null, finishing or destroyed.
     */
    public static boolean checkActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The network part of a mediation report: the network and its app and slot ids.
     */
    public static UnionTracker.UnionDspTracker createChannelTracker(ChannelAdTracker tracker, String TAG) {
        UnionTracker.UnionDspTracker.Builder builder = UnionTracker.UnionDspTracker.newBuilder();
        if (tracker != null) {
            builder.setUnionDspId(tracker.getDspId())
                    .setUnionAppid(tracker.getChannelAppId())
                    .setUnionAdZoneId(tracker.getChannelCodeId());
        } else {
            Logger.logError(TAG + "tracker为空");
        }
        return builder.build();
    }
}
