package com.bririvan.sdk.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a price for the {PRICE} macro of a tracking URL (URL-safe Base64 of its text), and a
 * mediation report for its form field (URL-safe Base64 of its bytes).
 */
public class PriceEncoder {

    public static String encode(String price) {
        return Base64.encodeToString(price.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * "" when the data cannot be encoded, which cancels the report.
     */
    public static String encode(byte[] data, String TAG) {
        try {
            return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Throwable e) {
            Logger.logError(TAG + "数据编码异常 : " + e);
            return "";
        }
    }
}
