/*
 * Sends HTTP requests through one shared OkHttp client and reports each result to an HttpCallback
 * on the SDK main handler. Each public request method first checks connectivity with the static
 * appContext. It then builds a Request carrying a User-Agent from PlatformUtils and hands it to
 * execute, which enqueues the request asynchronously. A success delivers the whole body as a byte
 * array through deliverBytes. Each failure goes through notifyFailed, which logs it and posts
 * onFailed: no network, a thrown exception, a failed call, an unsuccessful status or a missing
 * body. setContext has to run first; otherwise isNetworkAvailable gets a null context and every
 * request fails with the network error.
 */
package com.bririvan.sdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.okhttp3.Call;
import com.bririvan.sdk.okhttp3.Callback;
import com.bririvan.sdk.okhttp3.FormBody;
import com.bririvan.sdk.okhttp3.MediaType;
import com.bririvan.sdk.okhttp3.Request;
import com.bririvan.sdk.okhttp3.RequestBody;
import com.bririvan.sdk.okhttp3.Response;
import com.bririvan.sdk.okhttp3.ResponseBody;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class HttpClient {

    /**
     * Static, so every HttpClient instance reads the same context, and each setContext call
     * replaces it for all of them.
     */
    public static Context appContext;

    /**
     * The JVM initializes this holder class once, on first use, so getInstance creates the shared
     * instance lazily and only once.
     */
    public static class SingletonHolder {
        public static final HttpClient instance = new HttpClient();

        public static HttpClient getInstance() {
            return instance;
        }
    }

    public HttpClient(){}

    public void setContext(Context appContext){
        // Writes the static field through an instance reference, so calling this on any instance
        // changes the context that getInstance's instance uses too.
        this.appContext = appContext;
    }

    /**
     * Sends a GET for url exactly as given. Exceptions from building the request, such as an
     * unparseable URL, are caught below and reported as reqFail.
     */
    public void requestGet(String url, HttpCallback callback) {
        try {
            // Reports a failure without touching the network when there is no validated
            // connection, so callers get netError rather than a timeout.
            if (!VideoDownloader.isNetworkAvailable(appContext)) {
                notifyFailed(url, ErrorResult.netError(), ErrorResult.netErrorMsg(), callback);
                return;
            }
            Request request = new Request.Builder()
                    .url(url)
                    .removeHeader("User-Agent")
                    .header("User-Agent", PlatformUtils.getUserAgent(appContext))
                    .build();
            execute(url, request, callback);
        } catch (Throwable e) {
            // The URL goes into the log only when it is non-empty.
            if (!TextUtils.isEmpty(url)){
                Logger.logTaggedError("DM_SDK_HTTP", "下载异常,Url:" + url + ",Exception:" + e);
            }else {
                Logger.logTaggedError("DM_SDK_HTTP", "下载异常:" + e);
            }
            notifyFailed(url, ErrorResult.reqFail(), ErrorResult.reqFailMsg(), callback);
        }
    }

    /**
     * Sends params unchanged as a protobuf body. Connection: close asks that the connection not be
     * kept open after this exchange.
     */
    public void requestPost(String url, byte[] params, HttpCallback callback) {
        try {
            if (!VideoDownloader.isNetworkAvailable(appContext)) {
                notifyFailed(url, ErrorResult.netError(), ErrorResult.netErrorMsg(), callback);
                return;
            }
            MediaType mediaType = MediaType.parse("application/x-protobuf;charset=UTF-8");
            RequestBody requestBody =
                    RequestBody.create(mediaType, params);
            Request request = new Request.Builder()
                    .url(url)
                    .removeHeader("User-Agent")
                    .header("User-Agent", PlatformUtils.getUserAgent(appContext))
                    .header("Connection", "close")
                    .post(requestBody)
                    .build();
            execute(url, request, callback);
        } catch (Throwable e) {
            if (!TextUtils.isEmpty(url)){
                Logger.logTaggedError("DM_SDK_HTTP", "请求异常,Url:" + url + ",Exception:" + e);
            }else {
                Logger.logTaggedError("DM_SDK_HTTP", "请求异常:" + e);
            }
            notifyFailed(url, ErrorResult.reqFail(), ErrorResult.reqFailMsg(), callback);
        }
    }

    /**
     * Posts the params as an HTML form (application/x-www-form-urlencoded).
     */
    public void post(String url, HashMap<String, String> params, HttpCallback callback) {
        try {
            // A null params map throws at the loop below, and the catch reports that as reqFail.
            if (!VideoDownloader.isNetworkAvailable(appContext)) {
                notifyFailed(url, ErrorResult.netError(), ErrorResult.netErrorMsg(), callback);
                return;
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            Request request = new Request.Builder()
                    .url(url)
                    .removeHeader("User-Agent")
                    .header("User-Agent", PlatformUtils.getUserAgent(appContext))
                    .post(form.build())
                    .build();
            execute(url, request, callback);
        } catch (Throwable e) {
            // Unlike the other methods, this logs the URL even when it is empty.
            Logger.logTaggedError("DM_SDK_HTTP", "请求异常,Url:" + url + ",Exception:" + e);
            notifyFailed(url, ErrorResult.reqFail(), ErrorResult.reqFailMsg(), callback);
        }
    }

    public void requestGetNoParams(String url, HttpCallback callback) {
        // Passing null params skips query building, so the URL is requested unchanged.
        requestGetWithParams(url, null, callback);
    }

    public void requestGetWithParams(String url, HashMap<String, String> params, HttpCallback callback) {
        // Kept so that execute and the failure callbacks report the base URL, while the exception
        // log below shows the expanded one.
        String originalUrl = url;
        try {
            if (!VideoDownloader.isNetworkAvailable(appContext)) {
                notifyFailed(url, ErrorResult.netError(), ErrorResult.netErrorMsg(), callback);
                return;
            }
            if (params != null && params.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder(url);
                stringBuilder.append("?");
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Keys and values are appended raw, without URL encoding, in HashMap iteration
                    // order, which is not fixed.
                    stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
                url = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            Request request = new Request.Builder()
                    .url(url)
                    .removeHeader("User-Agent")
                    .header("User-Agent", PlatformUtils.getUserAgent(appContext))
                    .get()
                    .build();
            execute(originalUrl, request, callback);
        } catch (Throwable e) {
            if (!TextUtils.isEmpty(url)){
                Logger.logTaggedError("DM_SDK_HTTP", "请求异常,Url:" + url + ",Exception:" + e);
            }else {
                Logger.logTaggedError("DM_SDK_HTTP", "请求异常:" + e);
            }
            notifyFailed(originalUrl, ErrorResult.reqFail(), ErrorResult.reqFailMsg(), callback);
        }
    }

    /**
     * Enqueues request on the shared client and returns at once. RetryInterceptor runs inside the
     * call, so onFailure and onResponse see the outcome after any retries. Both run on an OkHttp
     * thread and hand off to the main handler.
     */
    public final void execute(final String url, Request request, final HttpCallback callback) {
        try {
            final Call call = OkHttpUtils.getSharedClient().newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.logError("okhttp请求失败->onFailure()->" + e.toString() + " ,url= " + url);
                    // Also reached by IOExceptions rethrown from RetryInterceptor. e.getMessage()
                    // can be null, so callbacks must accept a null msg.
                    notifyFailed(url, ErrorResult.failed(), e.getMessage(), callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response != null) {
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    InputStream inputStream = body.byteStream();
                                    // Reads the entire body into memory before delivery.
                                    byte[] bodyBytes = PlatformUtils.readStreamBytes(inputStream);
                                    deliverBytes(bodyBytes, callback);
                                    return;
                                }
                            }
                            // Reached both for an unsuccessful status and for a successful
                            // response with no body; the callback gets the HTTP code and message,
                            // such as 404.
                            notifyFailed(url, response.code(), response.message(), callback);
                        } else {
                            notifyFailed(url, ErrorResult.failed(), "response对象为空", callback);
                        }
                    } catch (Throwable e) {
                        notifyFailed(url, ErrorResult.failed(), "数据解析异常 : " + e, callback);
                    } finally {
                        // Runs on every path, including after the return above, so the body is
                        // always closed and its connection released.
                        if (response != null && response.body() != null) {
                            response.body().close();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            notifyFailed(url, ErrorResult.failed(), "发起网络请求异常: " + e, callback);
        }
    }

    public final void deliverBytes(final byte[] data, HttpCallback callback) {
        // With no callback or no main handler the data is dropped silently and nothing is posted.
        if (callback == null || SdkManager.getMainHandler() == null) {
            return;
        }
        SdkManager.getMainHandler().post(() -> callback.onSuccess(data));
    }

    public final void notifyFailed(String url, int code, String msg, HttpCallback callback) {
        // Logs every failure, even when no callback will be told about it.
        Logger.logTaggedError("DM_SDK_HTTP", "请求失败,url= " + url + " ,code: " + code + ", msg: " + msg);
        if (callback != null) {
            // A missing main handler makes the failure reach only the log.
            if (SdkManager.getMainHandler() == null) {
                return;
            }
            SdkManager.getMainHandler().post(() -> callback.onFailed(code, msg));
        }
    }


    public static HttpClient getInstance() {
        return SingletonHolder.getInstance();
    }
}
