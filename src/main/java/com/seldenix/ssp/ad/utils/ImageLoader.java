package com.seldenix.ssp.ad.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * Loads an image url (GIFs animate) into a view, through Glide.
 */
public class ImageLoader {

    /** Nothing is loaded once the activity is gone. sizeMultiplier scales the decoded size. */
    public static void load(WeakReference<Activity> activityRef, ImageView imageView, String url, float sizeMultiplier) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing() || imageView == null) {
            return;
        }
        Glide.with(activity).load(url).sizeMultiplier(sizeMultiplier).into(imageView);
    }
}
