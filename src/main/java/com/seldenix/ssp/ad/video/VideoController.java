package com.seldenix.ssp.ad.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.HashMap;

/**
 * Plays the video of a video ad, muted until its audio switch is turned on.
 */
public class VideoController {
    public final VideoView videoView;
    /** The view clipped to rounded corners. */
    public final View clipView;
    public final AudioSwitchFactory audioSwitchFactory = new AudioSwitchFactory();
    private final String url;
    private MediaPlayer player;
    private boolean muted = true;

    public VideoController(Context context, String url) {
        this.url = url;
        videoView = new VideoView(context);
        clipView = videoView;
        videoView.setVideoURI(Uri.parse(url));
        videoView.setOnPreparedListener(mediaPlayer -> {
            player = mediaPlayer;
            applyVolume();
            mediaPlayer.start();
        });
    }

    /** Size of the video view in its (FrameLayout) container, centred. */
    public void setVideoSize(int width, int height) {
        videoView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }

    /** The frame at timeUs, or null when the video cannot be read. */
    public Bitmap getFrameAt(long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            return retriever.getFrameAtTime(timeUs);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    private void applyVolume() {
        if (player != null) {
            try {
                player.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
            } catch (IllegalStateException e) {
                player = null;
            }
        }
    }

    public class AudioSwitchFactory {
        /** The switch shown over the video; the end of the video goes to callback. */
        public View createView(VideoCompletionCallback callback) {
            videoView.setOnCompletionListener(callback);
            TextView view = new TextView(videoView.getContext());
            view.setText("静音");
            view.setOnClickListener(v -> {
                muted = !muted;
                applyVolume();
                view.setText(muted ? "静音" : "有声");
            });
            return view;
        }
    }
}
