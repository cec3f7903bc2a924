package com.bririvan.sdk.platform.base;

import android.content.Context;

import com.bririvan.sdk.feed.UnionTrackReporter;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.storage.PlatformUtils;

/**
 * Base of the channel ad wrappers: the net bid from a network's ecpm and the mediation reports of
 * a network's ad (bid won, bid lost, impression, click).
 */
public class ChannelBaseAd {

    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * The bid the SDK enters for a network's ecpm (RMB cents), less the network's margin in
     * percent, rounded in the SDK's favour.
     */
    public static long getPrice(long ecpm, float profitRate) {
        return PlatformUtils.calcNetPrice(ecpm, profitRate);
    }

    public static void platformAdBiddingSuccessReport(Context context, ChannelAdTracker tracker, String TAG) {
        UnionTrackReporter.reportWin(context, tracker, TAG);
    }

    public static void platformAdBiddingFailedReport(Context context, ChannelAdTracker tracker, String TAG) {
        UnionTrackReporter.reportLoseWin(context, tracker, TAG);
    }

    public static void platformAdShowReport(Context context, ChannelAdTracker tracker, String TAG) {
        UnionTrackReporter.reportImpression(context, tracker, TAG);
    }

    public static void platformAdClickReport(Context context, ChannelAdTracker tracker, String TAG) {
        UnionTrackReporter.reportClick(context, tracker, TAG);
    }
}
