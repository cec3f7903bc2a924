/*
 * The ad page shared by the ad SDK stand-ins (Pangle/GroMore and ZJ); not an SDK screen. It shows a
 * plain coloured view and a close button (android.R.id.closeButton). Opening it reports the show;
 * a video ad counts as played through once the page has been open for VIDEO_MS (timed on the main
 * looper); tapping the coloured view reports a click; the close button or BACK reports the close
 * and finishes the page.
 */
package standin.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class AdPageActivity extends Activity {
    public static final long VIDEO_MS = 15_000;
    private static final String EXTRA_VIDEO = "video";

    public interface Listener {
        void onShow();

        void onClick();

        void onPlayedThrough();

        void onClose();
    }

    private static Listener pending;

    private Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playedThrough = () -> {
        if (listener != null) {
            listener.onPlayedThrough();
        }
    };

    public static void open(Activity from, boolean video, Listener listener) {
        pending = listener;
        from.startActivity(new Intent(from, AdPageActivity.class).putExtra(EXTRA_VIDEO, video));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pending;
        pending = null;
        View ad = new View(this);
        ad.setBackgroundColor(Color.rgb(0x3F, 0x6F, 0xB5));
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        Button close = new Button(this);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        close.setOnClickListener(v -> closeAd());
        FrameLayout page = new FrameLayout(this);
        page.addView(ad);
        page.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(page);
        if (listener != null) {
            listener.onShow();
            if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
                handler.postDelayed(playedThrough, VIDEO_MS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        closeAd();
    }

    private void closeAd() {
        handler.removeCallbacks(playedThrough);
        Listener closed = listener;
        listener = null;
        if (closed != null) {
            closed.onClose();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(playedThrough);
        super.onDestroy();
    }
}
