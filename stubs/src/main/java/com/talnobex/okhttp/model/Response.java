// Stands in for the response model of the SDK's customised OkGo copy (com.talnobex.okhttp).
package com.talnobex.okhttp.model;

/** What a callback gets: the converted body or the failure, with the HTTP code and message. */
public final class Response<T> {

    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    public Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    /** No failure and a 2xx answer. */
    public boolean isSuccessful() {
        return exception == null && code >= 200 && code < 300;
    }
}
