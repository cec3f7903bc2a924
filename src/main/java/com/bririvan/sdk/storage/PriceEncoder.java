package com.bririvan.sdk.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a price for the {PRICE} macro of a tracking URL: URL-safe Base64 of its text.
 */
public class PriceEncoder {

    public static String encode(String price) {
        return Base64.encodeToString(price.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
