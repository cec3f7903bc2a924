package com.seldenix.ssp.ad.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The context an ad may still draw in.
 */
public class ContextUtil {

    /** The referenced activity, or null once it is gone or finishing. */
    public static Context getContext(WeakReference<Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
