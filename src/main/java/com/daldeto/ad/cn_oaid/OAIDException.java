package com.daldeto.ad.cn_oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
