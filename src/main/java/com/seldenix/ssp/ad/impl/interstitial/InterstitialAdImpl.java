package com.seldenix.ssp.ad.impl.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.impl.BaseAdImpl;
import com.seldenix.ssp.ad.report.AdErrorReporter;
import com.seldenix.ssp.ad.show.InterstitialShowHandler;
import com.seldenix.ssp.ad.template.SAAllianceContainerView;
import com.seldenix.ssp.ad.video.VideoController;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * An interstitial. show() hands InterstitialShowHandler a message; the handler waits for the
 * creative (materialReady), builds the fullscreen ("1") or dialog ("2") view, or the landscape view
 * of createLandscapeView, and shows it in an InterstitialDialog. The public fields are the show
 * state the handler reads and writes.
 */
public class InterstitialAdImpl extends BaseAdImpl implements SAInterstitialAd {
    public static final int CLOSE_SECONDS = 3;
    private static final float SHAKE_ACCELERATION = 25f;

    public final Handler showHandler = new InterstitialShowHandler(this, Looper.getMainLooper());
    /** What a tap on the creative's frame does: the ad's click. */
    public final View.OnClickListener containerImpl = this;
    public WeakReference<Activity> activityRef;
    /** The screen orientation (Configuration codes) when the ad was loaded. */
    public int orientation;
    public String showStyle = "1";
    public int interactionType;
    public boolean apkDownloaded;
    public int downloadState;
    public String deeplinkKey;
    public boolean shakeEnabled;
    public boolean useTemplate;
    public boolean horizontalMaterial;
    public boolean isVideo;
    /** 1 for a landscape creative, 0 for a portrait one. */
    public int materialOrientation;
    public int cornerType = -1;
    public int showWidthDp;
    public int waitTime;
    /** The image url when it is a GIF, else empty. */
    public String gifUrl = "";
    public VideoController videoController;
    public Bitmap backgroundBitmap;
    public Dialog dialog;
    public View showView;
    public View rootContainer;
    public View expressShowView;
    public View showContainer;
    public View showContainerLayout;
    public View ctaLayout;
    public View progressBarContainer;
    public View appInfoBar;
    public View appInfoContainer;
    public View bottomShakeLayout;
    public View shakeContainer;
    public ViewGroup videoContainer;
    public ViewGroup audioSwitchContainer;
    public ViewGroup sixElementContainer;
    public ImageView gifImageView;
    public ImageView logoImageView;
    public ImageView appIconImageView;
    public TextView closeCountdownText;
    public TextView appNameText;
    public TextView appIntroText;
    private final SAInterstitialAdLoadListener loadListener;
    private SAInterstitialAdInteractionListener interactionListener;
    private SensorManager sensorManager;
    private SensorEventListener shakeListener;
    private boolean showing;
    private boolean closed;

    public InterstitialAdImpl(Activity activity, SAInterstitialAdLoadListener loadListener) {
        super(activity, "interstitial");
        this.loadListener = loadListener;
    }

    @Override
    public void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    protected void onAdData() {
        orientation = activity.getResources().getConfiguration().orientation;
        showStyle = material.showStyle;
        interactionType = material.interactionType;
        shakeEnabled = material.shake;
        gifUrl = material.image.toLowerCase().endsWith(".gif") ? material.image : "";
        if (!material.video.isEmpty()) {
            isVideo = true;
            videoController = new VideoController(activity, material.video);
        }
        if (loadListener != null) {
            loadListener.onInterstitialAdLoad(this);
        }
    }

    @Override
    protected void onLoadError(int code, String msg) {
        if (loadListener != null) {
            loadListener.onError(code, msg);
        }
    }

    @Override
    protected void onMaterial() {
        if (materialReady) {
            materialOrientation = imageBitmap.getWidth() > imageBitmap.getHeight() ? 1 : 0;
            horizontalMaterial = materialOrientation == 1;
        }
    }

    /** The handler shows the ad once its creative is ready, or reports the timeout. */
    public void show(Activity activity) {
        if (showing || closed) {
            return;
        }
        showing = true;
        this.activity = activity;
        showHandler.sendEmptyMessage(0);
    }

