package examples;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationSplashHost;
import com.chrematistes.crestgain.core.api.CMCMediation;
import com.chrematistes.crestgain.nativead.unitgroup.api.CustomNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.PlainAdView;
import stubs.adserver.AdServer;

/** The caller's part of the CMC and GroMore hosts of com.bririvan.sdk's adapters: load each format, show the winner. */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    private static final String CMC = "com.bririvan.sdk.adapter.cmc.";
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Test
    public void run() throws Exception {
        AdServer server = AdServer.start(0);
        System.setProperty("bririvan.sdk.server", server.url());
        server.rtbPrice = 300;
        System.setProperty("standin.baidu.ecpm", "500");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        DmAdSdkExample.goOnline(activity);
        // slot-1 is also bd-1 at Baidu (margin 10%).
        DmAdSdkExample.storeUnionConfig(activity, new String[]{"10001", "bd-app", "bd-1", "10"});
        container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(300, 200));

        System.setProperty("cmc.placements", ("{'splash':[" + source("CmcSplashAd", "slot-1", "") + "," + source("CmcSplashAd", "slot-9", "")
                + "],'banner':[" + source("CmcBannerAd", "slot-1", "") + "],'interstitial':[" + source("CmcInteractionAd", "slot-1", "")
                + "],'reward':[" + source("CmcRewardVideoAd", "slot-1", ",'dm_reward_time':'15'") + "],'feed':[" + source("CmcFeedAd", "slot-1", "")
                + "],'native':[" + source("CmcFeedAd", "slot-1", ",'dm_is_template_ad':'false'") + "]}").replace('\'', '"'));
        Map<String, Object> splashExtra = Map.of("dm_splash_width", 360f, "dm_splash_height", 640f);
        for (String placement : new String[]{"splash", "banner", "interstitial", "reward", "feed", "native"}) {
            events.clear();
            CMCMediation.Loaded[] loaded = new CMCMediation.Loaded[1];
            CMCMediation.load(activity, placement, placement.equals("splash") ? splashExtra : null, new CMCMediation.Callback() {
                @Override
                public void onLoaded(CMCMediation.Loaded ad) {
                    loaded[0] = ad;
                    event("CMC " + placement + ": won by " + ad.adapter.getClass().getSimpleName() + " (" + ad.adapter.getNetworkPlacementId() + ") at " + (long) ad.price + " cents");
                }

                @Override
                public void onFailed(String error) {
                    event("CMC " + placement + ": failed " + error);
                }

                @Override
                public void onEvent(String event) {
                    event("CMC " + placement + ": " + event);
                }
            });
            await(() -> !events.isEmpty());
            if (loaded[0] == null) {
                continue;
            }
            if (loaded[0].ad instanceof CustomNativeAd && !((CustomNativeAd) loaded[0].ad).isNativeExpress()) {
                // A self-rendered ad: the caller lays out its material in the container, then binds it (show).
                TextView title = new TextView(activity);
                title.setText(((CustomNativeAd) loaded[0].ad).getTitle());
                container.addView(title);
                System.out.println("CMC " + placement + ": self-rendered, title " + title.getText());
            }
            loaded[0].show(activity, placement.equals("interstitial") || placement.equals("reward") ? null : container);
            await(() -> events.stream().anyMatch(e -> e.endsWith(placement.equals("reward") ? ": reward" : ": show")));
            clickAndClose(placement.equals("native"));
        }

        // GroMore: two bidding loaders of GMSplashAd, for slot-1 (the SDK's networks) and slot-9 (its own RTB only).
        String loader = "'class':'com.bririvan.sdk.adapter.gromore.GMSplashAd','bidding':true";
        System.setProperty("gromore.placements", ("{'gm-splash':[{" + loader + ",'slot_id':'slot-1'},{" + loader + ",'slot_id':'slot-9'}]}").replace('\'', '"'));
        events.clear();
        MediationSplashHost.Source[] won = new MediationSplashHost.Source[1];
        AdSlot slot = new AdSlot.Builder().setCodeId("gm-splash").setImageAcceptedSize(1080, 1920).setMediaExtra("req-1").build();
        MediationSplashHost.load(activity, slot, new MediationSplashHost.Callback() {
            @Override
            public void onLoaded(MediationSplashHost.Source ad) {
                won[0] = ad;
                event("GroMore splash: won at " + (long) ad.price() + " cents, ready " + ad.isReady());
            }

            @Override
            public void onFailed(String error) {
                event("GroMore splash: failed " + error);
            }

            @Override
            public void onEvent(String event) {
                event("GroMore splash: " + event);
            }
        });
        await(() -> !events.isEmpty());
        if (won[0] != null) {
            won[0].show(container);
            await(() -> events.stream().anyMatch(e -> e.endsWith(": show")));
            clickAndClose(false);
        }
        server.stop();
    }

    /** A CMC ad source: the adapter and its dashboard extras (slot-1 has the SDK's networks, slot-9 its own RTB only). */
    private static String source(String adapter, String codeId, String extra) {
        return "{'class':'" + CMC + adapter + "','server_extra':{'dm_code_id':'" + codeId + "'" + extra + "}}";
    }

    /** The user clicks the ad (a tap on a self-rendered one), then its close button if it has one. */
    private void clickAndClose(boolean selfRendered) throws InterruptedException {
        if (selfRendered) {
            container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            container.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        } else {
            View ad = activity.getWindow().getDecorView().findViewWithTag(PlainAdView.AD);
            ad.performClick();
            ad.findViewWithTag(PlainAdView.CLOSE).performClick();
        }
        await(() -> events.get(events.size() - 1).endsWith(selfRendered ? ": click" : ": close"));
    }

    /** The hosts call back on the main looper, which is this thread. */
    private void event(String event) {
        System.out.println(event);
        events.add(event);
    }

    /** Idles the main looper (its clock moving with the wait) until done, for at most 15 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
