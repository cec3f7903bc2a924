package com.talnobex.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES (ECB, PKCS5 padding) with a 128-bit key made from the MD5 of the app token. */
public class AesUtil {

    /** The UTF-8 bytes of text, encrypted; null (logged) when it fails, e.g. without a token. */
    public static byte[] encryptByt(String text, String key) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            DebugLog.common_e("aes encrypt fail," + e);
            return null;
        }
    }

    /** The decrypted bytes; null (logged under tag) when they can't be decrypted with key. */
    public static byte[] decryptToByte(byte[] data, String key, String tag) {
        try {
            return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
        } catch (Throwable e) {
            DebugLog.common_e(tag + " aes decrypt fail," + e);
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }
}
