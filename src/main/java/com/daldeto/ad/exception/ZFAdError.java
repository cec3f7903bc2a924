package com.daldeto.ad.exception;

public class ZFAdError {
    private final int code;
    private final String msg;

    public ZFAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ZFAdError{code=" + code + ", msg='" + msg + "'}";
    }
}
