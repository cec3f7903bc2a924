/*
 * Builds the OkHttp clients for SDK requests, with 3-second connect, read and write timeouts, a
 * static ConnectionPool and a RetryInterceptor. getSharedClient returns one client, built lazily
 * through ClientHolder, and HttpClient.execute sends every request through it. getClient and
 * buildClient construct a new client on each call, but all of those clients reuse the same pool.
 */
package com.bririvan.sdk.http;

import com.bririvan.sdk.okhttp3.ConnectionPool;
import com.bririvan.sdk.okhttp3.Interceptor;
import com.bririvan.sdk.okhttp3.OkHttpClient;
import com.bririvan.sdk.okhttp3.Request;
import com.bririvan.sdk.okhttp3.Response;
import com.bririvan.sdk.storage.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OkHttpUtils {
    public static int timeoutMillis = 3000;

    /**
     * Keeps up to 10 idle connections alive for 5 minutes each. Because it is static, every client
     * from buildClient shares it.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(10, 5, TimeUnit.MINUTES);

    /**
     * Builds a new client on each call; only getSharedClient returns a single cached one.
     */
    public static OkHttpClient getClient() {
        return buildClient();
    }

    public static OkHttpClient getSharedClient() {
        return ClientHolder.getClient();
    }

    /**
     * 静态内部类模式：线程安全和懒加载
     */
    public static class ClientHolder {
        /**
         * Built when ClientHolder is first touched, which is the first getSharedClient call.
         */
        public static final OkHttpClient client = OkHttpUtils.getClient();

        public static OkHttpClient getClient() {
            return client;
        }
    }

    public static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .readTimeout(3000, TimeUnit.MILLISECONDS)
                .writeTimeout(3000, TimeUnit.MILLISECONDS)
                .addInterceptor(new RetryInterceptor())
                .build();
    }

    /**
     * Resends a non-successful response up to maxRetries more times, so one request is sent at
     * most 3 times. An IOException from any attempt is thrown to the caller.
     */
    public static class RetryInterceptor implements Interceptor {
        public int maxRetries = 2;

        public int retryCount = 0;

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // 每个请求单独计数重试次数
            int retries = 0;
            try {
                Logger.logTaggedInfo("DM_SDK_HTTP", "请求url= " + request.url() + ", 是否成功 : " + response.isSuccessful() + " ,User-Agent : " + request.header("User-Agent"));
                while (!response.isSuccessful() && retries < maxRetries) {
                    try {
                        // The previous response must be closed before chain.proceed runs again;
                        // OkHttp rejects a new proceed while the earlier response is still open.
                        closeResponse(response);
                        retries++;
                        Logger.logTaggedError("DM_SDK_HTTP", "请求失败,url= " + request.url() + " ,重试第 " + retries + " 次");
                        response = chain.proceed(request);
                    } catch (Throwable e) {
                        Logger.logTaggedError("DM_SDK_HTTP", "OkHttpUtils重试异常: " + e);
                        // Wrapping non-IO throwables as IOException lets enqueue's onFailure
                        // receive them rather than losing them on the call thread.
                        throw e instanceof IOException ? (IOException) e : new IOException(e);
                    }
                }
            } catch (Throwable e) {
                Logger.logTaggedError("DM_SDK_HTTP", "OkHttpUtils内部重试出现异常: " + e);
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                // The inner loop already turns its errors into IOException, so this branch only
                // handles a non-IO throwable from the logging call; the current response is
                // returned unchanged.
                return response;
            }
            return response;
        }

        /**
         * Swallows and logs close errors so that a failed close never stops the next retry.
         */
        public final void closeResponse(Response response) {
            try {
                if (response == null || response.body() == null) {
                    return;
                }
                response.close();
            } catch (Throwable e) {
                Logger.logTaggedError("DM_SDK_HTTP", "OkHttpUtils重试关闭response异常: " + e);
            }
        }
    }
}
