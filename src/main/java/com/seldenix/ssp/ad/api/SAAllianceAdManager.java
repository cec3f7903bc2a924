package com.seldenix.ssp.ad.api;

import android.app.Activity;

/**
 * Creates the object that loads and shows ads for one activity.
 */
public class SAAllianceAdManager {

    SAAllianceAdManager() {
    }

    /** Null without an activity. */
    public SAAllianceAd createSAAllianceAd(Activity activity) {
        return activity == null ? null : new SAAllianceAd(activity);
    }
}
