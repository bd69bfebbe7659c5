/*
 * Turns each byte into two lowercase hex digits, high nibble first.
 */
package com.bratenix.core.hxencrypt;

/**
 * Bytes as hexadecimal text.
 */
public class Hex {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String encodeHexStr(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0x0F undoes sign extension: byte 0xA5 (-91) gives "a5", and an empty
            // array gives "".
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }
}
