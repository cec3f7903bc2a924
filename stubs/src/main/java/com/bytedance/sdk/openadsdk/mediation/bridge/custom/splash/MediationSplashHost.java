// Stand-in for GroMore (Pangle mediation) as host of custom splash loaders. Its dashboard is the
// setting -Dgromore.placements (JSON):
//   {"<code id>": [{"class": "<MediationCustomSplashLoader class>", "slot_id": "<network slot id>",
//                   "bidding": true, "price": 0}]}
// A load of an AdSlot's code id creates each loader by class name and loads it with the slot and
// its slot id. A bidding loader reports its price on load, the others load at their fixed price
// (RMB cents). Once all have answered, or -Dgromore.bid_timeout ms (default 5000) have passed, the
// highest price wins (the first on a tie); each bidding loader is told whether it won and the
// winning price, the others are destroyed. The caller shows the winner and gets its show, click
// and close.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MediationSplashHost {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onLoaded(Source ad);

        void onFailed(String error);

        /** "show", "click", "close". */
        default void onEvent(String event) {
        }
    }

    public static void load(Context context, AdSlot slot, Callback callback) {
        JSONArray sources;
        try {
            sources = new JSONObject(System.getProperty("gromore.placements", "{}")).optJSONArray(slot.getCodeId());
        } catch (JSONException e) {
            sources = null;
        }
        int count = sources == null ? 0 : sources.length();
        Request request = new Request(count, callback);
        for (int i = 0; i < count; i++) {
            JSONObject json = sources.optJSONObject(i);
            Source source = new Source(request, json);
            try {
                source.loader = (MediationCustomSplashLoader) Class.forName(json.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
                source.answer(0, "cannot create its loader: " + e);
                continue;
            }
            source.loader.source = source;
            source.loader.load(context, slot, new MediationCustomServiceConfig(json.optString("slot_id")));
        }
        if (count == 0) {
            MAIN.post(request);
        }
    }

    /** One loader of a load; the winner is handed to the caller. */
    public static final class Source {
        final Request request;
        final boolean bidding;
        final double price;
        MediationCustomSplashLoader loader;
        private double value;
        private boolean answered;
        private boolean won;

        Source(Request request, JSONObject json) {
            this.request = request;
            bidding = json.optBoolean("bidding");
            price = json.optDouble("price", 0);
        }

        /** The price (RMB cents) it won with. */
        public double price() {
            return value;
        }

        public boolean isReady() {
            return loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }

        public void show(ViewGroup container) {
            loader.showAd(container);
        }

        public void destroy() {
            loader.onDestroy();
        }

        void answer(double price, String error) {
            synchronized (this) {
                if (answered) {
                    return;
                }
                answered = true;
            }
            value = price;
            request.answer(this, error);
        }

        void event(String name) {
            if (won) {
                request.callback.onEvent(name);
            }
        }
    }

    private static final class Request implements Runnable {
        final Callback callback;
        final List<Source> loaded = new ArrayList<>();
        final StringBuilder errors = new StringBuilder();
        int pending;
        boolean done;

        Request(int pending, Callback callback) {
            this.pending = pending;
            this.callback = callback;
            MAIN.postDelayed(this, Long.getLong("gromore.bid_timeout", 5000));
        }

        synchronized void answer(Source source, String error) {
            if (done) {
                if (error == null) {
                    MAIN.post(source::destroy);
                }
                return;
            }
            if (error == null) {
                loaded.add(source);
            } else {
                errors.append(error).append("; ");
            }
            if (--pending == 0) {
                // Ends the load once the loader that answered last has returned.
                MAIN.post(this);
            }
        }

        @Override
        public synchronized void run() {
            if (done) {
                return;
            }
            done = true;
            MAIN.removeCallbacks(this);
            Source best = null;
            for (Source source : loaded) {
                if (best == null || source.value > best.value) {
                    best = source;
                }
            }
            for (Source source : loaded) {
                if (source.bidding) {
                    source.loader.receiveBidResult(source == best, best.value, source == best ? 0 : 1, null);
                }
                if (source != best) {
                    source.destroy();
                }
            }
            if (best == null) {
                String error = "no fill: " + errors;
                MAIN.post(() -> callback.onFailed(error));
                return;
            }
            best.won = true;
            Source winner = best;
            MAIN.post(() -> callback.onLoaded(winner));
        }
    }
}
