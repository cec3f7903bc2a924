// Stand-in for the mediation core of the CMC SDK (com.chrematistes.crestgain) as host of custom
// adapters that bid on the client. Its dashboard is the setting -Dcmc.placements (JSON):
//   {"<placement id>": [{"class": "<adapter class>", "server_extra": {"dm_code_id": "..."}}]}
// A load creates each adapter of the placement by class name and asks it for a bid
// (startBiddingRequest) with the setting's server_extra and the caller's local extras. Once all
// have answered, or -Dcmc.bid_timeout ms (default 10000) have passed, the highest price (RMB cents)
// wins (the first on a tie): its notice is told the win and the second price, the others the loss
// and the winning price, and they are destroyed. The caller shows the winner (Loaded.show) and
// gets its events.
package com.chrematistes.crestgain.core.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CMCMediation {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback extends CMCEvents {
        void onLoaded(Loaded ad);

        void onFailed(String error);

        @Override
        default void onEvent(String event) {
        }
    }

    /** The winner of a load: its adapter, the ad object it handed over (native ads) and its price. */
    public static final class Loaded {
        public final CMCBaseAdAdapter adapter;
        public final BaseAd ad;
        public final double price;
        private final Callback callback;

        Loaded(Source source, Callback callback) {
            adapter = source.adapter;
            ad = source.ad;
            price = source.price;
            this.callback = callback;
        }

        public boolean isReady() {
            return adapter.isAdReady();
        }

        public void show(Activity activity, ViewGroup container) {
            adapter.internalShow(activity, container, ad, callback);
        }

        public void destroy() {
            adapter.destory();
        }
    }

    public static void load(Context context, String placementId, Map<String, Object> localExtra, Callback callback) {
        JSONArray sources;
        try {
            sources = new JSONObject(System.getProperty("cmc.placements", "{}")).optJSONArray(placementId);
        } catch (JSONException e) {
            sources = null;
        }
        int count = sources == null ? 0 : sources.length();
        Request request = new Request(count, callback);
        for (int i = 0; i < count; i++) {
            request.start(context, sources.optJSONObject(i), localExtra);
        }
        if (count == 0) {
            MAIN.post(request);
        }
    }

    private static final class Request implements Runnable {
        final Callback callback;
        final List<Source> answered = new ArrayList<>();
        final StringBuilder errors = new StringBuilder();
        int pending;
        boolean done;

        Request(int pending, Callback callback) {
            this.pending = pending;
            this.callback = callback;
            MAIN.postDelayed(this, Long.getLong("cmc.bid_timeout", 10000));
        }

        void start(Context context, JSONObject json, Map<String, Object> localExtra) {
            Source source = new Source(this);
            Map<String, Object> serverExtra = new HashMap<>();
            JSONObject extra = json.optJSONObject("server_extra");
            for (Iterator<String> keys = extra == null ? null : extra.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                serverExtra.put(key, extra.opt(key));
            }
            try {
                source.adapter = (CMCBaseAdAdapter) Class.forName(json.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
                answer(source, "cannot create its adapter: " + e);
                return;
            }
            if (!source.adapter.startBiddingRequest(context, serverExtra, localExtra == null ? new HashMap<>() : new HashMap<>(localExtra), source)) {
                source.onC2SBiddingResultWithCache(CMCBiddingResult.fail("it does not bid"), null);
            }
        }

        synchronized void answer(Source source, String error) {
            if (done) {
                if (error == null) {
                    MAIN.post(source.adapter::destory);
                }
                return;
            }
            if (error == null) {
                answered.add(source);
            } else {
                errors.append(source.adapter == null ? "" : source.adapter.getClass().getSimpleName() + ": ").append(error).append("; ");
            }
            if (--pending == 0) {
                // Ends the load once the adapter that answered last has returned.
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
            for (Source source : answered) {
                if (best == null || source.price > best.price) {
                    best = source;
                }
            }
            double second = 0;
            for (Source source : answered) {
                if (source != best) {
                    second = Math.max(second, source.price);
                    if (source.notice != null) {
                        // "1": lost on price
                        source.notice.notifyBidLoss("1", best.price, null);
                    }
                    source.adapter.destory();
                }
            }
            if (best == null) {
                String error = "no fill: " + errors;
                MAIN.post(() -> callback.onFailed(error));
                return;
            }
            if (best.notice != null) {
                best.notice.notifyBidWin(best.price, second, null);
            }
            Loaded loaded = new Loaded(best, callback);
            MAIN.post(() -> callback.onLoaded(loaded));
        }
    }

    /** One adapter's bid. */
    private static final class Source implements CMCBiddingListener {
        final Request request;
        CMCBaseAdAdapter adapter;
        CMCBiddingNotice notice;
        BaseAd ad;
        double price;
        private boolean answered;

        Source(Request request) {
            this.request = request;
        }

        @Override
        public void onC2SBiddingResultWithCache(CMCBiddingResult result, BaseAd baseAd) {
            synchronized (this) {
                if (answered) {
                    return;
                }
                answered = true;
            }
            notice = result.biddingNotice;
            price = result.price;
            ad = baseAd;
            request.answer(this, result.isSuccess ? null : result.errorMsg);
        }
    }
}
