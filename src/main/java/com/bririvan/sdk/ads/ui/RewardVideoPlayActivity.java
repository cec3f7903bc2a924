/*
 * Plays a rewarded video ad full-screen, counts down to the reward point, and turns touches and
 * shakes into ad clicks, deeplinks or landing pages. A caller stores the ad, media source, tracker
 * and listener in static fields through setAdData before the activity starts. onCreate then builds
 * the views, fills in the ad data and wires the events, and the TextureView's surface callback
 * starts loadVideo. MediaPlayer callbacks drive mediaPlayState, the once-per-second countdown task
 * and the reward grant. AdStateRegistry's showStates and clickStates maps, keyed by respId, limit
 * exposure and click reporting to once per response. The close, skip and error paths call
 * finishPlayback, and onDestroy clears the registry entries and most of the static ad state.
 */
package com.bririvan.sdk.ads.ui;

import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.callback.DeeplinkResultCallback;
import com.bririvan.sdk.click.AdClickInfo;
import com.bririvan.sdk.common.base.BaseActivity;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.common.ui.CustomDialog;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.download.AdActionListener;
import com.bririvan.sdk.feed.AppMonitor;
import com.bririvan.sdk.model.GeneralConfig;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.rtb.AdStateRegistry;
import com.bririvan.sdk.rtb.BaseAdLoader;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.FileUriUtils;
import com.bririvan.sdk.storage.ImageLoader;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.storage.SimpleClickListener;
import com.bririvan.sdk.targeting.AdClickHandler;
import com.bririvan.sdk.targeting.ShakeSensorManager;
import com.bririvan.sdk.targeting.TargetConfigHelper;
import com.bririvan.sdk.tracking.AdTrackingReporter;
import com.bririvan.sdk.tracking.RewardChecker;

import java.io.File;
import java.util.List;

/**
 * Reward Video Play Activity
 * Displays reward video and handles playback
 */
