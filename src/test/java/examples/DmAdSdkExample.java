package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionConfiguration;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.storage.LocalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.PlainAdView;
import stubs.adserver.AdServer;

/** The caller's part of com.bririvan.sdk (a mediation adapter): start it, load each format through DMAdSdk, show what won. */
@RunWith(RobolectricTestRunner.class)
public class DmAdSdkExample {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private AdServer server;
    private Activity activity;

    @Test
    public void run() throws Exception {
        server = AdServer.start(0);
        System.setProperty("bririvan.sdk.server", server.url());
        server.rtbPrice = 500;
        System.setProperty("standin.baidu.ecpm", "800");
        System.setProperty("standin.ks.ecpm", "600");
        System.setProperty("standin.jd.ecpm", "400");
        System.out.println("bids (cents): DM RTB 500, Baidu 800 (margin 10%), Kuaishou 600, JD 400");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        goOnline(activity);
        storeUnionConfig(activity, new String[]{"10001", "bd-app", "bd-1", "10"}, new String[]{"10002", "ks-app", "1001", "0"},
                new String[]{"10003", "jd-app", "jd-1", "0"});
        DMSdkManager.getInstance().initSdk(activity, new HashMap<>(), new HashMap<>());
        DMAdConfig slot = new DMAdConfig().setCodeId("slot-1");

        Events splash = new Events("splash");
        DMAdSdk.getInstance().loadSplashAdTemplate(activity, slot, splash);
        splash.waitFor("rendered");
        FrameLayout container = screen();
        splash.ad.setSplashAdListener(splash);
        show(splash, () -> splash.ad.showSplashAd(container));
        await(() -> reported("/u-sdk-track.example/union/lwin").size() >= 3);
        List<String> losers = reported("/u-sdk-track.example/union/lwin");
        Collections.sort(losers);
        System.out.println("splash: losers reported " + losers);

        Events reward = new Events("reward");
        DMAdSdk.getInstance().loadRewardVideoAdTemplate(activity, slot, reward);
        reward.waitFor("rendered");
        reward.ad.setRewardAdListener(reward);
        show(reward, () -> reward.ad.showRewardVideoAd(activity));

        Events interstitial = new Events("interstitial");
        DMAdSdk.getInstance().loadInteractionAdTemplate(activity, slot, interstitial);
        interstitial.waitFor("loaded");
        interstitial.ad.setTemplateAdListener((DMTemplateAd.AdInteractionListener) interstitial);
        interstitial.ad.startRender();
        show(interstitial, () -> interstitial.ad.showInteractionAd(activity));

        Events banner = new Events("banner");
        DMAdSdk.getInstance().loadBannerAdTemplate(activity, slot, banner);
        showTemplate(banner);
        Events feed = new Events("feed");
        DMAdSdk.getInstance().loadFeedAdTemplate(activity, slot, feed);
        showTemplate(feed);

        Events nativeAd = new Events("native");
        DMAdSdk.getInstance().loadFeedNativeAd(activity, slot, nativeAd);
        nativeAd.waitFor("loaded");
        System.out.println("native: title \"" + nativeAd.nativeAd.getNativeResponse().getTitle() + "\", images "
                + nativeAd.nativeAd.getNativeResponse().getImgUrlList());
        // The native ad is the own RTB's alone: its win notice goes to the RTB server, no mediation report names a network.
        nativeAd.nativeAd.biddingSuccess(nativeAd.nativeAd.getBidPrice());
        await(() -> server.requests.stream().anyMatch(r -> r.startsWith("/rtb/win")));
        System.out.println("native: win notice sent to the DM RTB " + server.requests.stream().anyMatch(r -> r.startsWith("/rtb/win")));
        FrameLayout view = screen();
        nativeAd.nativeAd.registerNativeAdInteraction(activity, view, null, nativeAd);
        nativeAd.waitFor("shown");
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        System.out.println("native: click opened " + shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        server.stop();
    }

    /** The device is online: the SDK checks before it asks its RTB server. */
    static void goOnline(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    /**
     * The integrating app's setup: the mediation config that LocalStorage.loadUnionConfig reads at
     * the start (the SDK fetches none). Each zone: network id, its app id, its zone for slot-1, margin %.
     */
    static void storeUnionConfig(Context context, String[]... zones) throws IOException {
        UnionConfig.UnionConfiguration.Builder union = UnionConfig.UnionConfiguration.newBuilder().setExchangeId(3).setApplicationId(4);
        for (String[] z : zones) {
            union.addUnionDspOption(UnionConfig.UnionDspOption.newBuilder().setUnionDspId(Integer.parseInt(z[0])).setUnionAppid(z[1])
                    .addUnionZoneOption(UnionConfig.UnionZoneOption.newBuilder().setAdZoneId("slot-1").setUnionAdZoneId(z[2])
                            .setProfitMargin(Integer.parseInt(z[3]))));
        }
        try (FileOutputStream out = new FileOutputStream(LocalStorage.getPlatformConfigFile(context))) {
            UnionConfiguration.UnionConfigurationResponse.newBuilder().setUnionConfiguration(union).build().writeTo(out);
        }
    }

    private void showTemplate(Events format) throws Exception {
        format.waitFor("loaded");
        format.ad.setTemplateAdListener((DMTemplateAd.AdListener) format);
        format.ad.setDislikeAdListener(format);
        format.ad.startRender();
        format.waitFor("rendered");
        show(format, () -> screen().addView(format.ad.getTemplateView()));
    }

    /** As the mediation host: tells the ad it won at its price, shows it, clicks it and its close button. */
    private void show(Events format, Runnable show) throws Exception {
        String win = "/track.adsdk.example/union/win";
        int before = reported(win).size();
        format.ad.biddingSuccess(format.ad.getBidPrice());
        await(() -> reported(win).size() > before);
        List<String> wins = reported(win);
        System.out.println(format.name + ": winner network " + (wins.size() > before ? wins.get(before) : "not reported"));
        show.run();
        format.waitFor("shown");
        View ad = activity.getWindow().getDecorView().findViewWithTag(PlainAdView.AD);
        ad.performClick();
        ad.findViewWithTag(PlainAdView.CLOSE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private FrameLayout screen() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(300, 200));
        return container;
    }

    /** The networks named in the mediation reports the SDK posted to path. */
    private List<String> reported(String path) {
        List<String> names = new ArrayList<>();
        for (String form : new ArrayList<>(server.forms)) {
            if (form.startsWith(path + " tr=")) {
                byte[] bytes = Base64.decode(URLDecoder.decode(form.substring(path.length() + 4), StandardCharsets.UTF_8), Base64.URL_SAFE);
                try {
                    UnionTracker.UnionSdkTracker.parseFrom(bytes).getUnionDspTrackerList()
                            .forEach(dsp -> names.add(String.valueOf(UnionConfig.UnionDspId.forNumber(dsp.getUnionDspId()))));
                } catch (Exception e) {
                    names.add("unreadable report: " + e);
                }
            }
        }
        return names;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Prints every callback of one format. */
    private class Events implements DMSplashAdListener, DMRewardAdListener, DMLoadTemplateAdListener, DMLoadNativeAdListener,
            DMTemplateAd.SplashAdListener, DMTemplateAd.RewardAdListener, DMTemplateAd.AdListener,
            DMTemplateAd.AdInteractionListener, DMTemplateAd.DislikeAdListener, DMNativeAd.NativeAdListener {
        final String name;
        volatile DMTemplateAd ad;
        volatile DMNativeAd nativeAd;

        Events(String name) {
            this.name = name;
        }

        void print(String event) {
            System.out.println(name + ": " + event);
            events.add(name + ": " + event.replaceAll(" [(].*", ""));
        }

        void waitFor(String event) throws InterruptedException {
            await(() -> events.contains(name + ": " + event) || events.contains(name + ": load failed"));
        }

        public void onLoadSuccess(DMTemplateAd loaded) {
            onSuccess(loaded);
            if (name.equals("splash")) {
                loaded.startRender();
            }
        }

        public void onSuccess(DMTemplateAd loaded) { ad = loaded; print("loaded (price " + loaded.getBidPrice() + ")"); }
        public void onSuccess(DMNativeAd loaded) { nativeAd = loaded; print("loaded (price " + loaded.getBidPrice() + ")"); }
        public void onLoadFail(int code, String msg) { print("load failed (" + code + " " + msg + ")"); }
        public void onFailed(int code, String msg) { print("load failed (" + code + " " + msg + ")"); }
        public void onRenderSuccess(DMTemplateAd rendered) { print("rendered (ready " + rendered.isReady() + ")"); }
        public void onRenderSuccess() { print("rendered"); }
        public void onRenderFail(int code, String msg) { print("render failed (" + code + " " + msg + ")"); }
        public void onAdShow() { print("shown"); }
        public void onAdClick() { print("clicked"); }
        public void onAdClose(int type) { print("closed (type " + type + ")"); }
        public void onAdClose() { print("closed"); }
        public void onRewardArrived(boolean isValid, Bundle extras) { print("rewarded (valid " + isValid + ")"); }
        public void onVideoComplete() { print("video complete"); }
        public void onVideoError() { print("video error"); }
        public void onSkipVideo() { print("skipped"); }
        public void onShow() { print("dislike shown"); }
        public void onItemClick(int position, String option) { print("disliked (" + option + ")"); }
        public void onClose() { print("dislike closed"); }
    }
}
