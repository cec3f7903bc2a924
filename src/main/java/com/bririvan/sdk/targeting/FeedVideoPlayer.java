/*
 * Plays one feed ad video inside a container view's TextureView, using an already downloaded local
 * file when there is one and otherwise streaming the online URL. The constructor only binds views
 * and waits. Playback begins when the TextureView's surface becomes available: that calls prepare,
 * which creates a MediaPlayer and installs the prepared, completion and error callbacks through
 * setListeners. The integer playState is shared by all these callbacks and decides what each may
 * do. Most failure paths end in playError, which shows the cover image in place of the video, and
 * pause, resume and destroy are driven from outside.
 */
package com.bririvan.sdk.targeting;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.storage.FileUriUtils;
import com.bririvan.sdk.storage.ImageLoader;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.tracking.AdTrackingReporter;

import java.io.File;

public class FeedVideoPlayer {

    public Context context;
    public FrameLayout parentLayout; // 父布局
    public ImageView coverImage; // 视频封面图
    public TextureView textureView; // 视频原生播放器
    public ImageView loadingImage; // 视频播放加载中的loading动画
    public DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad;
    public File videoFile; // 本地视频文件
    public String videoUrl; // 在线视频链接url
    public String coverUrl = ""; // 视频封面图片
    public DMTemplateAd.AdListener listener;
    /**
     * Null before the first prepare and again after completion, a handled error or destroy;
     * prepare releases any previous instance before creating a new one, so this class holds at
     * most one player at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Only 11 lets pause and resume act, the error listener acts only in 10 or 11, and 12 keeps a
     * re-created surface from starting playback again; 13 does not, so a failed video is prepared
     * again when a new surface arrives.
     */
    public int playState = 10; // 播放状态,启动10,播放中11,完成12,失败13
    /**
     * Set once by destroy; it turns later destroy calls into no-ops and stops the surface callback
     * from preparing a new player.
     */
    public boolean destroyed = false; // 是否已经销毁了

