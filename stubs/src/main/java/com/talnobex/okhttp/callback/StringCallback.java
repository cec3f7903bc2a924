// Stands in for StringCallback of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.callback;

/** Hands on the body as text. */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