public class RewardVideoPlayActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    /**
     * Static ad state, written by setAdData and read by the activity instance. It must be set
     * before the activity is created, because onCreate reports an error when ad is null or when
     * both adFile and videoUrl are missing.
     */
    public static DMAdConfig dmAdConfig;
    public static DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad;
    public static String videoUrl;
    public static File adFile;
    public static DMTemplateAd.RewardAdListener rewardListener;
    public static ChannelAdTracker channelTracker;
    /**
     * codeId is copied from dmAdConfig. Together with dspId and templateId, it selects the general
     * config and the matching media option.
     */
    public static String codeId = "";
    public static int dspId = 0;
    /**
     * successTime is passed unchanged to the impression report; onDestroy resets it to 0.
     */
    public static long successTime = 0L;
    /**
     * respId keys this ad's entries in AdStateRegistry.showStates and clickStates. onDestroy
     * removes those entries and resets it.
     */
    public static String respId = "";

    /**
     * Holds the skip confirmation while it is open. Its dismiss listener resumes playback and
     * drops this reference, so the next close tap builds a new dialog.
     */
    public CustomDialog confirmDialog;
    /**
     * The countdown Runnable. pauseVideo removes it, resumeVideo reposts it, and
     * releaseProgressTimer nulls it together with handler, which stops any later resume from
     * restarting it.
     */
    public Runnable task;
    /**
     * A checked switch means muted. fillData sets it to the opposite of the media option's
     * play-sounds flag, and both the prepared listener and the check listener map checked to
     * volume 0.
     */
    public CheckBox mSoundSwitchIb;
    public TextView mCountDownTv;
    public ImageView mCloseIv;
    public FrameLayout mContainer;
    public TextureView mVideoView;
    public ImageView mPlayIv;
    public ImageView mRewardVideoCoverImageIv;
    public FrameLayout adLayout;
    public ImageView mRewardVideoAdLogoIv;
    public TextView mRewardVideoAdTitleTv;
    public TextView mRewardVideoAdDescTv;
    public FrameLayout checkLayout;
    public ImageView mRewardVideoShakeIv;
    public TextView mRewardVideoAdShakeTv;
    public FrameLayout mProgressLayout;
    public ProgressBar mDownloadProgress;
    public TextView mDownloadText;
    public ImageView adLoadingImage;
    /**
     * Created in loadVideo and set to null after completion or in onDestroy, so pause, resume and
     * the tap toggle do nothing once it is released.
     */
    public MediaPlayer adMediaPlayer;
    /**
     * Created in fillData with the screen size in dp. Touch handlers record positions into it, and
     * the click reports take it.
     */
    public AdClickInfo clickInfo;
    public ShakeSensorManager shakeSensorManager;
    public String videoCoverUrl = "";
    /**
     * Prevents granting the reward twice. The countdown reaching 0 and video completion both set
     * it before calling rewardUser. Once it is true, the close button closes without confirmation.
     */
    public boolean isReward = false;
    /**
     * Starts at 10002 and becomes 70001 in onCreate on a non-vertical screen. It must be settled
     * before fillData and initEvents, which use it to match media options and the general config.
     */
    public int templateId = 10002;
    // 10 = preparing, 11 = playing, 12 = completed, 13 = error
    public int mediaPlayState = 10;
    /**
     * Taken from the matched media option. 0 grants the reward directly; any other value goes
     * through RewardChecker.
     */
    public int awardCbType = 0;
    /**
     * Set when the configured gyroscope sensitivity is not positive; resumeShake then does
     * nothing.
     */
    public boolean shakeDisabled = false;
    /**
     * The activity is constructed on the main thread, so this Handler posts the countdown task
     * there. releaseProgressTimer nulls it, and startProgressTimer creates a new one when needed.
     */
    public Handler handler = new Handler();
    /**
     * Read from the general config's app-optimize switch and passed to every deeplink and web-view
     * open.
     */
    public boolean directOpen = false;

    /**
     * Stores everything the activity needs in static fields and must be called before the activity
     * starts. codeId is read from dmAdConfig, so a null dmAdConfig throws here.
     */
    public static void setAdData(DMAdConfig dmAdConfig, DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad, int dspId, String url,
                                 File file, ChannelAdTracker channelAdTracker, long timestamp, String requestId, DMTemplateAd.RewardAdListener listener) {
        RewardVideoPlayActivity.dmAdConfig = dmAdConfig;
        codeId = dmAdConfig.getCodeId();
        RewardVideoPlayActivity.ad = ad;
        RewardVideoPlayActivity.dspId = dspId;
        videoUrl = url;
        adFile = file;
        successTime = timestamp;
        rewardListener = listener;
        channelTracker = channelAdTracker;
        respId = requestId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an ad and at least one media source, a local file or a non-empty URL. The order
        // of the calls below matters: initViews creates the views that fillData writes into, and
        // fillData creates the clickInfo that the shake callback in initEvents uses.
        if (ad != null && (adFile != null || !TextUtils.isEmpty(videoUrl))) {
            // Use the landscape template when the screen is not vertical
            if (!OpenUtils.isVertical(this)) {
                templateId = 70001;
            }
            initViews();
            fillData();
            initEvents();
            AppMonitor.getInstance().registerLifecycleCallbacks(getApplication());
        } else {
            // The message joins three booleans showing which of ad, adFile and videoUrl were null.
            // showError then notifies onVideoError and finishes.
            showError("" + (ad == null) + (adFile == null) + (videoUrl == null));
        }
    }

    /**
     * Load and play video
     */
    public final void loadVideo() {
        // Called from onSurfaceTextureAvailable, so the view's SurfaceTexture exists when the
        // Surface below is built. Any exception, including a bad data source, ends the activity
        // through showError.
        try {
            if (this.mContext == null || this.mVideoView == null) {
                showError("");
                return;
            }

            this.adMediaPlayer = new MediaPlayer();
            Surface adSurface = new Surface(this.mVideoView.getSurfaceTexture());
            this.adMediaPlayer.setSurface(adSurface);

            // The local file is preferred and prepared synchronously. If the file is missing or
            // FileUriUtils returns no URI, control falls through to the remote URL. Example:
            // adFile exists but its URI is null, so an error is logged and videoUrl is used if it
            // is non-empty.
            if (adFile != null && adFile.exists()) {
                Uri adUri = FileUriUtils.getUriForFile(this.mContext, adFile);
                if (adUri != null) {
                    Logger.logInfo("");
                    this.adMediaPlayer.setDataSource(this.mContext, adUri);
                    this.adMediaPlayer.prepare();
                    setupPlayerListeners();
                    return;
                }
                Logger.logError("");
            }

            if (!TextUtils.isEmpty(videoUrl)) {
                Logger.logInfo("");
                // The remote source is prepared asynchronously, so a loading image is shown
                // meanwhile; the prepared listener hides it once playback starts.
                this.adLoadingImage = findViewById(R.id.dm_ads_reward_video_loading_img);
                PlatformUtils.showView(this.adLoadingImage);
                ImageLoader.loadResourceImage(this, R.drawable.dm_ads_loading, this.adLoadingImage);
                this.adMediaPlayer.setDataSource(videoUrl);
                this.adMediaPlayer.prepareAsync();
                setupPlayerListeners();
                return;
            }

            // Reached only when neither the file nor the URL could be used, so playback cannot
            // start.
            showError("");
        } catch (Throwable e) {
            showError("" + e);
        }
    }

    /**
     * Set up media player callbacks
     */
    public final void setupPlayerListeners() {
        // The prepared listener starts playback and the countdown. The completion listener grants
        // the reward and swaps in the cover. The error listener ends the activity only before
        // completion.
        try {
            this.adMediaPlayer.setOnPreparedListener(mp -> {
                if (mp == null) return;
                try {
                    int adVideoW = mp.getVideoWidth();
                    int adVideoH = mp.getVideoHeight();
                    Logger.logInfo("" + adVideoW + "" + adVideoH);
                    PlatformUtils.fitVideoSize(this.mVideoView, adVideoW, adVideoH, this.mRewardVideoCoverImageIv);

                    // The countdown is the smaller of the configured reward time and the duration
                    // in whole seconds. Example: a 30 500 ms video gives 30; a reward time of 15
                    // gives a 15 s countdown, and a reward time of 45 gives 30. Without
                    // dmAdConfig, the full duration is used.
                    int adVideoTime = mp.getDuration() / 1000;
                    int rewardTime = dmAdConfig != null ? dmAdConfig.getRewardTime() : adVideoTime;
                    int currentTime = rewardTime > adVideoTime ? adVideoTime : rewardTime;
                    Logger.logDebug("" + adVideoTime + "" + rewardTime + "" + currentTime + "");

                    PlatformUtils.showView(this.mCountDownTv);
                    // Posting the task before mp.start() works because the task runs on the same
                    // looper only after this callback returns, when the player is already playing.
                    startProgressTimer(mp, currentTime);
                    mp.start();
                    mediaPlayState = 11;
                    PlatformUtils.hideView(this.adLoadingImage);
                    PlatformUtils.showView(this.mSoundSwitchIb);

                    // Exposure is reported only when showStates holds respId mapped to false.
                    // Setting it to true first means a second prepare of the same response skips
                    // onAdShow and the three reports. If the map lacks respId, nothing is reported
                    // here.
                    if (AdStateRegistry.showStates != null && AdStateRegistry.showStates.containsKey(respId) &&
                            !AdStateRegistry.showStates.get(respId).booleanValue()) {
                        AdStateRegistry.showStates.put(respId, true);
                        if (rewardListener != null) {
                            rewardListener.onAdShow();
                        }
                        AdTrackingReporter.reportVideoProgress(ad, 1, 0, "");
                        BaseAdLoader.reportExposure(this.mContext, channelTracker, "");
                        AdTrackingReporter.reportImpression(this.mContext, successTime, ad, "");
                    }

                    if (!TextUtils.isEmpty(this.videoCoverUrl)) {
                        ImageLoader.preloadImage(this.mContext, this.videoCoverUrl);
                    }
                    try {
                        // Applies the mute state the switch already holds from fillData. If
                        // setting the volume fails, the switch is hidden instead of playback
                        // ending.
                        if (this.mSoundSwitchIb.isChecked()) {
                            mp.setVolume(0f, 0f);
                        } else {
                            mp.setVolume(1f, 1f);
                        }
                    } catch (Throwable e1) {
                        PlatformUtils.hideView(this.mSoundSwitchIb);
                    }
                } catch (Throwable e1) {
                    showError("" + e1);
                }
            });

            this.adMediaPlayer.setOnCompletionListener(mp -> {
                try {
                    Logger.logInfo("");
                    // State 12 stops onSurfaceTextureAvailable from reloading, lets the close
                    // button close without confirmation, and makes the error listener ignore later
                    // errors.
                    mediaPlayState = 12;
                    // The countdown stops first, so it no longer updates the label or grants the
                    // reward after this point.
                    releaseProgressTimer();
                    if (this.mSoundSwitchIb != null) {
                        this.mSoundSwitchIb.setClickable(false);
                        PlatformUtils.hideView(this.mSoundSwitchIb);
                    }
                    if (this.mCountDownTv != null) {
                        this.mCountDownTv.setText("");
                    }
                    // If the countdown already granted the reward, isReward is true and only
                    // onVideoComplete fires. With no listener, neither the reward nor completion
                    // is signalled.
                    if (rewardListener != null) {
                        if (!isReward) {
                            isReward = true;
                            rewardUser();
                        }
                        rewardListener.onVideoComplete();
                    }

                    AdTrackingReporter.reportVideoProgress(ad, 8, 100, "");
                    // When the cover loads, the cover view takes over the full-screen tap handling
                    // and replaces the video view.
                    ImageLoader.loadImage(this.mContext, this.videoCoverUrl, this.mRewardVideoCoverImageIv, new ImageLoader.LoadListener() {
                        @Override
                        public boolean onSuccess() {
                            Logger.logInfo("");
                            bindTouchListener(mRewardVideoCoverImageIv);
                            PlatformUtils.showView(mRewardVideoCoverImageIv);
                            PlatformUtils.hideView(mVideoView);
                            return false;
                        }

                        @Override
                        public boolean onError(String msg) {
                            Logger.logInfo("");
                            return true;
                        }
                    });
                    // The player is released and the field cleared, so later pause and resume
                    // calls leave it alone.
                    mp.release();
                    this.adMediaPlayer = null;
                } catch (Throwable e1) {
                    // Any failure during completion handling closes the activity.
                    Logger.logError("" + e1);
                    finishPlayback();
                }
            });

            this.adMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Errors end the activity only while preparing or playing. Returning true marks
                // the error as handled, which by MediaPlayer's contract keeps the completion
                // listener from running for it.
                if (mediaPlayState == 10 || mediaPlayState == 11) {
                    showError("" + what + "" + extra);
                }
                return true;
            });
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Start countdown timer
     */
    public final void startProgressTimer(MediaPlayer mp, long totalSec) {
        try {
            // A non-positive length, such as a configured reward time of 0, skips the countdown
            // entirely; the reward then comes only from the completion listener.
            if (totalSec > 0) {
                // releaseProgressTimer may have cleared the handler, so it is rebuilt here.
                if (this.handler == null) {
                    this.handler = new Handler();
                }
                this.task = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mp != null && mp.isPlaying()) {
                                // Remaining seconds are the total minus the whole seconds played.
                                // Example: a total of 15 at position 14 800 ms gives 14 played and
                                // 1 left; at 15 000 ms it gives 0, which grants the reward.
                                long adVideoCurrentTime = (long) (mp.getCurrentPosition() / 1000);
                                long adDown = totalSec - adVideoCurrentTime;
                                // Once the remaining time is negative, or the player has stopped,
                                // the task is not reposted. resumeVideo posts it again after a
                                // pause.
                                if (adDown >= 0) {
                                    if (mCountDownTv != null) {
                                        mCountDownTv.setText("" + adDown + "");
                                    }
                                    // The reward at 0 requires both dmAdConfig and a listener, and
                                    // isReward limits it to one grant.
                                    if (adDown == 0 && !isReward &&
                                            dmAdConfig != null && rewardListener != null) {
                                        isReward = true;
                                        rewardUser();
                                    }
                                    if (handler != null) {
                                        handler.postDelayed(this, 1000);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            Logger.logError("" + e);
                        }
                    }
                };
                this.handler.post(this.task);
            } else {
                Logger.logError("");
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
            PlatformUtils.hideView(this.mCountDownTv);
        }
    }

    /**
     * Initialize UI interaction event listeners
     */
    public final void initEvents() {
        try {
            // Checked mutes and unchecked restores full volume, applied only while the player is
            // playing. If the player throws, the switch is hidden.
            this.mSoundSwitchIb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    if (this.adMediaPlayer != null && this.adMediaPlayer.isPlaying()) {
                        if (isChecked) {
                            this.adMediaPlayer.setVolume(0f, 0f);
                        } else {
                            this.adMediaPlayer.setVolume(1f, 1f);
                        }
                    }
                } catch (Throwable e) {
                    PlatformUtils.hideView(this.mSoundSwitchIb);
                }
            });

            this.mCloseIv.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    try {
                        // Once the user is rewarded or the video has completed, closing is
                        // immediate with onAdClose. Otherwise the user must confirm the skip in a
                        // dialog.
                        if (isReward || mediaPlayState == 12) {
                            if (rewardListener != null) {
                                rewardListener.onAdClose();
                            }
                            finishPlayback();
                        } else {
                            confirmDialog = new CustomDialog(mActivity)
                                    .setMessage("")
                                    .setRightText("")
                                    .setLeftClickListener("", () -> {
                                        try {
                                            // Reports how far playback got, as a whole percent.
                                            // Example: position 12 000 ms of 30 000 ms gives 40. A
                                            // zero duration or position skips the report.
                                            if (adMediaPlayer != null && mediaPlayState != 12) {
                                                int totalDuration = adMediaPlayer.getDuration();
                                                int currentPosition = adMediaPlayer.getCurrentPosition();
                                                if (totalDuration > 0 && currentPosition > 0) {
                                                    int adClosePlayPercent = currentPosition * 100 / totalDuration;
                                                    Logger.logDebug("" + adClosePlayPercent + "");
                                                    AdTrackingReporter.reportVideoProgress(ad, 8, adClosePlayPercent, "");
                                                }
                                            }
                                        } catch (Throwable e1) {
                                            Logger.logError("" + e1);
                                        } finally {
                                            if (rewardListener != null) {
                                                rewardListener.onSkipVideo();
                                                finishPlayback();
                                            } else {
                                                finishPlayback();
                                            }
                                        }
                                    });
                            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Any dismissal resumes playback and clears the dialog
                                    // reference.
                                    resumeVideo();
                                    if (confirmDialog != null) {
                                        confirmDialog = null;
                                    }
                                }
                            });
                            // The dialog is shown and the video paused only when
                            // OpenUtils.checkActivity accepts the activity and the dialog is not
                            // already showing.
                            if (!confirmDialog.isShowing() &&
                                    OpenUtils.checkActivity(mActivity)) {
                                confirmDialog.show();
                                pauseVideo();
                            }
                        }
                    } catch (Throwable e2) {
                        Logger.logError("" + e2);
                        finishPlayback();
                    }
                }
            });

            // The general config for this template, DSP and code id supplies the deeplink open
            // mode and the shake sensitivity.
            GeneralConfig cfg = TargetConfigHelper.getGeneralConfig(templateId, dspId, codeId, "");
            directOpen = cfg.isAppOptimizeSwitch();
            int sensitivity = cfg.getGyroscopeSensitivity();

            // A positive sensitivity creates the shake detector. Its trigger marks clickInfo as a
            // shake, sets action type 2 and calls handleAdClick as a shake with isFullClick false,
            // which relies on clickInfo from fillData.
            if (sensitivity > 0) {
                shakeSensorManager = new ShakeSensorManager(this.mContext, sensitivity, "", () -> {
                    clickInfo.markShake();
                    clickInfo.setActionType(2);
                    handleAdClick(true, false);
                });
            } else {
                // Otherwise shake is disabled: the icon is hidden and the prompt text shows the
                // material's ad words when there are any.
                shakeDisabled = true;
                Logger.logError("");
                PlatformUtils.hideView(this.mRewardVideoShakeIv);
                if (this.mRewardVideoAdShakeTv != null) {
                    this.mRewardVideoAdShakeTv.setText("");
                    if (ad != null) {
                        DMAdsApi.RTBAdsResponseInfo.Seat.Ad.Material m = ad.getMaterial();
                        if (m != null && !TextUtils.isEmpty(m.getAdWords())) {
                            this.mRewardVideoAdShakeTv.setText("" + m.getAdWords());
                        }
                    }
                }
            }

            // The container handles full-screen taps. adLayout and checkLayout use setupTouch,
            // which always routes to handleAdClick, with isFullClick true only for checkLayout.
            bindTouchListener(this.mContainer);
            setupTouch(this.adLayout, false);
            setupTouch(this.checkLayout, true);
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * On ACTION_DOWN, records the touch position while this response is unclicked and returns true
     * so ACTION_UP is delivered. On ACTION_UP, uploads the click the same way, then always calls
     * handleAdClick, so repeat taps still open the ad without a second report. Other actions
     * return false.
     */
    public final void setupTouch(View view, boolean checkLayout) {
        if (view != null) {
            view.setOnTouchListener((v, event) -> {
                try {
                    int adClickAction = event.getAction();
                    if (adClickAction == MotionEvent.ACTION_DOWN) {
                        if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                                !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                            AdClickHandler.recordTouchPosition(this.mContext, clickInfo, event);
                        }
                        return true;
                    }
                    if (adClickAction == MotionEvent.ACTION_UP) {
                        if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                                !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                            AdClickHandler.handleAdClick(this.mContext, clickInfo, event, ad, "");
                        }
                        this.handleAdClick(false, checkLayout);
                        return true;
                    }
                } catch (Throwable e) {
                    Logger.logError("" + e);
                }
                return false;
            });
        }
    }

    /**
     * Sets the download text when the click action ends: the success text, or on failure the
     * material's ad words when present.
     */
    public final void updateProgressText(boolean isProgressSuccess) {
        try {
            if (this.mDownloadText != null) {
                if (isProgressSuccess) {
                    this.mDownloadText.setText("");
                } else {
                    if (ad != null) {
                        DMAdsApi.RTBAdsResponseInfo.Seat.Ad.Material m = ad.getMaterial();
                        if (m != null && !TextUtils.isEmpty(m.getAdWords())) {
                            this.mDownloadText.setText(m.getAdWords());
                            return;
                        }
                    }
                    Logger.logError("");
                    this.mDownloadText.setText("");
                }
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Handle ad click (shake or touch)
     * @param isShake Is triggered by shake
     * @param isFullClick Whether the click came from the action button area
     */
    public final void handleAdClick(boolean isShake, boolean isFullClick) {
        // The first click for each respId flips clickStates and reports it. Later calls skip the
        // reporting but still reach openDeeplinkWithListener.
        try {
            Logger.logError("" + respId + "" + (AdStateRegistry.clickStates != null ? AdStateRegistry.clickStates.toString() : ""));
            if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                    !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                AdStateRegistry.clickStates.put(respId, true);
                if (isShake) {
                    if (this.clickInfo != null) {
                        // For a shake, shouldSkipClick chooses the report. True calls onAdClick
                        // and reports a normal click, both only when a listener exists. False
                        // reports an automatic click without onAdClick.
                        boolean clickFilter = TargetConfigHelper.shouldSkipClick(
                                codeId, dspId, templateId, "");
                        if (clickFilter) {
                            if (rewardListener != null) {
                                rewardListener.onAdClick();
                                AdTrackingReporter.reportAdClick(this.mContext, ad, this.clickInfo, "");
                            }
                        } else {
                            AdTrackingReporter.reportAdClickAuto(this.mContext, ad, this.clickInfo, "");
                        }
                    } else {
                        Logger.logError("");
                    }
                } else if (rewardListener != null) {
                    rewardListener.onAdClick();
                }
                // The channel tracker click is reported for both shake and touch, once per
                // response.
                BaseAdLoader.reportClick(this.mContext, channelTracker, "");
            }

            // The callbacks show the progress layout, copy the percent into the bar and text, and
            // on finish or failure set the final text through updateProgressText.
            AdClickHandler.openDeeplinkWithListener(this, ad, this.directOpen, isFullClick, new AdActionListener() {
                @Override
                public void onStart() {
                    PlatformUtils.showView(mProgressLayout);
                }

                @Override
                public void onProgress(int progress) {
                    try {
                        if (mProgressLayout != null) {
                            if (mDownloadProgress != null) {
                                mDownloadProgress.setProgress(progress);
                            }
                            if (mDownloadText != null) {
                                mDownloadText.setText("" + progress + "");
                            }
                        }
                    } catch (Throwable e) {
                        Logger.logError("" + e);
                    }
                }

                @Override
                public void finish() {
                    updateProgressText(true);
                }

                @Override
                public void onFailed() {
                    updateProgressText(false);
                }
            });
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Full-screen tap handler, bound to the container and, after completion, to the cover image.
     * On ACTION_UP it prefers the deeplink, then a click-through or landing URL, and otherwise
     * toggles pause and resume. The click is uploaded only while respId is unclicked.
     */
    public final void bindTouchListener(View touchView) {
        if (touchView != null) {
            touchView.setOnTouchListener((v, event) -> {
                try {
                    int fullScreenAction = event.getAction();
                    if (fullScreenAction == MotionEvent.ACTION_DOWN) {
                        if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                                !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                            AdClickHandler.recordTouchPosition(this.mContext, clickInfo, event);
                        }
                        return true;
                    }
                    if (fullScreenAction == MotionEvent.ACTION_UP) {
                        if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                                !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                            AdClickHandler.handleAdClickUpload(this.mContext, clickInfo, event, ad, false, "");
                        }
                        if (ad != null && !TextUtils.isEmpty(ad.getDeeplinkUrl())) {
                            Logger.logDebug("" + this.directOpen);
                            // Below Android 12 (API 31) the deeplink attempt returns its result
                            // immediately. From API 31 on, the deeplink is opened with a delay and
                            // the result arrives through the callback. In both cases
                            // handleClickResult decides what follows.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                int tryResult = AdClickHandler.tryOpenDeeplink(this.mActivity, ad,
                                        this.directOpen, false);
                                handleClickResult(tryResult);
                            } else {
                                AdClickHandler.openDeeplinkDelayed(this.mActivity, ad,
                                        this.directOpen, false, false, null, new DeeplinkResultCallback() {
                                            @Override
                                            public void onResult(int code) {
                                                handleClickResult(code);
                                            }
                                        });
                            }
                        } else if (ad != null && (!TextUtils.isEmpty(ad.getClickThroughUrl()) ||
                                !TextUtils.isEmpty(ad.getLandingUrl()))) {
                            openLandingPage();
                        } else {
                            // With no link at all, a tap toggles playback. After completion the
                            // player is null, so the tap only logs.
                            if (this.adMediaPlayer != null) {
                                if (this.adMediaPlayer.isPlaying()) {
                                    pauseVideo();
                                } else {
                                    resumeVideo();
                                }
                            } else {
                                Logger.logError("");
                            }
                        }
                        return true;
                    }
                } catch (Throwable e) {
                    Logger.logError("" + e);
                }
                return false;
            });
        }
    }

    /**
     * Process click result
     * @param resultCode Result code
     */
    public final void handleClickResult(int resultCode) {
        // Result 1 falls back to the landing page when a click-through or landing URL exists, and
        // otherwise toggles playback. Any other result counts as a click and is reported once per
        // respId with onAdClick, the channel click and the ad click report.
        try {
            if (resultCode == 1) {
                if (ad != null && (!TextUtils.isEmpty(ad.getClickThroughUrl()) ||
                        !TextUtils.isEmpty(ad.getLandingUrl()))) {
                    openLandingPage();
                } else {
                    Logger.logError("");
                    if (this.adMediaPlayer != null) {
                        if (this.adMediaPlayer.isPlaying()) {
                            pauseVideo();
                        } else {
                            resumeVideo();
                        }
                    } else {
                        Logger.logError("");
                    }
                }
            } else {
                Logger.logError("" + respId + "" +
                        (AdStateRegistry.clickStates != null ? AdStateRegistry.clickStates.toString() : ""));
                if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                        !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                    AdStateRegistry.clickStates.put(respId, true);
                    if (rewardListener != null) {
                        rewardListener.onAdClick();
                    }
                    BaseAdLoader.reportClick(this.mContext, channelTracker, "");
                    if (this.clickInfo != null) {
                        AdTrackingReporter.reportAdClick(this.mContext, ad, this.clickInfo, "");
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Open landing page
     */
    public final void openLandingPage() {
        // Reports the click once per respId, then always opens the web view, so repeated taps
        // reopen the page without duplicate reports.
        try {
            Logger.logError("" + respId + "" +
                    (AdStateRegistry.clickStates != null ? AdStateRegistry.clickStates.toString() : ""));
            if (AdStateRegistry.clickStates != null && AdStateRegistry.clickStates.containsKey(respId) &&
                    !AdStateRegistry.clickStates.get(respId).booleanValue()) {
                AdStateRegistry.clickStates.put(respId, true);
                if (this.clickInfo != null) {
                    AdTrackingReporter.reportAdClick(this.mContext, ad, this.clickInfo, "");
                }
                if (rewardListener != null) {
                    rewardListener.onAdClick();
                }
                BaseAdLoader.reportClick(this.mContext, channelTracker, "");
            }
            AdClickHandler.openWebView(this, ad, this.directOpen);
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Grant reward to user
     */
    public final void rewardUser() {
        // Both callers set isReward first, so this runs once per playback. With awardCbType 0, the
        // reward arrives at once as valid with no extras. Otherwise RewardChecker decides through
        // a callback, and a non-empty reason is passed in a Bundle. In both cases the countdown
        // label is updated after the listener.
        try {
            if (this.awardCbType == 0) {
                if (rewardListener != null) {
                    rewardListener.onRewardArrived(true, null);
                }
                if (this.mCountDownTv != null) {
                    this.mCountDownTv.setText("");
                }
            } else {
                new RewardChecker().checkReward(this, dmAdConfig, (isValid, reason) -> {
                    Bundle extras = null;
                    if (!TextUtils.isEmpty(reason)) {
                        extras = new Bundle();
                        extras.putString("", reason);
                    }
                    if (rewardListener != null) {
                        rewardListener.onRewardArrived(isValid, extras);
                    }
                    if (mCountDownTv != null) {
                        mCountDownTv.setText("");
                    }
                });
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Fill ad data
     */
    public final void fillData() {
        // Runs after initViews. A missing view or a null ad throws into showError and ends the
        // activity. The title falls back to the description, and the logo is hidden if the icon
        // fails to load.
        try {
            DMAdsApi.RTBAdsResponseInfo.Seat.Ad.Material m = ad.getMaterial();
            if (m != null) {
                this.videoCoverUrl = m.getVideoCover();
                if (!TextUtils.isEmpty(ad.getAppName())) {
                    this.mRewardVideoAdTitleTv.setText(ad.getAppName());
                }
                if (!TextUtils.isEmpty(m.getTitle())) {
                    this.mRewardVideoAdDescTv.setText(m.getTitle());
                } else if (!TextUtils.isEmpty(m.getDescription())) {
                    this.mRewardVideoAdDescTv.setText(m.getDescription());
                }
                if (!TextUtils.isEmpty(m.getAdWords())) {
                    this.mRewardVideoAdShakeTv.setText("" + m.getAdWords());
                }
                ImageLoader.loadRoundedImage(this.mContext, m.getIconUrl(), this.mRewardVideoAdLogoIv, new ImageLoader.LoadListener() {
                    @Override
                    public boolean onSuccess() {
                        Logger.logDebug("");
                        return false;
                    }

                    @Override
                    public boolean onError(String msg) {
                        PlatformUtils.hideView(mRewardVideoAdLogoIv);
                        Logger.logError("" + msg);
                        return true;
                    }
                });
            }

            // clickInfo is created here with the screen size in dp, so the touch and shake
            // handlers set up in initEvents have it.
            int adWidth = OpenUtils.px2dip(this, OpenUtils.getScreenWidth(this));
            int adHeight = OpenUtils.px2dip(this, OpenUtils.getScreenHeight(this));
            this.clickInfo = new AdClickInfo();
            this.clickInfo.setShowWidth(adWidth);
            this.clickInfo.setShowHeight(adHeight);

            // The first media option whose ad position id equals codeId and whose template id
            // equals templateId sets the mute switch and the reward callback type. With no match,
            // both keep their current values.
            AdConfig adConfig = SdkManager.getAdConfig();
            if (adConfig != null) {
                List<Config.MediaOption> mediaOptions = adConfig.getMediaOptions();
                if (mediaOptions == null || mediaOptions.size() <= 0) {
                    Logger.logError("");
                    return;
                }
                for (int mediaOptionsIndex = 0; mediaOptionsIndex < mediaOptions.size(); ++mediaOptionsIndex) {
                    Config.MediaOption mod = mediaOptions.get(mediaOptionsIndex);
                    if (mod != null && mod.getAdpId().equals(codeId) && mod.getTemplateId() == templateId) {
                        Logger.logDebug("" + templateId);
                        this.mSoundSwitchIb.setChecked(!mod.getPlaySounds());
                        this.awardCbType = mod.getAwardCbTypeValue();
                        break;
                    }
                }
            } else {
                Logger.logError("");
            }
        } catch (Throwable e) {
            showError("" + e);
        }
    }

    /**
     * Initialize UI views
     */
    public final void initViews() {
        // Inflates the layout and looks up every view the other methods use. Registering this
        // activity as the TextureView listener is what later triggers loadVideo. A failure here
        // ends the activity.
        try {
            setContentView(R.layout.dm_ads_reward_video);
            this.mSoundSwitchIb = findViewById(R.id.dm_ads_reward_video_sound_switch);
            this.mCountDownTv = findViewById(R.id.dm_ads_reward_video_time);
            this.mCloseIv = findViewById(R.id.dm_ads_reward_video_close);
            this.mContainer = findViewById(R.id.dm_ads_reward_video_parent);
            this.mVideoView = findViewById(R.id.dm_ads_reward_video_view);
            this.mVideoView.setSurfaceTextureListener(this);
            this.mPlayIv = findViewById(R.id.dm_ads_reward_video_pause);
            this.mRewardVideoCoverImageIv = findViewById(R.id.dm_ads_reward_video_cover);

            adLayout = findViewById(R.id.dm_ads_reward_video_ad_layout);

            this.mRewardVideoAdLogoIv = findViewById(R.id.dm_ads_reward_video_logo_img);

            this.mRewardVideoAdTitleTv = findViewById(R.id.dm_ads_reward_video_title);

            this.mRewardVideoAdDescTv = findViewById(R.id.dm_ads_reward_video_msg);

            checkLayout = findViewById(R.id.dm_ads_reward_video_check_parent);
            this.mRewardVideoShakeIv = findViewById(R.id.dm_ads_reward_video_check_shake);

            this.mRewardVideoAdShakeTv = findViewById(R.id.dm_ads_reward_video_check_text);

            this.mProgressLayout = findViewById(R.id.dm_ads_download_progress_bar_layout);
            this.mDownloadProgress = findViewById(R.id.dm_ads_download_progress_bar);
            this.mDownloadText = findViewById(R.id.dm_ads_download_progress_text);
        } catch (Throwable e) {
            showError("" + e);
        }
    }

    /**
     * Pause video playback
     */
    public final void pauseVideo() {
        // Pauses only a playing player and removes the countdown task, so the remaining time
        // freezes; the play icon is shown.
        try {
            if (this.adMediaPlayer != null && this.adMediaPlayer.isPlaying()) {
                this.adMediaPlayer.pause();
                if (this.handler != null && this.task != null) {
                    this.handler.removeCallbacks(this.task);
                }
                PlatformUtils.showView(this.mPlayIv);
                Logger.logDebug("");
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Resume video playback
     */
    public final void resumeVideo() {
        try {
            // Starts only a paused player and reposts the countdown task at once, so the label
            // refreshes without a one-second wait. After releaseProgressTimer, handler and task
            // are null and nothing is reposted.
            if (this.adMediaPlayer != null && !this.adMediaPlayer.isPlaying()) {
                this.adMediaPlayer.start();
                if (this.handler != null && this.task != null) {
                    this.handler.post(this.task);
                }
                PlatformUtils.hideView(this.mPlayIv);
                Logger.logDebug("");
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Release progress timer
     */
    public final void releaseProgressTimer() {
        try {
            // Clearing handler and task stops pause and resume from reposting a finished
            // countdown. startProgressTimer creates a new handler if it is called again.
            if (this.handler != null && this.task != null) {
                this.handler.removeCallbacks(this.task);
                this.handler = null;
                this.task = null;
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shake detection resumes on every resume, but the video resumes only in state 11, so a
        // completed or failed video stays stopped.
        Logger.logError("" + mediaPlayState + "" + this.shakeDisabled);
        resumeShake();
        if (mediaPlayState == 11) {
            resumeVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logError("" + mediaPlayState + "" + this.shakeDisabled);
        // Pauses the sensor and, only while playing, the video and its countdown.
        pauseShake();
        if (mediaPlayState == 11) {
            pauseVideo();
        }
    }

    @Override
    public void onDestroy() {
        // Drops this response from both registries and clears ad, config, listener and timestamp.
        // A later onCreate without a new setAdData therefore finds ad null and errors out. The
        // player and the sensor are released here even if finishPlayback already ran.
        super.onDestroy();
        try {
            if (!TextUtils.isEmpty(respId)) {
                if (AdStateRegistry.clickStates != null) {
                    AdStateRegistry.clickStates.remove(respId);
                }
                if (AdStateRegistry.showStates != null) {
                    AdStateRegistry.showStates.remove(respId);
                }
                respId = "";
            }
            releaseShake();
            releaseProgressTimer();
            if (this.adMediaPlayer != null) {
                this.adMediaPlayer.release();
                this.adMediaPlayer = null;
            }
            dmAdConfig = null;
            ad = null;
            rewardListener = null;
            successTime = 0;
            ImageLoader.clearGlideMemory(this);
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Resume shake sensor
     */
    public final void resumeShake() {
        try {
            // A disabled shake never resumes; pausing and destroying happen whenever a manager
            // exists.
            if (!this.shakeDisabled && this.shakeSensorManager != null) {
                this.shakeSensorManager.resume();
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Pause shake sensor
     */
    public final void pauseShake() {
        try {
            if (this.shakeSensorManager != null) {
                this.shakeSensorManager.pause();
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Release shake sensor
     */
    public final void releaseShake() {
        try {
            if (this.shakeSensorManager != null) {
                this.shakeSensorManager.destroy();
                this.shakeSensorManager = null;
            }
        } catch (Throwable e) {
            Logger.logError("" + e);
        }
    }

    /**
     * Display error
     * @param adError Error message
     */
    public final void showError(String adError) {
        // State 13 stops the error listener from reacting again. The method notifies onVideoError
        // and finishes; if that fails, finish is called directly unless the activity is already
        // finishing.
        try {
            mediaPlayState = 13;
            Logger.logError("" + adError);
            if (rewardListener != null) {
                rewardListener.onVideoError();
            }
            finishPlayback();
        } catch (Throwable e) {
            Logger.logError("" + e + "" + adError);
            if (!this.isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Finish playback and close Activity
     */
    public final void finishPlayback() {
        // Resets isReward, stops the countdown and a playing player, and clears adFile and
        // channelTracker. finish in the finally block runs even if a step throws; the player
        // itself is released in onDestroy.
        try {
            this.isReward = false;
            this.releaseProgressTimer();
            if (this.adMediaPlayer != null && this.adMediaPlayer.isPlaying()) {
                this.adMediaPlayer.stop();
            }
            adFile = null;
            channelTracker = null;
        } catch (Throwable e) {
            Logger.logError("" + e);
        } finally {
            finish();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // State 12 means playback completed, so a surface that becomes available again does not
        // start a new load.
        if (mediaPlayState != 12) {
            Logger.logInfo("");
            loadVideo();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key press is consumed, so back never closes the ad; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
