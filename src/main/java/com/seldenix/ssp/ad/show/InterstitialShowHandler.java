/*
 * Drives the on-screen display of an interstitial ad held in an InterstitialAdImpl, one Message at
 * a time on the handler's looper. While impl.materialReady is false, each message adds 100 to
 * impl.waitTime and queues another message 100 ms later through impl.showHandler, stopping with
 * timeout callbacks once 4000 is reached. Once the material is ready, a message checks that the
 * screen orientation still matches, looks up any recorded download for the deeplink, inflates and
 * wires the layout chosen by impl.showStyle, sizes the media area, builds a background bitmap,
 * fills in video or image content, and shows an InterstitialDialog. Nearly all state lives in impl
 * fields that this handler both reads and writes, and impl.afterShow runs after every ready
 * attempt that returns normally, whether the show succeeded or not.
 */
package com.seldenix.ssp.ad.show;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.download.DownloadDbHelper;
import com.seldenix.ssp.ad.download.DownloadInfo;
import com.seldenix.ssp.ad.download.FileSizeUtil;
import com.seldenix.ssp.ad.image.RoundedBitmapUtil;
import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;
import com.seldenix.ssp.ad.loader.MaterialLoader;
import com.seldenix.ssp.ad.report.AdErrorReporter;
import com.seldenix.ssp.ad.template.SAAllianceContainerView;
import com.seldenix.ssp.ad.utils.ContextUtil;
import com.seldenix.ssp.ad.utils.DeeplinkUtil;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.utils.ImageLoader;
import com.seldenix.ssp.ad.video.VideoCompletionCallback;
import com.seldenix.ssp.ad.video.VideoController;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 展示控制
 */
public class InterstitialShowHandler extends Handler {
    /**
     * Shared ad state: this handler reads its flags and material and writes view references,
     * sizes, the background bitmap and the dialog straight back into it.
     */
    public final InterstitialAdImpl impl;

    /**
     * Messages are handled on the given looper's thread, and every view below is created and
     * changed on that thread.
     */
    public InterstitialShowHandler(InterstitialAdImpl interstitialAdImpl, Looper looper) {
        super(looper);
        this.impl = interstitialAdImpl;
    }

