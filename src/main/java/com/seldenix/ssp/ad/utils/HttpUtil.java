package com.seldenix.ssp.ad.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's calls to its ad server. The server's address is the setting yt.server.url.
 */
public class HttpUtil {
    public static final String SERVER_PROPERTY = "yt.server.url";
    public static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final String TAG = "NMSSP";

    /** Posts a JSON body to a path of the ad server and returns its JSON answer. */
    public static JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            throw new IOException(SERVER_PROPERTY + " is not set");
        }
        if (SAAllianceAdSdk.isDebug()) {
            Log.d(TAG, path + " " + body);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(path + " answered HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return new JSONObject(text.isEmpty() ? "{}" : text);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Posts on a pool thread; a failure is only logged (tracking and reports). */
    public static void send(String path, JSONObject body) {
        POOL.execute(() -> {
            try {
                post(path, body);
            } catch (IOException | JSONException e) {
                Log.w(TAG, path + " failed: " + e.getMessage());
            }
        });
    }

    /** The decoded image at url, or null when it cannot be fetched or is no image. */
    public static Bitmap bitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                String type = connection.getContentType();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK || type == null || !type.startsWith("image/")) {
                    Log.w(TAG, "image " + url + " answered " + connection.getResponseCode() + " " + type);
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w(TAG, "image " + url + " failed: " + e.getMessage());
            return null;
        }
    }
}
