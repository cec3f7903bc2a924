package com.evlavio.main;

import com.evlavio.main.yt.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON to the TurboAd server, whose address is the setting -Dturbo.server.url. The callback
 * runs on a pool thread.
 */
public class RequestUtils {

    public interface MySDKCallback {
        void onSuccess(String response);

        void onFailure(Exception e);
    }

    public void fetchDataAsync(String data, MySDKCallback callback) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                String url = System.getProperty("turbo.server.url");
                if (url == null) {
                    callback.onFailure(new IOException("turbo.server.url is not set"));
                    return;
                }
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream os = connection.getOutputStream()) {
                        os.write(data.getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        callback.onFailure(new IOException("HTTP " + code));
                        return;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        callback.onSuccess(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    callback.onFailure(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