    /**
     * Each message is one attempt: msg's what and contents are not read here, so any message sent
     * to this handler triggers either a poll or a full show.
     */
    @Override
    public void handleMessage(Message msg) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            Looper.prepare();
        }
        super.handleMessage(msg);
        // materialReady gates the whole show path; until it is true the else branch keeps polling.
        if (impl.materialReady) {
            Activity activity = impl.activity;
            // Configuration.orientation is 1 for portrait and 2 for landscape; if it no longer
            // equals impl.orientation, the show is refused with a failure report and no view is
            // built.
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation != impl.orientation) {
                impl.reportError("Show failure", 100006, "2", "orientation is different");
            } else {
                // A null adData skips everything below and is reported with the reason "activity
                // is null".
                if (impl.adData != null) {
                    // A weak reference is kept so later lookups through impl.activityRef do not
                    // hold the activity; ContextUtil.getContext can still yield null, which each
                    // use below checks.
                    impl.activityRef = new WeakReference<>(activity);
                    Context context = ContextUtil.getContext(impl.activityRef);
                    // The download lookup only happens for material with a deeplink; with no
                    // deeplink impl.apkDownloaded keeps its previous value.
                    if (impl.material.getDeeplink() != null) {
                        String deeplink = impl.material.getDeeplink();
                        boolean downloaded = false;
                        // Only interactionType 1 with a context and a non-empty deeplink consults
                        // the download table; otherwise downloaded stays false and is stored as
                        // false.
                        if (impl.interactionType == 1 && context != null && deeplink != null && !deeplink.isEmpty()) {

                            String downloadDir = context.getExternalCacheDir() + "/nmssp_download/";
                            String url = impl.material.getDeeplink();
                            // The key is derived from the same URL that is used as the lookup key
                            // in the download table.
                            impl.deeplinkKey = DeeplinkUtil.toKey(url);

                            // The helper is closed in the finally block on every path, so each
                            // show opens and releases its own database connection.
                            DownloadDbHelper downloadDbHelper = new DownloadDbHelper(context);
                            try {
                                SQLiteDatabase sqLiteDatabase = downloadDbHelper.getWritableDatabase();
                                DownloadInfo downloadInfo = downloadDbHelper.query(sqLiteDatabase, url);
                                // A recorded size of zero means nothing has been fetched, so the
                                // file on disk is not checked.
                                if (downloadInfo.downloadedSize > 0) {
                                    File file = new File(downloadDir, downloadInfo.fileName);
                                    try {
                                        // The table can claim bytes the file no longer holds; when
                                        // the file is empty the stored size is reset to 0 and
                                        // written back. For example a row with downloadedSize 5000
                                        // and a 0-byte file is saved as 0 and downloaded stays
                                        // false.
                                        if (FileSizeUtil.getSize(file) == 0) {
                                            downloadInfo.downloadedSize = 0;
                                            downloadDbHelper.update(sqLiteDatabase, downloadInfo);
                                        } else {
                                            // Only an exact match counts as complete: a row at
                                            // 4999 of 5000 leaves downloaded false and
                                            // downloadState unchanged.
                                            if (downloadInfo.downloadedSize == downloadInfo.totalSize) {
                                                downloaded = true;
                                                impl.downloadState = 2;
                                            }
                                        }
                                    } catch (Exception es) {
                                        // File errors are reported with code 007 and do not stop
                                        // the show; downloaded keeps whatever value it had
                                        // reached.
                                        new AdErrorReporter().report(0, 0, "004", "NMInterstitialAdImpl 007: " + es.getMessage(), es);
                                    }
                                }
                            } catch (Exception es) {
                                // Database errors are reported with code 008 and likewise
                                // swallowed.
                                new AdErrorReporter().report(0, 0, "004", "NMInterstitialAdImpl 008: " + es.getMessage(), es);
                            } finally {
                                downloadDbHelper.close();
                            }
                        }
                        // Written whenever the material has a deeplink, so a deeplink ad that
                        // skipped the lookup ends with apkDownloaded false.
                        impl.apkDownloaded = downloaded;
                    }

                    // Reset on every show; the landscape widths and the 9:16 heights computed
                    // below start from this 320 dp base.
                    impl.showWidthDp = 320;
                    View contentView = null;
                    // showStyle "1" inflates the fullscreen layout resource and "2" the dialog
                    // layout resource in portrait; landscape (orientation 2) in either style uses
                    // impl.createLandscapeView. Any other style value leaves impl.showView as it
                    // was.
                    if (impl.showStyle.equals("1")) {
                        // Landscape fullscreen: the container impl holds after createLandscapeView
                        // is forced to 393 dp wide; the cast requires its parent to be a
                        // LinearLayout.
                        if (impl.orientation == 2) {
                            impl.showView = impl.createLandscapeView();
                            LinearLayout.LayoutParams showContainerParams = (LinearLayout.LayoutParams) impl.showContainer.getLayoutParams();
                            showContainerParams.width = DensityUtil.dp2px(activity, 393);
                            impl.showContainer.setLayoutParams(showContainerParams);
                        } else {
                            context = ContextUtil.getContext(impl.activityRef);
                            if (context != null) {
                                // Inflated without a parent, so the XML root's own layout_*
                                // attributes are not applied.
                                View nm_interstitial_fullscreen_view = LayoutInflater.from(context)
                                        .inflate(R.layout.layout_nmssp_ad_interstitial_fullscreen, null, false);
                                if (nm_interstitial_fullscreen_view != null) {
                                    SAAllianceContainerView sa_alliance_container_view = nm_interstitial_fullscreen_view.findViewById(R.id.sa_alliance_container_view);
                                    if (sa_alliance_container_view != null) {
                                        // The alliance container, when the layout has one, is
                                        // handed impl.containerImpl.
                                        sa_alliance_container_view.setImpl(impl.containerImpl);
                                    }

                                    // Child views are stored on impl so bindViews, the sizing code
                                    // and the content code below all work through impl's fields.
                                    impl.gifImageView = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_iv_gif_content);
                                    impl.videoContainer = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_video_content);
                                    impl.closeCountdownText = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_tv_close_cd);
                                    impl.logoImageView = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_iv_logo);
                                    impl.audioSwitchContainer = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_iv_audio_switch);
                                    impl.sixElementContainer = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_fl_six_element_container);
                                    impl.logoImageView.setOnClickListener(null);
                                    impl.ctaLayout = nm_interstitial_fullscreen_view.findViewById(R.id.cta);
                                    impl.appIconImageView = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_iv_app_icon);
                                    impl.appNameText = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_tv_app_name);
                                    impl.appIntroText = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_tv_app_intro);
                                    impl.showContainerLayout = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_rl_show_container);
                                    impl.bindViews();
                                    impl.showContainer = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_fl_show_container);
                                    impl.bottomShakeLayout = nm_interstitial_fullscreen_view.findViewById(R.id.ll_nm_reward_video_bottom_shake);
                                    impl.shakeContainer = nm_interstitial_fullscreen_view.findViewById(R.id.xml_interstitial_fl_shake_container);
                                    // The layout must contain the shake container, since it is
                                    // used without a null check; initShake runs only when shake is
                                    // enabled.
                                    if (impl.shakeEnabled) {
                                        impl.shakeContainer.setVisibility(View.VISIBLE);
                                        impl.initShake(context);
                                    } else {
                                        impl.shakeContainer.setVisibility(View.GONE);
                                    }
                                    // If the context is null or inflation yields nothing,
                                    // contentView stays null and the show is reported as failed
                                    // below.
                                    contentView = nm_interstitial_fullscreen_view;
                                }
                            }
                            impl.showView = contentView;
                        }
                    } else if (impl.showStyle.equals("2")) {
                        if (impl.orientation == 2) {
                            // Unlike the fullscreen style, no width is forced here; landscape
                            // dialog widths are set in the sizing block further down.
                            impl.showView = impl.createLandscapeView();
                        } else {
                            context = ContextUtil.getContext(impl.activityRef);
                            if (context != null) {
                                // The dialog layout also supplies expressShowView,
                                // progressBarContainer, appInfoBar and appInfoContainer, which the
                                // portrait sizing for materialOrientation 1 relies on.
                                contentView = LayoutInflater.from(context)
                                        .inflate(R.layout.layout_nmssp_ad_interstitial_dialog, null, false);
                                if (contentView != null) {

                                    SAAllianceContainerView sa_alliance_container_view = contentView.findViewById(R.id.sa_alliance_container_view);
                                    if (sa_alliance_container_view != null) {
                                        sa_alliance_container_view.setImpl(impl.containerImpl);
                                    }

                                    impl.gifImageView = contentView.findViewById(R.id.xml_interstitial_iv_gif_content);
                                    impl.videoContainer = contentView.findViewById(R.id.xml_interstitial_video_content);
                                    impl.closeCountdownText = contentView.findViewById(R.id.xml_interstitial_tv_close_cd);
                                    impl.logoImageView = contentView.findViewById(R.id.xml_interstitial_iv_logo);
                                    impl.audioSwitchContainer = contentView.findViewById(R.id.xml_interstitial_iv_audio_switch);
                                    impl.sixElementContainer = contentView.findViewById(R.id.xml_interstitial_fl_six_element_container);
                                    impl.expressShowView = contentView.findViewById(R.id.express_show_view);
                                    impl.showContainer = contentView.findViewById(R.id.xml_interstitial_fl_show_container);
                                    impl.progressBarContainer = contentView.findViewById(R.id.fl_progressBar);
                                    impl.appInfoBar = contentView.findViewById(R.id.fl_app_info_bar);
                                    impl.showContainerLayout = contentView.findViewById(R.id.xml_interstitial_rl_show_container);
                                    impl.ctaLayout = contentView.findViewById(R.id.cta);
                                    impl.shakeContainer = contentView.findViewById(R.id.xml_interstitial_fl_shake_container);
                                    impl.bottomShakeLayout = contentView.findViewById(R.id.ll_nm_reward_video_bottom_shake);
                                    impl.shakeContainer = contentView.findViewById(R.id.xml_interstitial_fl_shake_container);
                                    if (impl.shakeEnabled) {
                                        impl.shakeContainer.setVisibility(View.VISIBLE);
                                        impl.initShake(context);
                                    } else {
                                        impl.shakeContainer.setVisibility(View.GONE);
                                    }
                                    impl.appInfoContainer = contentView.findViewById(R.id.xml_interstitial_fl_app_info);
                                    impl.appIconImageView = contentView.findViewById(R.id.xml_interstitial_iv_app_icon);
                                    impl.appNameText = contentView.findViewById(R.id.xml_interstitial_tv_app_name);
                                    impl.appIntroText = contentView.findViewById(R.id.xml_interstitial_tv_app_intro);
                                    impl.bindViews();
                                }
                            }
                            impl.showView = contentView;
                        }
                    }

                    // Runs before the null check, so CTA setup happens even when the show then
                    // fails; it receives whichever ctaLayout impl holds after the branch above.
                    impl.setupCta(impl.activity, impl.ctaLayout);
                    if (impl.showView == null) {
                        // Reason "view is null" covers a failed inflation, a missing context and a
                        // null view from createLandscapeView.
                        impl.reportError("Show failure", 100006, "2", "view is null");
                    } else {
                        // Only interactionType 1 loads extra material into sixElementContainer;
                        // for any other type that container is hidden if present.
                        if (impl.interactionType == 1) {
                            try {
                                MaterialLoader.MaterialLoaderBuilder builder = new MaterialLoader.MaterialLoaderBuilder()
                                        .setContainer(impl.sixElementContainer, 1, DensityUtil.getScreenWidth(activity), 31);
                                // The loader's activity, material and listener are filled in
                                // before build() is called, and ShowStartListener is given impl.
                                MaterialLoader loader = builder.loader;
                                loader.activity = activity;
                                loader.material = impl.material;
                                loader.listener = new ShowStartListener(impl);
                                builder.build();
                            } catch (Exception es) {
                                // A loader error is reported with code 006 and the show continues
                                // without that content.
                                new AdErrorReporter().report(0, 0, "004", "NMInterstitialAdImpl 006: " + es.getMessage(), es);
                            }
                        } else {
                            if (impl.sixElementContainer != null) {
                                impl.sixElementContainer.setVisibility(View.GONE);
                            }
                        }

                        // Set only where materialOrientation is 0 and showStyle is "2" in the
                        // image branches; it later allows rounded clipping of the video. Because a
                        // template with a video never reaches those branches, video clipping only
                        // happens when useTemplate is false.
                        boolean cornerSwitch = false;

                        // cornerType is only ever set to 2 or 3 here, and only for showStyle "2";
                        // in every other case it keeps the value impl already had.
                        if (impl.useTemplate) {
                            if ((impl.horizontalMaterial || impl.isVideo)) {
                                if (impl.orientation == 2 && impl.showStyle.equals("2")) {
                                    impl.cornerType = 3;
                                } else if (impl.orientation == 1 && impl.showStyle.equals("2")) {
                                    if (impl.materialOrientation == 0) {
                                        impl.cornerType = 2;
                                    }
                                }
                            } else {
                                // Example: portrait (1), materialOrientation 0, dialog style gives
                                // cornerType 2 with cornerSwitch true; the same material in
                                // landscape (2) gives 3.
                                if (impl.materialOrientation == 0 && impl.showStyle.equals("2") && impl.orientation == 1) {
                                    impl.cornerType = 2;
                                    cornerSwitch = true;
                                } else if (impl.orientation == 2 && impl.materialOrientation == 0 && impl.showStyle.equals("2")) {
                                    impl.cornerType = 3;
                                    cornerSwitch = true;
                                } else if (impl.materialOrientation == 1 && impl.orientation == 2 && impl.showStyle.equals("2")) {
                                    impl.cornerType = 3;
                                }
                            }
                        } else if (impl.materialOrientation == 0 && impl.showStyle.equals("2") && impl.orientation == 1) {
                            impl.cornerType = 2;
                            cornerSwitch = true;
                        } else if (impl.orientation == 2 && impl.materialOrientation == 0 && impl.showStyle.equals("2")) {
                            impl.cornerType = 3;
                            cornerSwitch = true;
                        } else if (impl.materialOrientation == 1 && impl.orientation == 2 && impl.showStyle.equals("2")) {
                            impl.cornerType = 3;
                        }

                        // Clipping needs a video controller, a video ad, cornerSwitch and a
                        // cornerType other than -1.
                        if (impl.videoController != null) {
                            if (cornerSwitch && impl.isVideo) {
                                if (impl.cornerType != -1) {
                                    // The corner radius is 8 dp converted to pixels.
                                    float b_r = DensityUtil.dp2px(activity, 8);
                                    // clip the video view to rounded corners
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        // View outlines and setClipToOutline exist only from API
                                        // 21, so on older devices the video is left unclipped.
                                        impl.videoController.clipView.setOutlineProvider(new RoundOutlineProvider(b_r, impl.cornerType));
                                        impl.videoController.clipView.setClipToOutline(true);
                                    }
                                }
                            }
                        }

                        // Landscape dialog: materialOrientation 0 gets 320 * 9 / 16 = 180 dp of
                        // width, any other value the full 320 dp; the cast requires
                        // showContainer's parent to be a LinearLayout.
                        if (impl.orientation == 2 && impl.showStyle.equals("2")) {
                            LinearLayout.LayoutParams showContainerParams = (LinearLayout.LayoutParams) impl.showContainer.getLayoutParams();
                            if (impl.materialOrientation == 0) {
                                showContainerParams.width = DensityUtil.dp2px(impl.activity, impl.showWidthDp*1.0f*9.0f/16.0f);
                                impl.showContainer.setLayoutParams(showContainerParams);
                            } else {
                                showContainerParams.width = DensityUtil.dp2px(impl.activity, impl.showWidthDp);
                                impl.showContainer.setLayoutParams(showContainerParams);

                                // With a template, or a horizontal material that is not video, the
                                // surrounding layout gets a height of 320 * 9 / 16 = 180 dp; the
                                // size block below overwrites it whenever it computes a non-zero
                                // size.
                                if ((impl.horizontalMaterial && !impl.isVideo) || impl.useTemplate) {
                                    RelativeLayout.LayoutParams showContainerLayoutParams = (RelativeLayout.LayoutParams) impl.showContainerLayout.getLayoutParams();
                                    showContainerLayoutParams.height = DensityUtil.dp2px(impl.activity, impl.showWidthDp * 9 /16.0f);
                                    impl.showContainerLayout.setLayoutParams(showContainerLayoutParams);
                                }
                            }
                        } else if (impl.materialOrientation == 1 && impl.orientation == 1 && impl.showStyle.equals("2")) {
                            FrameLayout.LayoutParams expressShowViewParams = (FrameLayout.LayoutParams) impl.expressShowView.getLayoutParams();
                            expressShowViewParams.width = DensityUtil.dp2px(impl.activity, 252.0f);
                            expressShowViewParams.height = DensityUtil.dp2px(impl.activity, 387.0f);

                            FrameLayout.LayoutParams showContainerParams = (FrameLayout.LayoutParams) impl.showContainer.getLayoutParams();
                            showContainerParams.width = DensityUtil.dp2px(impl.activity, 252.0f);
                            showContainerParams.height = DensityUtil.dp2px(impl.activity, 252.0f);
                            showContainerParams.setMargins(0, 0, 0, DensityUtil.dp2px(impl.activity, 135.0f));

                            FrameLayout.LayoutParams appInfoBarParams = (FrameLayout.LayoutParams) impl.appInfoBar.getLayoutParams();
                            appInfoBarParams.width = DensityUtil.dp2px(impl.activity, 252.0f);
                            appInfoBarParams.height = DensityUtil.dp2px(impl.activity, 135.0f);

                            FrameLayout.LayoutParams progressBarParams = (FrameLayout.LayoutParams) impl.progressBarContainer.getLayoutParams();
                            progressBarParams.width = DensityUtil.dp2px(impl.activity, 240.0f);
                            progressBarParams.height = DensityUtil.dp2px(impl.activity, 32.0f);
                            progressBarParams.setMargins(0, 0, 0, DensityUtil.dp2px(impl.activity, 20.0f));
                            progressBarParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                            FrameLayout.LayoutParams appInfoContainerParams = (FrameLayout.LayoutParams) impl.appInfoContainer.getLayoutParams();
                            appInfoContainerParams.height = DensityUtil.dp2px(impl.activity, 83.0f);

                            FrameLayout.LayoutParams appIntroTextParams = (FrameLayout.LayoutParams) impl.appIntroText.getLayoutParams();
                            appIntroTextParams.setMarginEnd(DensityUtil.dp2px(impl.activity, 6.0f));

                        } else if (impl.showStyle.equals("1") && impl.orientation == 2) {
                            LinearLayout.LayoutParams showContainerParams = (LinearLayout.LayoutParams) impl.showContainer.getLayoutParams();
                            showContainerParams.width = DensityUtil.dp2px(impl.activity, 393);
                            impl.showContainer.setLayoutParams(showContainerParams);
                        }

                        // Both stay 0 unless a branch below sets them; a 0 in either one skips the
                        // resize of showContainerLayout.
                        int width = 0;
                        int height = 0;

                        // This branch covers non-template material that is not horizontal or is
                        // video, and the portrait dialog with materialOrientation 1. In that
                        // portrait dialog case no size is computed, so the fixed dp sizes set
                        // above stay in force.
                        if ((!impl.useTemplate && (!impl.horizontalMaterial || impl.isVideo)) || (impl.materialOrientation == 1 && impl.orientation == 1 && impl.showStyle.equals("2"))) {
                            if ((impl.useTemplate && (impl.horizontalMaterial || impl.isVideo)) || (impl.materialOrientation == 1 && impl.orientation == 1 && impl.showStyle.equals("2"))) {
                                if (impl.orientation == 1 && impl.materialOrientation == 1 && impl.showStyle.equals("2")) {
                                } else {
                                    if (impl.orientation == 2) {
                                        width = DensityUtil.dp2px(impl.activity, impl.showWidthDp);
                                    } else {
                                        width = DensityUtil.dp2px(impl.activity, 480);
                                    }
                                    float materialTypeAlliance = width * 9.0f / 16.0f;
                                    width = (int) materialTypeAlliance;
                                    height = (int) (materialTypeAlliance * 9.0f / 16.0f);
                                }
                            } else if (impl.showStyle.equals("1") && impl.orientation == 2) {
                                float pixels = impl.activity.getResources().getDisplayMetrics().heightPixels;
                                width = (int) (pixels * 9 / 16.0f);
                                height = (int) pixels;
                            } else if (impl.showStyle.equals("1") && impl.orientation == 1) {
                                float pixels = impl.activity.getResources().getDisplayMetrics().widthPixels;
                                width = (int) pixels;
                                height = (int) (pixels * 16 / 9.0f);
                            }

                        } else {
                            // Template material or a horizontal non-video image. Dialog with
                            // materialOrientation 1: 320 dp wide and 9/16 as high, so if 320 dp is
                            // 640 px the area is 640 x 360.
                            if (impl.showStyle.equals("2")) {
                                if (impl.materialOrientation == 1) {
                                    width = DensityUtil.dp2px(impl.activity, impl.showWidthDp);
                                    height = (int) (width * 9.0f / 16.0f);
                                } else {

                                    // Otherwise the base is 320 dp in landscape or 480 dp in
                                    // portrait, and both sides are scaled by 9/16 in turn: if 480
                                    // dp is 960 px, width becomes 540 and height 303 (303.75
                                    // truncated).
                                    if (impl.orientation == 2) {
                                        width = DensityUtil.dp2px(impl.activity, impl.showWidthDp);
                                    } else {
                                        width = DensityUtil.dp2px(impl.activity, 480);
                                    }

                                    float scaledWidth = width * 9.0f / 16.0f;
                                    width = (int) scaledWidth;
                                    height = (int) (scaledWidth * 9.0f / 16.0f);
                                }
                            } else if (impl.showStyle.equals("1")) {

                                // Fullscreen: the base is the display width in portrait or 393 dp
                                // otherwise, with a height of 9/16, so 1080 px wide gives 1080 x
                                // 607.
                                float widthF;
                                if (impl.orientation == 1) {
                                    widthF = impl.activity.getResources().getDisplayMetrics().widthPixels;
                                } else {
                                    widthF = DensityUtil.dp2px(impl.activity, 393);
                                }
                                width = (int) widthF;
                                height = (int) (width * 9.0f / 16.0f);
                            }
                        }

                        // The video controller, if any, gets the same size as showContainerLayout;
                        // the cast requires that layout's parent to be a RelativeLayout.
                        if (width != 0 && height != 0) {
                            if (impl.videoController != null) {
                                impl.videoController.setVideoSize(width, height);
                            }
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) impl.showContainerLayout.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            impl.showContainerLayout.setLayoutParams(layoutParams);
                        }

                        // The background comes from the controller's frame for 1L when there is a
                        // video controller, otherwise from a copy of the static image; with
                        // neither, backgroundBitmap keeps its previous value before rounding.
                        if (impl.videoController != null) {
                            impl.backgroundBitmap = impl.videoController.getFrameAt(1L);
                        } else {
                            if (impl.imageBitmap != null) {
                                // The image is drawn through a CLAMP BitmapShader into a new
                                // ARGB_8888 bitmap of the same size; the corner radii are 0, so
                                // the copy is a plain rectangle and rounding happens in the next
                                // step.
                                impl.backgroundBitmap = Bitmap.createBitmap(impl.imageBitmap.getWidth(), impl.imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(impl.backgroundBitmap);
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                paint.setShader(new BitmapShader(impl.imageBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                                canvas.drawRoundRect(new RectF(0, 0, impl.imageBitmap.getWidth(), impl.imageBitmap.getHeight()), 0, 0, paint);
                            }
                        }
                        // The radius 40 is passed as is, not converted from dp, unlike the 8 dp
                        // video clip radius.
                        impl.backgroundBitmap = RoundedBitmapUtil.round(impl.backgroundBitmap, 40.0f);
                        if (impl.showContainer != null) {
                            impl.showContainer.setBackground(new BitmapDrawable(impl.backgroundBitmap));
                        }

                        if (impl.isVideo) {
                            if (impl.gifImageView != null) {
                                impl.gifImageView.setVisibility(View.GONE);
                            }
                            if (impl.videoController != null) {
                                try {
                                    if (impl.audioSwitchContainer != null) {
                                        // Each container is cleared before adding, so a repeated
                                        // show leaves one audio switch and one video view. The
                                        // switch is built with a VideoCompletionCallback wrapping
                                        // the controller and a ShowTimeoutListener for impl.
                                        impl.audioSwitchContainer.removeAllViews();
                                        VideoController controller = impl.videoController;
                                        impl.audioSwitchContainer.addView(controller.audioSwitchFactory.createView(new VideoCompletionCallback(controller, new ShowTimeoutListener(impl))));
                                    }
                                    if (impl.videoContainer != null && impl.videoController.videoView != null) {
                                        impl.videoContainer.removeAllViews();
                                        impl.videoContainer.addView(impl.videoController.videoView);
                                    }
                                } catch (Exception es) {
                                    // Errors here, such as adding a video view that still has
                                    // another parent, are reported with code 005 and the show goes
                                    // on.
                                    new AdErrorReporter().report(0, 0, "004", "NMInterstitialAdImpl 005: " + es.getMessage(), es);
                                }
                            }

                        } else {
                            // Image ad: both video widgets are hidden, which requires
                            // videoContainer and audioSwitchContainer to exist whenever
                            // gifImageView does.
                            if (impl.gifImageView != null) {
                                impl.videoContainer.setVisibility(View.GONE);
                                impl.audioSwitchContainer.setVisibility(View.GONE);
                                impl.gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                // CENTER_CROP is used only for a landscape dialog with
                                // materialOrientation 1 and non-horizontal material; every other
                                // case uses FIT_CENTER.
                                if (impl.materialOrientation == 1 && impl.showStyle.equals("2") && !impl.horizontalMaterial && impl.orientation ==2) {
                                    impl.gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                } else {
                                    impl.gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                                // A non-empty gifUrl is loaded through ImageLoader with the weak
                                // activity reference; an empty one falls back to the decoded
                                // imageBitmap, and a failure there is reported with code 004.
                                if (impl.gifUrl.length() > 0) {
                                    ImageLoader.load(impl.activityRef, impl.gifImageView, impl.gifUrl, 0.7F);
                                } else {
                                    try {
                                        impl.gifImageView.setImageBitmap(impl.imageBitmap);
                                    } catch (Exception es) {
                                        new AdErrorReporter().report(0, 0, "004", "NMInterstitialAdImpl 004: " + es.getMessage(), es);
                                    }
                                }
                            }
                        }

                        // The global-layout listener goes on express_show_view before the dialog
                        // is shown, so it is in place for the first layout pass.
                        View view = impl.showView.findViewById(R.id.express_show_view);
                        view.getViewTreeObserver().addOnGlobalLayoutListener(new ShowLayoutListener(impl, view));
                        // The dialog has no title and ignores outside touches; its window is then
                        // configured by impl.setupWindow for the current showStyle.
                        Dialog dialog = new InterstitialDialog(impl, activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCanceledOnTouchOutside(false);
                        impl.dialog = dialog;

                        Window window = impl.dialog.getWindow();
                        if (window != null) {
                            impl.setupWindow(window, activity, impl.showStyle);
                        }

                        // isDestroyed exists only from API 17, so older devices check isFinishing
                        // alone.
                        boolean activityGone = false;
                        // the rest of the show flow is skipped once the failure has been reported
                        boolean showAborted = false;

                        try {
                            if (activity.isFinishing()) {
                                activityGone = true;
                            } else if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                                activityGone = true;
                            }

                            if (activityGone) {
                                // A finishing or destroyed activity is reported with the same
                                // "activity is null" reason, and the dialog is not shown.
                                impl.reportError("Show failure", 100006, "2", "activity is null");
                                showAborted = true;
                            } else {
                                impl.dialog.show();
                            }

                        } catch (Exception es) {
                            // Any exception from the checks or from dialog.show() is logged with
                            // code 003 and also reported as a show failure; String.valueOf turns a
                            // null message into "null".
                            new AdErrorReporter().report(0, 0, "004", "NMInterstitialAdImpl 003: " + es.getMessage(), es);
                            impl.reportError("Show failure", 100006, "2", String.valueOf(es.getMessage()));
                            showAborted = true;
                        }

                        // Exposure tracking and onShow run only after dialog.show() returned
                        // without error.
                        if (!showAborted) {
                            view = impl.showView;
                            view.addOnAttachStateChangeListener(new ShowAttachListener(impl, view));

                            // Exposure is registered on the most specific view available:
                            // express_show_view, else impl.rootContainer, else the whole showView.
                            View uiView = view.findViewById(R.id.express_show_view);
                            if (uiView != null) {
                                impl.registerExposure(uiView);
                            } else if (impl.rootContainer != null) {
                                impl.registerExposure(impl.rootContainer);
                            } else {
                                impl.registerExposure(view);
                            }

                            impl.onShow(impl.showView);
                        }
                    }

                } else {
                    impl.reportError("Show failure", 100006, "2", "activity is null");
                }
            }
            // Runs after every ready attempt that returns normally, including orientation
            // mismatches and reported show failures.
            impl.afterShow();
        } else {
            // Not ready yet: each poll adds 100 to waitTime, so starting from 0 the 40th poll
            // reaches 4000 and times out after 39 re-posts.
            impl.waitTime += 100;
            if (impl.waitTime >= 4000) {
                // On timeout, video ads first get onVideoTimeout with empty strings; then every ad
                // gets onLoadTimeout and an error report with status "1", and no further message
                // is queued.
                if (impl.isVideo) {
                    impl.onVideoTimeout("", "", impl.adData);
                }
                impl.onLoadTimeout();
                impl.reportError("\u7d20\u6750\u52a0\u8f7d\u8d85\u65f6", 100006, "1",
                        "\u52a0\u8f7d\u8d85\u65f6\u5bfc\u81f4\u7d20\u6750\u4e0d\u53ef\u7528");
            } else {
                // Re-posts message 0 after 100 ms through impl.showHandler to drive the next poll.
                impl.showHandler.sendEmptyMessageDelayed(0, 100L);
            }
        }
    }

}
