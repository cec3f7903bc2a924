package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.daldeto.ad.R;
import com.daldeto.ad.ZFAdSdk;
import com.daldeto.ad.ad.bean.ZFAdInfo;
import com.daldeto.ad.ad.bean.ZFNativeAdInfo;
import com.daldeto.ad.ad.impl.ZFNativeAd;
import com.daldeto.ad.ad.impl.ZFRewardVideoAd;
import com.daldeto.ad.ad.listener.ZFNativeAdListener;
import com.daldeto.ad.ad.listener.ZFRewardVideoAdListener;
import com.daldeto.ad.exception.ZFAdError;
import com.daldeto.ad.h5.VideoPlayActivity;
import com.daldeto.ad.view.SlideLRLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.zfadserver.ZFAdServer;

/** The caller's part of com.daldeto.ad (ZF SDK): init, a native ad inline and as a pop, a reward video. */
@RunWith(RobolectricTestRunner.class)
public class ZfExample {
    private Application app;
    private ZFNativeAdInfo received;
    private boolean loaded;
    private boolean exposed;

    /** Prints each callback with its values. */
    private class Printer implements ZFNativeAdListener, ZFRewardVideoAdListener {
        private final String name;

        Printer(String name) { this.name = name; }

        private void print(String what) { System.out.println(name + ": " + what); }

        @Override public void onAdReceive(List<ZFNativeAdInfo> ads) {
            received = ads.get(0);
            print("received " + ads.size() + " ad(s), pos " + received.getPosId());
        }
        @Override public void onRenderFailed(ZFAdInfo ad, ZFAdError error) { print("render failed " + error); }
        @Override public void onAdLoaded(ZFAdInfo ad) { loaded = true; print("loaded, pos " + ad.getPosId()); }
        @Override public void onAdReward() { print("rewarded"); }
        @Override public void onAdClick(ZFAdInfo ad, String url) { print("clicked, landing page " + url); }
        @Override public void onAdExpose(ZFAdInfo ad) { exposed = true; print("exposed, pos " + ad.getPosId()); }
        @Override public void onAdClick(ZFAdInfo ad) { print("clicked, pos " + ad.getPosId()); }
        @Override public void onAdClose(ZFAdInfo ad) { print("closed, pos " + ad.getPosId()); }
        @Override public void onAdFailed(ZFAdError error) { loaded = true; print("failed " + error); }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private ZFNativeAdInfo loadNative(String name, String posId) throws InterruptedException {
        received = null;
        exposed = false;
        new ZFNativeAd(app, posId, new Printer(name)).loadAd();
        await(() -> received != null);
        return received;
    }

    private void printOpened() {
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("  started: " + (next == null ? "nothing" : next.getAction() + " " + next.getDataString()));
    }

    @Test
    public void run() throws Exception {
        ZFAdServer server = new ZFAdServer(0);
        app = RuntimeEnvironment.getApplication();
        ZFAdSdk.getInstance().setZFBaseHttp(server.url());
        Boolean[] init = new Boolean[1];
        ZFAdSdk.getInstance().initZF(app, "app-1", ok -> init[0] = ok);
        await(() -> init[0] != null);
        System.out.println("init app-1 at " + server.url() + ": " + init[0] + ", init success " + ZFAdSdk.isInitSuccess());

        ZFNativeAdInfo inline = loadNative("native inline", "pos-native");
        if (inline != null) {
            SlideLRLayout parent = new SlideLRLayout(app);
            View view = inline.getNativeExpressAdView(parent);
            parent.addView(view);
            inline.render(parent);
            await(() -> exposed);
            System.out.println("  title \"" + ((TextView) view.findViewById(R.id.channel_native_name_tv)).getText()
                    + "\", desc \"" + ((TextView) view.findViewById(R.id.channel_native_desc_tv)).getText() + "\"");
            view.performClick();
            printOpened();
            view.findViewById(R.id.channel_native_close_iv).performClick();
            System.out.println("  parent visible after close: " + (parent.getVisibility() == View.VISIBLE));
        }

        ZFNativeAdInfo pop = loadNative("native pop", "pos-native-pop");
        if (pop != null) {
            pop.showPop(Robolectric.buildActivity(Activity.class).setup().get());
            Dialog dialog = ShadowDialog.getLatestDialog();
            await(() -> exposed);
            System.out.println("  pop showing: " + dialog.isShowing());
            dialog.findViewById(R.id.llPopClick).performClick();
            printOpened();
            dialog.findViewById(R.id.layout_native_ad_pop_close_iv).performClick();
            System.out.println("  pop showing after close: " + dialog.isShowing());
        }

        ZFRewardVideoAd reward = new ZFRewardVideoAd(app, "pos-reward", new Printer("reward video"));
        reward.loadAd();
        await(() -> loaded);
        reward.showAd();
        Intent intent = shadowOf(app).getNextStartedActivity();
        System.out.println("  showAd started: " + (intent == null ? "nothing" : intent.getComponent().getShortClassName()));
        if (intent != null) {
            VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
            ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
            System.out.println("  playing " + video.getVideoURIString());
            video.getOnPreparedListener().onPrepared(null);
            activity.findViewById(R.id.layout_click).performClick();
            video.getOnCompletionListener().onCompletion(null);
            View close = activity.findViewById(R.id.tv_close_time);
            System.out.println("  close button visible after the video: " + (close.getVisibility() == View.VISIBLE));
            close.performClick();
            System.out.println("  activity finishing: " + activity.isFinishing());
        }
        server.stop();
    }
}
