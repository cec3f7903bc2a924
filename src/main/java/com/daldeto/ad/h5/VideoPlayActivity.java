package com.daldeto.ad.h5;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import com.daldeto.ad.R;
import com.daldeto.ad.VideoAdCallback;
import com.daldeto.ad.VideoAdManager;
import com.daldeto.ad.ad.bean.AdObject;
import com.daldeto.ad.exception.ZFAdError;

/**
 * Plays the reward video that VideoAdManager holds: expose when it starts, reward when it ends,
 * then the close button shows.
 */
public class VideoPlayActivity extends Activity {
    private VideoAdCallback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdObject adObject = VideoAdManager.getInstance().getAdObject();
        mCallback = VideoAdManager.getInstance().getCallback();
        if (mCallback == null || adObject == null || adObject.video == null || TextUtils.isEmpty(adObject.video.url)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_ad_rc_videoplay);
        final VideoView videoView = findViewById(R.id.videoView);
        final View closeView = findViewById(R.id.tv_close_time);
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            mCallback.onAdExpose();
        });
        videoView.setOnCompletionListener(mp -> {
            mCallback.onAdReward();
            closeView.setVisibility(View.VISIBLE);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            mCallback.onAdError(new ZFAdError(what, "video play error " + extra));
            finish();
            return true;
        });
        findViewById(R.id.layout_click).setOnClickListener(v -> mCallback.onAdClick());
        closeView.setOnClickListener(v -> {
            mCallback.onAdClose();
            finish();
        });
        videoView.setVideoURI(Uri.parse(adObject.video.url));
    }
}
