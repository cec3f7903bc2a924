package com.daldeto.ad;

import com.daldeto.ad.ad.bean.AdObject;

/**
 * Hands the reward ad and its event callback to VideoPlayActivity.
 */
public class VideoAdManager {
    private static final VideoAdManager sInstance = new VideoAdManager();
    private VideoAdCallback mCallback;
    private AdObject mAdObject;

    public static VideoAdManager getInstance() {
        return sInstance;
    }

    public void setCallback(VideoAdCallback callback) {
        mCallback = callback;
    }

    public VideoAdCallback getCallback() {
        return mCallback;
    }

    public void setAdObject(AdObject adObject) {
        mAdObject = adObject;
    }

    public AdObject getAdObject() {
        return mAdObject;
    }

    public void clear() {
        mCallback = null;
        mAdObject = null;
    }
}