    /** The view of a show in landscape: the creative beside the app's facts. */
    public View createLandscapeView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_nmssp_ad_interstitial_landscape, null, false);
        SAAllianceContainerView frame = view.findViewById(R.id.sa_alliance_container_view);
        frame.setImpl(containerImpl);
        rootContainer = view;
        expressShowView = view.findViewById(R.id.express_show_view);
        showContainer = view.findViewById(R.id.xml_interstitial_fl_show_container);
        showContainerLayout = view.findViewById(R.id.xml_interstitial_rl_show_container);
        gifImageView = view.findViewById(R.id.xml_interstitial_iv_gif_content);
        videoContainer = view.findViewById(R.id.xml_interstitial_video_content);
        audioSwitchContainer = view.findViewById(R.id.xml_interstitial_iv_audio_switch);
        closeCountdownText = view.findViewById(R.id.xml_interstitial_tv_close_cd);
        logoImageView = view.findViewById(R.id.xml_interstitial_iv_logo);
        sixElementContainer = view.findViewById(R.id.xml_interstitial_fl_six_element_container);
        ctaLayout = view.findViewById(R.id.cta);
        appIconImageView = view.findViewById(R.id.xml_interstitial_iv_app_icon);
        appNameText = view.findViewById(R.id.xml_interstitial_tv_app_name);
        appIntroText = view.findViewById(R.id.xml_interstitial_tv_app_intro);
        bindViews();
        return view;
    }

    /** Puts the ad's texts and icon in the bound views; the close text closes the ad once its countdown is over. */
    public void bindViews() {
        if (appNameText != null) {
            appNameText.setText(material.title);
        }
        if (appIntroText != null) {
            appIntroText.setText(material.desc);
        }
        if (appIconImageView != null) {
            appIconImageView.setImageBitmap(imageBitmap);
        }
        if (closeCountdownText != null) {
            TextView close = closeCountdownText;
            close.setOnClickListener(v -> {
                if (close.isSelected() && dialog != null) {
                    dialog.dismiss();
                }
            });
        }
    }

    /** A strong shake of the phone counts as a click. */
    public void initShake(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        shakeListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0], y = event.values[1], z = event.values[2];
                if (Math.sqrt(x * x + y * y + z * z) > SHAKE_ACCELERATION) {
                    sensorManager.unregisterListener(this);
                    click(context);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(shakeListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /** The call-to-action: its text tells what a click does, and a click on it is the ad's click. */
    public void setupCta(Activity activity, View cta) {
        if (cta == null) {
            return;
        }
        if (cta instanceof TextView) {
            ((TextView) cta).setText(interactionType == 1 ? (apkDownloaded ? "立即安装" : "立即下载") : "查看详情");
        }
        cta.setOnClickListener(v -> click(activity));
    }

    /** Fullscreen ("1") fills the window, as fullscreen as the activity; the dialog ("2") wraps its view and dims behind. */
    public void setupWindow(Window window, Activity activity, String style) {
        // makes the decor now: a dialog's window sets itself to wrap its content when it makes it
        window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if ("1".equals(style)) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
        }
    }

    public void registerExposure(View view) {
        watchExposure(view);
    }

    /** The dialog is up: the close text counts down CLOSE_SECONDS before it closes the ad. */
    public void onShow(View view) {
        TextView close = closeCountdownText;
        if (close == null) {
            return;
        }
        MAIN.post(new Runnable() {
            private int left = CLOSE_SECONDS;

            @Override
            public void run() {
                if (left > 0) {
                    close.setText(String.valueOf(left--));
                    MAIN.postDelayed(this, 1000);
                } else {
                    // selected marks the close text as active
                    close.setSelected(true);
                    close.setText("×");
                }
            }
        });
    }

    /** The show attempt is over; a later show() waits for the creative afresh. */
    public void afterShow() {
        showing = false;
        waitTime = 0;
    }

    /** The video did not start in time: it is stopped and the server told. */
    public void onVideoTimeout(String code, String msg, JSONObject data) {
        if (videoController != null) {
            videoController.videoView.stopPlayback();
        }
        track("video_timeout", code + msg + data.optString("video"));
    }

    /** The creative never arrived: this show attempt ends. */
    public void onLoadTimeout() {
        afterShow();
    }

    /** A failed show: to the listener and the server. */
    public void reportError(String title, int code, String stage, String detail) {
        String message = title + ": " + detail;
        if (interactionListener != null) {
            interactionListener.onAdError(code, message);
        }
        new AdErrorReporter().report(code, 0, stage, message, null);
    }

    /** After a video: the image takes its place. */
    public void onVideoComplete() {
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }
        if (gifImageView != null) {
            gifImageView.setImageBitmap(imageBitmap);
            gifImageView.setVisibility(View.VISIBLE);
        }
    }

    /** The shown view left its window. */
    public void onClose() {
        if (closed) {
            return;
        }
        closed = true;
        if (shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }

    @Override
    protected void onExposed() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    @Override
    protected void onClicked() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }
}
