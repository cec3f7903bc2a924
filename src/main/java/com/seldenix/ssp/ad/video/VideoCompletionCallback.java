package com.seldenix.ssp.ad.video;

import android.media.MediaPlayer;

/**
 * At the end of the video: releases the player and runs the show's end step.
 */
public class VideoCompletionCallback implements MediaPlayer.OnCompletionListener {
    private final VideoController controller;
    private final Runnable onEnd;

    public VideoCompletionCallback(VideoController controller, Runnable onEnd) {
        this.controller = controller;
        this.onEnd = onEnd;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        controller.videoView.stopPlayback();
        onEnd.run();
    }
}
