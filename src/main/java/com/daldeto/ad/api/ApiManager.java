package com.daldeto.ad.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.daldeto.ad.AdConfig;
import com.daldeto.ad.AdParamsReceiver;
import com.daldeto.ad.BaseUrlStore;
import com.daldeto.ad.ZFAdSdk;
import com.daldeto.ad.ad.bean.AdObject;
import com.daldeto.ad.exception.ZFAdError;
import com.daldeto.ad.util.AppStoreInfoUtils;
import com.daldeto.ad.util.DeviceUtil;
import com.daldeto.ad.util.LocationUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the SDK's server: GET requests answered with {"code":0,"msg":"","data":{...}}.
 * Replies are delivered on the main thread.
 */
public class ApiManager {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final List<ZFAdSdk.ZFInitCallback> sInnerCallbacks = new CopyOnWriteArrayList<>();
    private static volatile boolean sInitStatus;

    public interface AdCallback {
        void onAdLoaded(AdObject adObject);

        void onAdFailed(ZFAdError error);
    }

    private interface Reply {
        void onReply(JSONObject data, ZFAdError error);
    }

    public static boolean checkAdSdkInitStatus() {
        return sInitStatus;
    }

    /**
     * Callbacks of SDK parts that wait for the result of an init round trip.
     */
    public static Iterable<ZFAdSdk.ZFInitCallback> getInnerCallback() {
        return sInnerCallbacks;
    }

    public static void addInnerCallback(ZFAdSdk.ZFInitCallback callback) {
        sInnerCallbacks.add(callback);
    }

    public static void removeInnerCallback(ZFAdSdk.ZFInitCallback callback) {
        sInnerCallbacks.remove(callback);
    }

    /**
     * Applies the init config that FunctionConfig holds.
     */
    public static void runInit(ZFAdSdk.ZFInitCallback callback) {
        sInitStatus = FunctionConfig.instance().hasInitData();
        if (callback != null) {
            callback.onInitResult(sInitStatus);
        }
    }

    /**
     * Asks the configured server for the address to use; a failure answers "".
     */
    public static void requestBaseDomain(String appId, final ZFAdSdk.BaseUrlCallback callback) {
        AdConfig.getInstance().setAppKey(appId);
        get(ZFAdSdk.getInstance().getBaseHttp(), "/sdk/domain", null, (data, error) ->
                callback.onBaseUrl(data == null ? "" : data.optString("baseUrl")));
    }

    public static void requestInitConfigData(final ZFAdSdk.ZFInitCallback callback) {
        get(BaseUrlStore.getBaseUrl(), "/sdk/init", null, (data, error) -> {
            if (data == null) {
                if (callback != null) callback.onInitResult(false);
                return;
            }
            FunctionConfig.instance().saveInitConfig(data.toString());
            runInit(callback);
        });
    }

    public static void requestAd(String posId, String adType, final AdCallback callback) {
        Uri.Builder params = new Uri.Builder()
                .appendQueryParameter("posId", posId)
                .appendQueryParameter("type", adType);
        get(BaseUrlStore.getBaseUrl(), "/sdk/ad", params, (data, error) -> {
            if (data == null) {
                callback.onAdFailed(error);
            } else {
                callback.onAdLoaded(AdObject.fromJson(data));
            }
        });
    }

    /**
     * Adds the common parameters, then runs the request off the main thread.
     */
    private static void get(String baseUrl, String path, Uri.Builder params, final Reply reply) {
        final Uri.Builder query = params == null ? new Uri.Builder() : params;
        AdConfig.fillParams(new AdParamsReceiver() {
            @Override
            public void setAppKey(String appKey) {
                query.appendQueryParameter("appKey", appKey);
            }

            @Override
            public void setChannelCode(String channelCode) {
                query.appendQueryParameter("channelCode", channelCode);
            }

            @Override
            public void setUserAgent(String userAgent) {
                query.appendQueryParameter("ua", userAgent);
            }
        });
        ZFAdSdk sdk = ZFAdSdk.getInstance();
        LocationUtils location = LocationUtils.getInstance();
        query.appendQueryParameter("oaid", sdk.getOAID() == null ? "" : sdk.getOAID())
                .appendQueryParameter("store", AppStoreInfoUtils.getStoreInfo(sdk.getContext()))
                .appendQueryParameter("lng", String.valueOf(location.getLongitude()))
                .appendQueryParameter("lat", String.valueOf(location.getLatitude()));
        final String url = baseUrl + path + query.build();
        final String userAgent = DeviceUtil.getDefaultUAString(sdk.getContext());
        final Handler main = new Handler(Looper.getMainLooper());
        sExecutor.execute(() -> {
            JSONObject data = null;
            ZFAdError error;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    error = new ZFAdError(connection.getResponseCode(), "http error");
                } else {
                    JSONObject json = new JSONObject(read(connection.getInputStream()));
                    error = new ZFAdError(json.optInt("code", -1), json.optString("msg"));
                    if (error.getCode() == 0) data = json.optJSONObject("data");
                }
            } catch (Throwable e) {
                error = new ZFAdError(-3, String.valueOf(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
            final JSONObject result = data;
            final ZFAdError resultError = error;
            main.post(() -> reply.onReply(result, resultError));
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
