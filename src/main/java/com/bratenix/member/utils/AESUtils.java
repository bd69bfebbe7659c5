/*
 * Symmetric text encryption helpers. encrypt turns the text into UTF-8 bytes and encrypts them
 * with AES/ECB/PKCS5Padding under a key built from the key string, then returns unwrapped Base64.
 * decrypt reverses those steps. Both catch every exception, print its stack trace and return null,
 * so callers must test for null instead of catching.
 */
package com.bratenix.member.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    private final static String KEY_ALGORITHM = "AES";
    private final static String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private final static String TAG = "AESUtils";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    public static byte[] base64Decode(String base64) {
        // NO_WRAP gives Base64 with no line breaks or trailing newline, so ciphertext round-trips
        // as one plain token.
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    public static String base64Encode (byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 解密
     */
    public static String decrypt(String key, String data) {
        try {
            // The key string's UTF-8 bytes are the AES key as they stand, with no derivation.
            // Their count must be 16, 24 or 32, or init throws and the method returns null.
            Key k = new SecretKeySpec(key.getBytes(CHARSET_UTF8),KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, k);
            byte[] raw = cipher.doFinal(base64Decode(data));
            return new String(raw, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
            return null;
        }
    }

    /**
     * 加密
     */
    public static String encrypt(String key,String data){
        try {

            Key k = new SecretKeySpec(key.getBytes(CHARSET_UTF8),KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, k);
            byte[] byteArray = cipher.doFinal(data.getBytes(CHARSET_UTF8));
            return base64Encode(byteArray);
        } catch (Exception e) {

            handleException("encrypt", e);
            return null;
        }
    }

    private static void handleException(String method, Exception exception) {
        exception.printStackTrace();
        new StringBuilder().append(method).append("---->").append(exception);
    }
}
