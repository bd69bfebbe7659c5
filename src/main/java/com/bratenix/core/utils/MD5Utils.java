/*
 * Returns the MD5 digest of a string as lowercase hex text. It returns an empty string for null or
 * empty input, and also when the platform has no MD5 provider.
 */
package com.bratenix.core.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the same text could hash
            // differently under a different default encoding.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte into 0..255. For example, -1 becomes 255,
                // which is "ff", instead of a negative value.
                String temp = Integer.toHexString(b & 0xff);
                // Pads single-digit values so each byte gives two characters, e.g. 0x0a gives "a",
                // then "0a". The 16 MD5 bytes therefore always give 32 characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
