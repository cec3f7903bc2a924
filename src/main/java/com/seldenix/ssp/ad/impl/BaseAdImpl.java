package com.seldenix.ssp.ad.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.template.SAAllianceContainerView;
import com.seldenix.ssp.ad.utils.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * What every ad format shares: it asks the ad server for one ad of a slot and downloads its image,
 * counts the ad's exposure once, opens its landing page on a click, and reports show, click and
 * bid notices to the server. Results come on the main thread.
 */
public abstract class BaseAdImpl implements View.OnClickListener {
    public static final int ERROR_NOT_INIT = 100001;
    public static final int ERROR_REQUEST = 100002;
    public static final int ERROR_MATERIAL = 100003;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String TAG = "NMSSP";

    private final String format;
    public Activity activity;
    /** The ad as the server sent it. */
    public JSONObject adData;
    public Material material;
    public Bitmap imageBitmap;
    /** True once the image is downloaded. */
    public boolean materialReady;
    protected String posId = "";
    private ImageView imageView;
    private boolean exposed;

    protected BaseAdImpl(Activity activity, String format) {
        this.activity = activity;
        this.format = format;
    }

    /** onAdData comes with the ad, then onMaterial once its image is fetched (or could not be). */
    public void load(SAAllianceAdParams params) {
        posId = params.getPosId() == null ? "" : params.getPosId();
        JSONObject body;
        try {
            if (!SAAllianceAdSdk.isInitialized()) {
                fail(ERROR_NOT_INIT, "sdk is not initialised");
                return;
            }
            body = SAAllianceAdSdk.requestBody().put("pos_id", posId).put("format", format);
        } catch (JSONException e) {
            fail(ERROR_REQUEST, e.getMessage());
            return;
        }
        HttpUtil.POOL.execute(() -> {
            try {
                JSONObject reply = HttpUtil.post("/ad", body);
                int code = reply.optInt("code", ERROR_REQUEST);
                if (code != 0) {
                    fail(code, reply.optString("msg", "no ad"));
                    return;
                }
                JSONObject ad = reply.getJSONObject("ad");
                Material received = new Material(ad);
                MAIN.post(() -> {
                    adData = ad;
                    material = received;
                    onAdData();
                });
                Bitmap bitmap = HttpUtil.bitmap(received.image);
                MAIN.post(() -> {
                    imageBitmap = bitmap;
                    materialReady = bitmap != null;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                    onMaterial();
                });
            } catch (IOException | JSONException e) {
                fail(ERROR_REQUEST, String.valueOf(e.getMessage()));
            }
        });
    }

    private void fail(int code, String msg) {
        MAIN.post(() -> onLoadError(code, msg));
    }

    protected abstract void onAdData();

    protected abstract void onLoadError(int code, String msg);

    protected void onMaterial() {
    }

    /** The eCPM in RMB cents, as the server priced the ad; null before it is loaded. */
    public String getECPM() {
        return material == null ? null : material.ecpm;
    }

    /** The ad's image in the SDK's frame. A tap on it is the click; R.id.nmssp_tv_close is its close (or skip) text. */
    protected SAAllianceContainerView creativeView(Context context) {
        SAAllianceContainerView view = (SAAllianceContainerView) LayoutInflater.from(context)
                .inflate(R.layout.layout_nmssp_ad_creative, null, false);
        view.setImpl(this);
        imageView = view.findViewById(R.id.nmssp_iv_image);
        imageView.setImageBitmap(imageBitmap);
        return view;
    }

    /** Counts the exposure once the view is shown with at least half of its area on screen. */
    protected void watchExposure(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                long area = (long) view.getWidth() * view.getHeight();
                if (area > 0 && view.isShown() && view.getGlobalVisibleRect(rect)
                        && 2L * rect.width() * rect.height() >= area) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    exposed("");
                }
            }
        });
    }

    /** Reports the show to the server once, with value (e.g. the exposure percentage). */
    protected void exposed(String value) {
        if (exposed) {
            return;
        }
        exposed = true;
        track("show", value);
        onExposed();
    }

    protected void onExposed() {
    }

    @Override
    public void onClick(View v) {
        click(v.getContext());
    }

    /** Opens the landing page (a download ad: its deeplink) and reports the click. */
    public void click(Context context) {
        if (material == null) {
            return;
        }
        String url = material.interactionType == 1 ? material.getDeeplink() : material.landing;
        if (url != null && !url.isEmpty()) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "nothing opens " + url);
            }
        }
        track("click", "");
        onClicked();
    }

    protected void onClicked() {
    }

    /** Sends an event of this ad (show, click, win, loss, ...) to the server. */
    public void track(String event, String value) {
        if (material == null) {
            return;
        }
        try {
            HttpUtil.send("/track", new JSONObject().put("request_id", material.requestId).put("pos_id", posId)
                    .put("event", event).put("value", value));
        } catch (JSONException e) {
            Log.w(TAG, "track " + event + ": " + e.getMessage());
        }
    }
}