    public FeedVideoPlayer(Context context,
                           DMAdsApi.RTBAdsResponseInfo.Seat.Ad adInfo,
                           View container,
                           File localUrl,
                           String onLineUrl,
                           String coverUrl,
                           DMTemplateAd.AdListener listener) {

        // Any exception during setup ends in playError and state 13; for example, a container
        // without the video view id leaves textureView null, and setting its listener then throws.
        try {

            this.context = context;
            this.ad = adInfo;
            this.videoFile = localUrl;
            this.videoUrl = onLineUrl;
            this.coverUrl = coverUrl;
            this.listener = listener;

            // 1 初始化UI
            parentLayout = container.findViewById(R.id.dm_ads_feed_video_parent);
            PlatformUtils.showView(parentLayout);
            coverImage = container.findViewById(R.id.dm_ads_feed_video_cover);
            loadingImage = container.findViewById(R.id.dm_ads_feed_video_loading_img);
            textureView = container.findViewById(R.id.dm_ads_feed_video_view);

            // 2 监听TextureView状态
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

                    // TextureView已可用,可以启动视频播放器
                    if (FeedVideoPlayer.this.playState != 12 && !FeedVideoPlayer.this.destroyed) {
                        Logger.logInfo("多盟->信息流播放器->TextureView 可用,可以开始播放视频");
                        // Playback can only start once a SurfaceTexture exists, because prepare
                        // wraps textureView.getSurfaceTexture() in a Surface for the player;
                        // within this class this callback is the only caller of prepare.
                        FeedVideoPlayer.this.prepare();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                    // Returning true lets the TextureView release the SurfaceTexture itself; the
                    // player is not torn down here, which is left to completion, error or destroy.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        } catch (Throwable throwable) {
            playError("视频初始化异常: " + throwable);
        }
    }

    public final void prepare() {

        try {

            // Without a context or TextureView nothing is prepared, and control falls through to
            // the no-resource failure below.
            if (context != null && textureView != null) {

                // 创建MediaPlayer实例
                if (mediaPlayer != null) {
                    // Releases a player left from an earlier surface, for example after a failure,
                    // before a new one replaces the field.
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                Surface surface = new Surface(textureView.getSurfaceTexture());
                mediaPlayer.setSurface(surface);
                surface.release();

                // A 优先使用已经下载过的本地视频资源
                if (videoFile != null && videoFile.exists()) {
                    Uri videoUri = FileUriUtils.getUriForFile(context, videoFile);
                    if (videoUri != null) {
                        Logger.logInfo("多盟->信息流播放器->准备播放 本地 视频");
                        mediaPlayer.setDataSource(context, videoUri);
                        // Local data is prepared synchronously on the calling thread and shows no
                        // loading animation; the listeners are attached after this returns.
                        mediaPlayer.prepare();
                        setListeners();
                        return;
                    } else {
                        Logger.logError("多盟->信息流播放器->本地视频资源uri为空,即将在线播放");
                    }
                }

                // B 没有本地资源,使用在线视频播放
                if (!TextUtils.isEmpty(videoUrl)) {
                    Logger.logInfo("多盟->信息流播放器->准备播放 在线 视频");
                    if (loadingImage != null) {
                        PlatformUtils.showView(loadingImage);
                        ImageLoader.loadResourceImage(context, R.drawable.dm_ads_loading, loadingImage);
                    }
                    mediaPlayer.setDataSource(videoUrl);
                    mediaPlayer.prepareAsync();
                    setListeners();
                    return;
                }

            }

            // 如果既没有本地文件,也没有在线链接,直接置为播放失败
            playError("未发现有效资源,播放失败");

        } catch (Throwable throwable) {
            // Exceptions from setDataSource or prepare, such as an unreadable file or a bad URL,
            // end in the failed state.
            playError("视频准备异常 : " + throwable);
        }

    }

    /**
     * Installs the prepared, completion and error callbacks on the current mediaPlayer, so it must
     * run after prepare has created it; a null player throws here and is only logged, leaving
     * playState unchanged.
     */
    public final void setListeners() {

        try {

            // 视频成功准备好
            mediaPlayer.setOnPreparedListener(mp -> {
                if (mp != null) {
                    try {
                        int width = mp.getVideoWidth();
                        int height = mp.getVideoHeight();
                        Logger.logInfo("多盟->信息流播放器->视频准备完成,即将播放->width= " + width + ", height= " + height);
                        // PlatformUtils.fitVideoSize receives the decoded width and height before
                        // playback starts.
                        PlatformUtils.fitVideoSize(textureView, width, height, coverImage);
                        mp.start();
                        // Entering 11 enables pause and resume; the loading animation is hidden
                        // and onAdShow fires only after start has been called.
                        this.playState = 11;
                        PlatformUtils.hideView(loadingImage);
                        if (this.listener != null) {
                            this.listener.onAdShow();
                        }
                        // 上报视频开始播放事件
                        AdTrackingReporter.reportVideoProgress(this.ad, 1, 0, "激励视频开始播放事件->");
                        // 开始预加载封面图
                        if (!TextUtils.isEmpty(this.coverUrl)) {
                            // Starts fetching the cover while the video plays; showCover uses the
                            // same coverUrl when playback completes.
                            ImageLoader.preloadImage(this.context, this.coverUrl);
                        }
                    } catch (Throwable throwable) {
                        playError("视频准备完播放时出现异常 : " + throwable);
                    }
                }
            });

            // 视频播放完毕或中断
            mediaPlayer.setOnCompletionListener(mp -> {
                try {
                    Logger.logInfo("多盟->信息流播放器->视频播放完成");
                    // State 12 is set before cleanup, so a later surface callback does not prepare
                    // again and destroy skips its progress report.
                    this.playState = 12;
                    // Completion reports code 8 with progress 100; destroy uses the same code with
                    // the partial percentage for unfinished videos.
                    AdTrackingReporter.reportVideoProgress(this.ad, 8, 100, "激励视频播放完成事件->");
                    // false keeps the last frame on screen until the cover image has actually
                    // loaded, and only then swaps the views.
                    showCover(false);
                    mp.release();
                    // Clearing the field makes pause, resume and destroy skip the released player.
                    mediaPlayer = null;
                } catch (Throwable throwable) {
                    playError("视频播放完成后处理出现异常 : " + throwable);
                }

            });

            // 播放异常
            mediaPlayer.setOnErrorListener(((mp, what, extra) -> {
                try {
                    // Errors arriving in state 12 or 13 are ignored, so a failure is handled at
                    // most once.
                    if (this.playState == 10 || this.playState == 11) {
                        mp.release();
                        mediaPlayer = null;
                        PlatformUtils.hideView(loadingImage);
                        playError("视频播放失败, what = " + what + " ,extra = " + extra);
                    }
                }catch (Throwable e) {
                    Logger.logError("多盟->信息流播放器->播放失败处理异常: " + e);
                }
                // Returning true tells MediaPlayer the error was handled, so it does not also call
                // the completion listener.
                return true;
            }));

        } catch (Throwable throwable) {
            Logger.logError("多盟->信息流播放器->设置视频播放监听异常 : " + throwable);
        }

    }

    /**
     * Loads coverUrl into coverImage and swaps it in for the TextureView; when context, coverUrl
     * or the view is missing it only logs, and the video view stays as it is.
     */
    public final void showCover(boolean isPlayError) {
        try {
            if (this.context == null || TextUtils.isEmpty(this.coverUrl) || coverImage == null) {
                Logger.logError("多盟->信息流播放器->缩略图加载失败,view为空");
                return;
            }
            // After a failure the views are swapped at once, before the image arrives; after
            // completion the swap waits for a successful load, so a failed load leaves the last
            // video frame showing.
            if (isPlayError) {
                PlatformUtils.showView(coverImage);
                PlatformUtils.hideView(textureView);
            }
            Logger.logDebug("多盟->信息流播放器->开始加载视频缩略图,是否播放失败: " + isPlayError);
            ImageLoader.loadImage(this.context, this.coverUrl, this.coverImage, new ImageLoader.LoadListener() {
                @Override
                public boolean onSuccess() {
                    Logger.logInfo("多盟->信息流播放器->视频缩略图加载成功");
                    if (!isPlayError) {
                        PlatformUtils.showView(FeedVideoPlayer.this.coverImage);
                        PlatformUtils.hideView(FeedVideoPlayer.this.textureView);
                    }
                    return false;
                }

                @Override
                public boolean onError(String message) {
                    Logger.logInfo("多盟->信息流播放器->视频缩略图加载失败");
                    return true;
                }
            });
        } catch (Throwable exception) {
            Logger.logError("多盟->信息流播放器->加载缩略图异常: " + exception);
        }
    }

    /**
     * Acts only in state 11 while the player is actually playing, so calls made before
     * preparation, after completion or after destroy are ignored.
     */
    public void pause() {
        try {
            if (this.playState == 11 && this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                Logger.logDebug("多盟->信息流播放器->视频暂停播放");
            }
        } catch (Throwable throwable) {
            Logger.logError("多盟->信息流播放器->pausePlay()出现异常: " + throwable);
        }

    }

    /**
     * Restarts only a prepared, paused player in state 11; after completion or failure the player
     * is gone and nothing happens.
     */
    public void resume() {
        try {
            if (this.playState == 11 && this.mediaPlayer != null && !this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
                Logger.logDebug("多盟->信息流播放器->视频继续播放");
            }
        } catch (Throwable throwable) {
            Logger.logError("多盟->信息流播放器->resumePlay()出现异常: " + throwable);
        }

    }

    /**
     * Teardown that runs once: it reports how far an unfinished video got, then stops and frees
     * the player.
     */
    public void destroy() {

        try {
            if (this.destroyed) {
                return;
            }

            this.destroyed = true;
            Logger.logError("多盟->信息流播放器->开始执行页面销毁");

            if (this.mediaPlayer != null) {
                // 计算播放进度,监测上报
                if (this.playState != 12 && ad != null) {
                    int duration = this.mediaPlayer.getDuration();
                    int currentDuration = this.mediaPlayer.getCurrentPosition();
                    // Zero or negative values, such as the -1 getDuration returns when no duration
                    // is known, skip the report and also avoid dividing by zero.
                    if (duration > 0 && currentDuration > 0) {
                        int progress = currentDuration * 100 / duration;
                        Logger.logDebug("多盟->信息流播放器->视频停止时的实际播放进度是: " + progress + "%");
                        AdTrackingReporter.reportVideoProgress(this.ad, 8, progress, "激励视频播放进度事件->");
                    }
                }

                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.stop();
                }
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }

        } catch (Throwable throwable) {
            Logger.logError("多盟->信息流播放器->计算视频播放进度出现异常: " + throwable);
        }

    }

    /**
     * Central failure path: state 13 blocks pause, resume and further error handling, and the
     * cover replaces the video immediately.
     */
    public final void playError(String message) {
        try {
            this.playState = 13;
            Logger.logError("多盟->信息流播放器->" + message);
            showCover(true);
        } catch (Throwable throwable) {
            Logger.logError("多盟->信息流播放器->playError()出现异常: " + throwable + " ,msg: " + message);
        }

    }
}
