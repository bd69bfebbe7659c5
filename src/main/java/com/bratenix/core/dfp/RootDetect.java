/*
 * Reports root when any listed su path exists, stopping at the first hit. A device with su
 * elsewhere, or whose paths the app cannot see, reports false.
 */
package com.bratenix.core.dfp;

import java.io.File;

/**
 * Whether the device is rooted: an su binary in one of the usual places.
 */
public class RootDetect {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sbin/su", "/vendor/bin/su", "/su/bin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/bin/failsafe/su"};

    public static boolean isRootSystem() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
