package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.seldenix.ssp.ad.R;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapter;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.custom.WMMediation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import standin.PlainAdView;
import standin.YtAdServer;

/** The app's part of a YT splash through Taku's ATSplashAd, and the WindMill host's part of the JL splash and reward. */
@RunWith(RobolectricTestRunner.class)
public class SplashExample {

    @Test
    public void run() throws Exception {
        try (YtAdServer server = new YtAdServer().slot("s1", 800)) {
            System.setProperty("yt.server.url", server.base());
            takuSplash();
            waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("\"event\":\"click\"")));
            server.requests.stream().filter(r -> r.startsWith("/track"))
                    .forEach(r -> System.out.println("YT server got: " + r));
        }
        System.setProperty("windmill.networks", "{\"jl\":{\"init_class\":\"com.evlavio.main.tb.qy.QyCommon\",\"custom_info\":{\"appId\":\"jl-app\"}}}");
        System.setProperty("windmill.placements", "{\"ws\":[" + jl("QyCustomerSplashAdapter", "jl-s") + "],\"wr\":["
                + jl("QyCustomerRewardAdapter", "jl-r1") + "," + jl("QyCustomerRewardAdapter", "jl-r2") + "]}");
        System.setProperty("standin.jl.ecpm", "650");
        System.setProperty("standin.jl.ecpm.jl-r2", "1100");
        windMill("JL splash", "ws", WMCustomSplashAdapter.class);
        windMill("JL reward", "wr", WMCustomRewardAdapter.class);
    }

    /** (a) The YT splash adapter serves Taku placement "ys"; the app shows it in its container. */
    private void takuSplash() {
        System.setProperty("anythink.placements", "{\"ys\":{\"sources\":[{\"id\":\"yt\",\"class\":"
                + "\"com.seldenix.ssp.adapter.taku.custom.YTCustomerSplashAdapter\",\"server_extra\":{\"app_id\":\"yt-app\",\"unit_id\":\"s1\"}}]}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        String[] last = {""};
        ATSplashAd splash = new ATSplashAd(activity, "ys", new ATSplashAdListener() {
            public void onAdLoaded(boolean isTimeout) { print(last, "loaded (timeout " + isTimeout + ")"); }
            public void onNoAdError(AdError error) { print(last, "no ad: " + error.getCode() + " " + error.getDesc()); }
            public void onAdShow(ATAdInfo info) { print(last, "shown, price " + info.getEcpm()); }
            public void onAdClick(ATAdInfo info) { print(last, "clicked, price " + info.getEcpm()); }
            public void onAdDismiss(ATAdInfo info) { print(last, "dismissed, price " + info.getEcpm()); }
        });
        splash.loadAd();
        waitFor(() -> !last[0].isEmpty());
        System.out.println("Taku splash ready: " + splash.isAdReady());
        splash.show(activity, container);
        waitFor(() -> last[0].startsWith("shown") || last[0].startsWith("no ad"));
        View skip = container.findViewById(R.id.nmssp_tv_close);
        if (skip != null) {
            ((View) skip.getParent()).performClick();
            skip.performClick();
            System.out.println("Taku splash: landing page " + shadowOf(activity).getNextStartedActivity().getDataString()
                    + ", container children " + container.getChildCount());
        }
    }

    private static void print(String[] last, String event) {
        last[0] = event;
        System.out.println("Taku splash: " + event);
    }

    private static String jl(String adapter, String codeId) {
        return "{\"network\":\"jl\",\"class\":\"com.evlavio.main.tb.qy." + adapter + "\",\"bidding\":true,"
                + "\"server_extra\":{\"placementId\":\"" + codeId + "\"}}";
    }

    /** (b) The WindMill host loads a placement of the JL adapters, shows the winner and hands on its events. */
    private void windMill(String name, String placementId, Class<? extends WMCustomAdapter> format) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        boolean splash = format == WMCustomSplashAdapter.class;
        WMMediation.Source[] loaded = new WMMediation.Source[1];
        boolean[] answered = {false};
        WMMediation.load(activity, splash ? container : null, placementId, format, new HashMap<>(), new WMMediation.Callback() {
            public void onLoaded(WMMediation.Source ad) {
                loaded[0] = ad;
                answered[0] = true;
                System.out.println(name + ": loaded, price " + ad.info().geteCPM() + ", ready " + ad.isReady());
            }

            public void onFailed(WindMillError error) {
                answered[0] = true;
                System.out.println(name + ": failed " + error.getErrorCode() + " " + error.getMessage());
            }

            public void onEvent(String event) { System.out.println(name + ": " + event); }
        });
        waitFor(() -> answered[0]);
        if (loaded[0] == null) {
            return;
        }
        loaded[0].show(activity, splash ? container : null, new HashMap<>());
        View ad = activity.getWindow().getDecorView().findViewWithTag(PlainAdView.AD);
        if (ad != null) {
            ad.performClick();
            ad.findViewWithTag(PlainAdView.CLOSE).performClick();
        }
        System.out.println(name + ": after close ready " + loaded[0].isReady() + ", container children " + container.getChildCount());
    }

    /** Idles the main looper until the condition holds, at most 5 s: the loads answer from pool threads. */
    private static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
