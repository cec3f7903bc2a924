// Stand-in for the mediation core of the WindMill (Sigmob/ToBid) SDK with the custom networks of
// its dashboard. Here the dashboard is two settings (JSON):
//   -Dwindmill.networks    {"<network>": {"init_class": "<WMCustomAdapterProxy class>",
//                            "custom_info": {"appId": "..."}, "channel_id": 0}}
//   -Dwindmill.placements  {"<placement id>": [{"network": "<network>", "class": "<adapter class>",
//                            "bidding": true, "price": 0, "server_extra": {"placementId": "..."}}]}
// A placement listed there is served by its custom networks (WindMill's own plain ads serve the
// others). The host initialises each network once through its init class (custom_info goes in as
// JSON text; a network whose init failed is tried again on its next load), creates the adapters by
// class name, lets the bidding ones bid and the others load at their fixed price (RMB cents),
// tells each bidder whether it won, destroys the losers and hands the highest to the caller with
// the events it reports. -Dwindmill.bid_timeout (ms, default 5000) ends a load whose adapters have
// not all answered.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WMMediation {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Network> NETWORKS = new HashMap<>();

    public interface Callback {
        void onLoaded(Source ad);

        void onFailed(WindMillError error);

        /** "show", "click", "close", "complete" (video played), "reward", "error" (native show). */
        default void onEvent(String event) {
        }
    }

    public static boolean serves(String placementId) {
        return setting("windmill.placements").has(placementId);
    }

    /** Loads a placement from its adapters of the given format; the container is a splash's. */
    public static void load(Context context, ViewGroup container, String placementId, Class<? extends WMCustomAdapter> format,
                            Map<String, Object> localExtra, Callback callback) {
        JSONArray sources = setting("windmill.placements").optJSONArray(placementId);
        int count = sources == null ? 0 : sources.length();
        Request request = new Request(count, callback);
        for (int i = 0; i < count; i++) {
            JSONObject json = sources.optJSONObject(i);
            String name = json.optString("network");
            JSONObject networkSetting = setting("windmill.networks").optJSONObject(name);
            Source source = new Source(request, name, json, networkSetting == null ? 0 : networkSetting.optInt("channel_id"));
            try {
                WMCustomAdapter adapter = format.cast(Class.forName(json.getString("class")).getDeclaredConstructor().newInstance());
                adapter.source = source;
                source.adapter = adapter;
                source.loader = () -> adapter.load(context, container, localExtra == null ? new HashMap<>() : localExtra, source.serverExtra);
            } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
                source.answer(null, "cannot create its adapter: " + e);
                continue;
            }
            synchronized (NETWORKS) {
                String key = name + networkSetting;
                if (!NETWORKS.containsKey(key)) {
                    NETWORKS.put(key, new Network(networkSetting == null ? new JSONObject() : networkSetting));
                }
                NETWORKS.get(key).start(context, source);
            }
        }
        if (count == 0) {
            MAIN.post(request);
        }
    }

    private static JSONObject setting(String key) {
        try {
            return new JSONObject(System.getProperty(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** A custom network: its init class runs once, the loads that come meanwhile wait for it. */
    static final class Network {
        private final JSONObject setting;
        private final List<Source> waiting = new ArrayList<>();
        private boolean ready;

        Network(JSONObject setting) {
            this.setting = setting;
        }

        synchronized void start(Context context, Source source) {
            if (ready) {
                source.load();
                return;
            }
            waiting.add(source);
            if (waiting.size() > 1) {
                return;
            }
            try {
                WMCustomAdapterProxy proxy = (WMCustomAdapterProxy) Class.forName(setting.getString("init_class"))
                        .getDeclaredConstructor().newInstance();
                proxy.network = this;
                Map<String, Object> extra = new HashMap<>();
                if (setting.has("custom_info")) {
                    extra.put("custom_info", setting.get("custom_info").toString());
                }
                proxy.initializeADN(context.getApplicationContext(), extra);
            } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
                initialised("cannot create its init class: " + e);
            }
        }

        synchronized void initialised(String error) {
            ready = error == null;
            List<Source> started = new ArrayList<>(waiting);
            waiting.clear();
            for (Source source : started) {
                if (ready) {
                    source.load();
                } else {
                    source.answer(null, "init failed: " + error);
                }
            }
        }
    }

    /** One ad source of a load; the winner is handed to the caller. */
    public static final class Source {
        final Request request;
        final String network;
        final boolean bidding;
        final int channelId;
        final Map<String, Object> serverExtra = new HashMap<>();
        private final double price;
        WMCustomAdapter adapter;
        Runnable loader;
        AdInfo info;
        private double value;
        private Double bid;
        private boolean answered;
        private boolean won;

        Source(Request request, String network, JSONObject json, int channelId) {
            this.request = request;
            this.network = network;
            this.channelId = channelId;
            bidding = json.optBoolean("bidding");
            price = json.optDouble("price", 0);
            JSONObject extra = json.optJSONObject("server_extra");
            for (Iterator<String> keys = extra == null ? null : extra.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                serverExtra.put(key, extra.opt(key));
            }
        }

        /** The price (RMB cents) it won with. */
        public AdInfo info() {
            return info;
        }

        public boolean isReady() {
            return adapter.isReady();
        }

        public void show(Activity activity, ViewGroup container, HashMap<String, String> options) {
            adapter.show(activity, container, options, serverExtra);
        }

        public List<WMNativeAdData> nativeAds() {
            return ((WMCustomNativeAdapter) adapter).getNativeAdDataList();
        }

        public void destroy() {
            adapter.destroyAd();
        }

        void load() {
            try {
                loader.run();
            } catch (RuntimeException e) {
                answer(null, "load failed: " + e);
            }
        }

        void bid(BidPrice bidPrice) {
            try {
                bid = Double.parseDouble(bidPrice.getPrice());
            } catch (RuntimeException e) {
                bid = null;
            }
        }

        void loaded() {
            answer(bidding ? (bid == null ? 0 : bid) : price, null);
        }

        void answer(Double price, String error) {
            synchronized (this) {
                if (answered) {
                    return;
                }
                answered = true;
            }
            if (error == null) {
                value = Math.max(0, price);
                info = new AdInfo((int) Math.round(value));
            }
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
            MAIN.postDelayed(this, Long.getLong("windmill.bid_timeout", 5000));
        }

        synchronized void answer(Source source, String error) {
            if (done) {
                if (error == null) {
                    source.destroy();
                }
                return;
            }
            if (error == null) {
                loaded.add(source);
            } else {
                errors.append(source.network).append(": ").append(error).append("; ");
            }
            if (--pending == 0) {
                // Ends the load once the adapter that answered last has returned.
                MAIN.post(this);
            }
        }

        /** Ends the load: the highest price wins (the first source on a tie), the others are destroyed. */
        @Override
        public synchronized void run() {
            if (done) {
                return;
            }
            done = true;
            MAIN.removeCallbacks(this);
            Source best = null;
            Map<String, Object> prices = new HashMap<>();
            for (Source source : loaded) {
                prices.put(source.network, source.info.geteCPM());
                if (best == null || source.value > best.value) {
                    best = source;
                }
            }
            for (Source source : loaded) {
                if (source.bidding) {
                    source.adapter.notifyBiddingResult(source == best, best.info.geteCPM(), prices);
                }
                if (source != best) {
                    source.destroy();
                }
            }
            if (best == null) {
                WindMillError error = new WindMillError(WindMillError.ERROR_AD_NO_FILL.getErrorCode(), "no fill: " + errors);
                MAIN.post(() -> callback.onFailed(error));
                return;
            }
            best.won = true;
            Source winner = best;
            MAIN.post(() -> callback.onLoaded(winner));
        }
    }
}
