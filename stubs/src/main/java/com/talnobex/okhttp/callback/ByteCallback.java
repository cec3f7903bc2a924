// Stands in for ByteCallback of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.callback;

/** Hands on the body as bytes. */
public abstract class ByteCallback extends Callback<byte[]> {

    @Override
    public byte[] convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().bytes();
    }
}
