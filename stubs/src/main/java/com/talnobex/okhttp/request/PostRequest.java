// Stands in for PostRequest of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A POST whose body is raw bytes (empty unless upBytes sets them). */
public class PostRequest extends Request {

    private byte[] bytes = new byte[0];

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upBytes(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
        return this;
    }

    @Override
    okhttp3.Request build() {
        RequestBody body = RequestBody.create(MediaType.get("application/octet-stream"), bytes);
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
