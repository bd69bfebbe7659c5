/*
 * Delegates to MD5Utils.md5, so both give identical text for the same input.
 */
package com.bratenix.core.hxencrypt;

import com.bratenix.core.utils.MD5Utils;

/**
 * MD5 digest of a message as 32 hex characters.
 */
public class MD5code {

    public static String getMD5Str(String str) {
        return MD5Utils.md5(str);
    }
}
