package com.talnobex;

/**
 * The SDK keeps its own strings (paths, preference keys, log texts) in an encoded form and reads
 * them through here. This copy decodes nothing: each string is handed on as written, so the paths
 * and keys stay in their encoded form on both ends.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
