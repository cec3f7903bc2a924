// Stands in for GetRequest of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.request;

public class GetRequest extends Request {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}
