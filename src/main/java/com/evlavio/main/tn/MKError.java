package com.evlavio.main.tn;

import com.anythink.core.api.AdError;

/**
 * A load or show error. The code is text, as Taku gives it.
 */
public class MKError {
    private final String errorCode;
    private final String message;

    public MKError(AdError error) {
        this.errorCode = error == null || error.getCode() == null ? "" : error.getCode();
        this.message = error == null || error.getDesc() == null ? "" : error.getDesc();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MKError{errorCode=" + errorCode + ", message=" + message + "}";
    }
}
