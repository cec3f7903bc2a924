package com.seldenix.ssp.adapter.taku.utils;

/**
 * String checks of the YT adapters.
 */
public class YTStringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
