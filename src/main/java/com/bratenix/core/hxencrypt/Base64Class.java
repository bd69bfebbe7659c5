/*
 * Passes straight to android.util.Base64, so flags such as NO_WRAP or URL_SAFE mean what they mean
 * there; decode throws IllegalArgumentException on bad input.
 */
package com.bratenix.core.hxencrypt;

import android.util.Base64;

/**
 * Base64 with the flags of android.util.Base64.
 */
public class Base64Class {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
