// Stands in for the callbacks of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.callback;

import com.talnobex.okhttp.model.Response;

/** Turns the raw answer into T; then gets onSuccess or onError on the main thread. */
public abstract class Callback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
