package com.seldenix.ssp.ad.api.expressfeed;

/**
 * Playback events of an express feed ad with a video.
 */
public interface SAExpressFeedAdVideoListener {
    void onVideoResume();

    void onVideoError(int code, String msg);

    void onVideoLoad();

    void onVideoStartPlay();

    void onVideoPause();

    void onVideoComplete();
}
