package com.seldenix.ssp.ad.util;

/**
 * Builds the SDK's short texts (values reported to the server).
 */
public class MessageBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
