// Stand-in for the mediation core of the Taku (AnyThink) SDK. Taku's dashboard lists, per
// placement, the ad sources (custom adapter classes and their serverExtra); here that list is the
// setting -Danythink.placements, a JSON object:
//   {"<placement id>": {"load_cap": 3, "load_cap_interval": 60000, "pacing": 30000,
//     "sources": [{"id": "s1", "class": "<adapter class>", "bidding": true, "price": 0,
//                  "load_cap": 0, "load_cap_interval": 0, "pacing": -1,
//                  "server_extra": {"app_id": "...", "unit_id": "..."}}]}}
// Before a load it asks the SDK's CapManager and PacingManager (com.anythink.core.capping, which
// ships as source and is looked up by name like the adapters) and records the load for them. It
// creates each adapter by class name, lets the bidding ones bid and the others load at their fixed
// price (RMB cents), keeps the highest price and destroys the others. The winner stays cached per
// placement until it is shown or the cache is cleared. -Danythink.bid_timeout (ms, default 10000)
// ends a load whose sources have not all answered.
package com.anythink.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.capping.CapStore;
import com.anythink.core.common.base.SdkContext;
import com.anythink.core.common.entity.AdSourceInfo;
import com.anythink.core.common.utils.SPUtil;
import com.anythink.core.strategy.PlacementSetting;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediationHost {
    private static final Map<String, LoadedAd> CACHE = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onLoaded(LoadedAd ad);

        void onFailed(AdError error);
    }

    /** The winner of a load: its adapter, the ad object it handed over (native ads) and its price. */
    public static final class LoadedAd {
        public final ATBaseAdAdapter adapter;
        public final BaseAd ad;
        public final ATAdInfo info;

        LoadedAd(ATBaseAdAdapter adapter, BaseAd ad, ATAdInfo info) {
            this.adapter = adapter;
            this.ad = ad;
            this.info = info;
        }

        public boolean isReady() {
            return ad instanceof CustomNativeAd ? ((CustomNativeAd) ad).isValid() : adapter.isAdReady();
        }
    }

    public static void load(Context context, String placementId, Map<String, Object> localExtra, Callback callback) {
        SdkContext.getInstance().setContext(context);
        PlacementSetting plc = placement(placementId);
        if (plc == null) {
            fail(callback, "4002", "placement " + placementId + " is not in -Danythink.placements");
            return;
        }
        int status = (int) capping("CapManager", "checkPlacementLoadCap", context, placementId, plc);
        if (status != CapStore.NOT_CAPPED) {
            fail(callback, String.valueOf(status), "placement " + placementId + " is past its load cap");
            return;
        }
        status = (int) capping("PacingManager", "getPlacementPacingStatus", placementId, plc);
        if (status != CapStore.NOT_CAPPED) {
            fail(callback, String.valueOf(status), "placement " + placementId + " is inside its pacing interval");
            return;
        }
        List<AdSourceInfo> sources = new ArrayList<>();
        for (AdSourceInfo source : plc.getAdSources()) {
            if ((int) capping("CapManager", "checkAdLoadCap", context, source, placementId, source.getRequestIndex()) == CapStore.NOT_CAPPED
                    && (int) capping("PacingManager", "getAdPacingStatus", placementId, source) == CapStore.NOT_CAPPED) {
                sources.add(source);
            }
        }
        if (sources.isEmpty()) {
            fail(callback, "4001", "every ad source of " + placementId + " is capped or paced");
            return;
        }
        long now = System.currentTimeMillis();
        capping("CapManager", "recordPlacementInfo", context, placementId, plc);
        SPUtil.putLong(context, "anythink_sdk", "pacing_" + placementId, now);
        Request request = new Request(placementId, sources.size(), callback);
        for (AdSourceInfo source : sources) {
            capping("CapManager", "recordAdLoad", context, source, placementId);
            SPUtil.putLong(context, "anythink_sdk", "pacing_" + placementId + "_" + source.getAdSourceId(), now);
            request.start(context, source, localExtra);
        }
    }

    /** Hands the cached ad over for showing; it leaves the cache. */
    public static LoadedAd take(String placementId) {
        return CACHE.remove(placementId);
    }

    public static boolean isReady(String placementId) {
        LoadedAd ad = CACHE.get(placementId);
        return ad != null && ad.isReady();
    }

    public static void clearCache(String placementId) {
        CACHE.remove(placementId);
    }

    private static PlacementSetting placement(String placementId) {
        try {
            JSONObject json = new JSONObject(System.getProperty("anythink.placements", "{}")).optJSONObject(placementId);
            return json == null ? null : new PlacementSetting(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static Object capping(String manager, String method, Object... args) {
        try {
            Class<?> type = Class.forName("com.anythink.core.capping." + manager);
            for (Method m : type.getMethods()) {
                if (m.getName().equals(method)) {
                    Object target = Modifier.isStatic(m.getModifiers()) ? null : type.getMethod("getInstance").invoke(null);
                    return m.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(manager + "." + method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fail(Callback callback, String code, String desc) {
        MAIN.post(() -> callback.onFailed(new AdError(code, desc)));
    }

    private static final class Request implements Runnable {
        final String placementId;
        final Callback callback;
        final List<Source> answered = new ArrayList<>();
        final StringBuilder errors = new StringBuilder();
        int pending;
        boolean done;

        Request(String placementId, int pending, Callback callback) {
            this.placementId = placementId;
            this.pending = pending;
            this.callback = callback;
            MAIN.postDelayed(this, Long.getLong("anythink.bid_timeout", 10000));
        }

        void start(Context context, AdSourceInfo info, Map<String, Object> localExtra) {
            Map<String, Object> serverExtra = new HashMap<>();
            JSONObject json = info.getServerExtra();
            for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                serverExtra.put(key, json.opt(key));
            }
            try {
                ATBaseAdAdapter adapter = (ATBaseAdAdapter) Class.forName(info.getAdapterClass()).getDeclaredConstructor().newInstance();
                Source source = new Source(this, adapter, info);
                adapter.internalLoad(context, serverExtra, localExtra == null ? new HashMap<>() : new HashMap<>(localExtra),
                        source, info.isBidding() ? source : null);
            } catch (ReflectiveOperationException | ClassCastException e) {
                answer(null, 0, null, "cannot create " + info.getAdapterClass() + ": " + e);
            }
        }

        synchronized void answer(Source source, double price, BaseAd ad, String error) {
            if (done) {
                return;
            }
            if (error == null) {
                source.price = price;
                source.ad = ad;
                answered.add(source);
            } else {
                errors.append(source == null ? "" : source.info.getAdSourceId() + ": ").append(error).append("; ");
            }
            if (--pending == 0) {
                run();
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
            for (Source source : answered) {
                if (best == null || source.price > best.price) {
                    best = source;
                }
            }
            for (Source source : answered) {
                if (source != best) {
                    source.adapter.destory();
                }
            }
            if (best == null) {
                fail(callback, "4001", "no fill: " + errors);
                return;
            }
            LoadedAd loaded = new LoadedAd(best.adapter, best.ad, new ATAdInfo(placementId, best.price));
            CACHE.put(placementId, loaded);
            MAIN.post(() -> callback.onLoaded(loaded));
        }
    }

    /** What one ad source answers, through the listener fields the host sets on its adapter. */
    private static final class Source implements ATCustomLoadListener, ATBiddingListener {
        final Request request;
        final ATBaseAdAdapter adapter;
        final AdSourceInfo info;
        double price;
        BaseAd ad;
        private boolean answered;

        Source(Request request, ATBaseAdAdapter adapter, AdSourceInfo info) {
            this.request = request;
            this.adapter = adapter;
            this.info = info;
        }

        @Override
        public void onAdDataLoaded() {
            answer(info.getPrice(), null, null);
        }

        @Override
        public void onAdCacheLoaded(BaseAd... baseAds) {
            answer(info.getPrice(), baseAds.length > 0 ? baseAds[0] : null, null);
        }

        @Override
        public void onAdLoadError(String errorCode, String errorMsg) {
            answer(0, null, errorCode + " " + errorMsg);
        }

        @Override
        public void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd) {
            answer(result.priceInCents(), baseAd, result.isSuccess ? null : result.errorMsg);
        }

        private void answer(double price, BaseAd ad, String error) {
            synchronized (this) {
                if (answered) {
                    return;
                }
                answered = true;
            }
            request.answer(this, price, ad, error);
        }
    }
}
