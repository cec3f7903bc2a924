// Stands in for the requests of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.talnobex.okhttp.OkHttp;
import com.talnobex.okhttp.callback.Callback;
import com.talnobex.okhttp.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * Runs the request asynchronously. A network failure, a 404 or a 5xx answer, or a body the
 * callback can't convert goes to onError; any other answer to onSuccess. Both run on the main thread.
 */
public abstract class Request {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;

    Request(String url) {
        this.url = url;
    }

    abstract okhttp3.Request build();

    public <T> void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            deliverError(callback, 0, null, e);
            return;
        }
        OkHttp.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, 0, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try (okhttp3.Response answer = raw) {
                    if (answer.code() == 404 || answer.code() >= 500) {
                        deliverError(callback, answer.code(), answer.message(),
                                new IOException("HTTP " + answer.code() + " " + answer.message()));
                        return;
                    }
                    T body = callback.convertResponse(answer);
                    final Response<T> response = new Response<>(body, answer.code(), answer.message(), null);
                    MAIN.post(() -> callback.onSuccess(response));
                } catch (Throwable e) {
                    deliverError(callback, raw.code(), raw.message(), e);
                }
            }
        });
    }

    private static <T> void deliverError(Callback<T> callback, int code, String message, Throwable e) {
        final Response<T> response = new Response<>(null, code, message, e);
        MAIN.post(() -> callback.onError(response));
    }
}
