package com.bririvan.sdk.env;

/**
 * The server environment the SDK talks to.
 */
public enum EnvMode {
    RELEASE(0),
    PRE_RELEASE(1),
    DEBUG(2);

    private final int code;

    EnvMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
