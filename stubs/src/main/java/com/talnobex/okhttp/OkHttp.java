// Stands in for com.talnobex.okhttp, the SDK's customised copy of the OkGo HTTP library (not served
// by any registry): the entry class, over the real OkHttp 3.
package com.talnobex.okhttp;

import com.talnobex.okhttp.request.GetRequest;
import com.talnobex.okhttp.request.PostRequest;

import okhttp3.OkHttpClient;

/** Entry point: builds requests that run on one shared OkHttpClient. */
public class OkHttp {

    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
