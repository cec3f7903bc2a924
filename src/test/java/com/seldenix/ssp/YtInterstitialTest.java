package com.seldenix.ssp;

import static com.evlavio.main.AdTestSupport.activity;
import static com.evlavio.main.AdTestSupport.await;
import static com.evlavio.main.AdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlavio.main.AdTestSupport;
import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.impl.interstitial.InterstitialAdImpl;
import com.seldenix.ssp.ad.utils.DensityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import standin.YtAdServer;

/** An interstitial loads from the YT server and InterstitialShowHandler shows it in its fullscreen or dialog style. */
@RunWith(RobolectricTestRunner.class)
public class YtInterstitialTest {
    private final AdTestSupport t = new AdTestSupport();
    private YtAdServer server;
    private Activity activity;
    private SAAllianceAd saAllianceAd;
    private InterstitialAdImpl ad;

    @Before
    public void start() throws Exception {
        server = new YtAdServer();
        t.set("yt.server.url", server.base());
        activity = activity();
        SAAllianceAdSdk.init("yt-app", activity, new SAAllianceAdInitParams.Builder().build(), null);
        saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity);
    }

    @After
    public void stop() {
        server.close();
        t.clear();
    }

    private void load(String slot) {
        saAllianceAd.loadSAInterstitialAd(new SAAllianceAdParams().setPosId(slot), new SAInterstitialAdLoadListener() {
            public void onInterstitialAdLoad(SAInterstitialAd loaded) {
                ad = (InterstitialAdImpl) loaded;
                loaded.setInterstitialAdInteractionListener(new SAInterstitialAdInteractionListener() {
                    public void onAdShow() { t.events.add("show"); }
                    public void onAdClick() { t.events.add("click"); }
                    public void onAdClose() { t.events.add("close"); }
                    public void onAdError(int code, String message) { t.events.add("error:" + code + " " + message); }
                });
            }

            public void onError(int code, String message) { t.events.add("loadError:" + code); }
        });
        waitFor(() -> ad != null);
    }

    /** Shows a loaded slot once its image is in, clicks its call-to-action and closes it after the countdown. */
    private Dialog showClickClose(String slot, String style) {
        server.slot(slot, 600, style, true);
        load(slot);
        waitFor(() -> ad.materialReady);
        saAllianceAd.showInterstitialAd(activity);
        waitFor(() -> t.has("show"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView cta = dialog.findViewById(R.id.cta);
        assertEquals("查看详情", cta.getText().toString());
        assertEquals("Ad " + slot, ((TextView) dialog.findViewById(R.id.xml_interstitial_tv_app_name)).getText().toString());
        cta.performClick();
        assertEquals(server.base() + "/landing/" + slot, shadowOf(activity).getNextStartedActivity().getDataString());
        TextView close = dialog.findViewById(R.id.xml_interstitial_tv_close_cd);
        close.performClick();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(InterstitialAdImpl.CLOSE_SECONDS + 1, TimeUnit.SECONDS);
        close.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("show", "click", "close"), t.events);
        return dialog;
    }

    @Test
    public void fullscreenFillsTheWindowWithTheImageIn16To9() {
        Dialog dialog = showClickClose("i1", "1");

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        View box = dialog.findViewById(R.id.xml_interstitial_rl_show_container);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, box.getLayoutParams().width);
        assertEquals(width * 9 / 16, box.getLayoutParams().height);
        assertEquals(View.GONE, dialog.findViewById(R.id.xml_interstitial_fl_shake_container).getVisibility());
        await(() -> server.requests.stream().anyMatch(r -> r.contains("\"pos_id\":\"i1\",\"event\":\"click\"")), true);
    }

    @Test
    public void dialogWrapsACardSizedForALandscapeImage() {
        Dialog dialog = showClickClose("i2", "2");

        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().width);
        assertEquals(DensityUtil.dp2px(activity, 252), dialog.findViewById(R.id.express_show_view).getLayoutParams().width);
        assertEquals(DensityUtil.dp2px(activity, 387), dialog.findViewById(R.id.express_show_view).getLayoutParams().height);
        assertEquals(DensityUtil.dp2px(activity, 135), dialog.findViewById(R.id.fl_app_info_bar).getLayoutParams().height);
    }

    @Test
    public void aCreativeThatNeverArrivesTimesOutAndIsReported() {
        server.slot("i3", 600, "1", false);
        load("i3");
        saAllianceAd.showInterstitialAd(activity);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals(Arrays.asList("error:100006 素材加载超时: 加载超时导致素材不可用"), t.events);
        assertEquals(null, ShadowDialog.getLatestDialog());
        await(() -> server.requests.stream().anyMatch(r -> r.startsWith("/report") && r.contains("\"code\":100006") && r.contains("\"stage\":\"1\"")), true);
    }
}
