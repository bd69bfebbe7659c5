/*
 * Wraps java.util.Base64: encode uses the basic encoder with no line breaks, and decode uses the
 * MIME decoder, which skips line breaks.
 */
package com.bratenix.core.encrypt;

/**
 * Base64 text for the AES helpers: encode gives one line, decode also accepts wrapped text.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
