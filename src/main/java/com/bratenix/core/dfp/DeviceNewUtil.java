/*
 * Wraps DeviceUtil.getOldDeviceInfo for a given context. getInstance builds a new object on every
 * call, so callers share nothing.
 */
package com.bratenix.core.dfp;

import android.content.Context;

/**
 * Device fingerprint for requests. It is gathered by DeviceUtil's collector (coded fields joined
 * with "|"); no location is added.
 */
public class DeviceNewUtil {

    private final Context context;

    private DeviceNewUtil(Context context) {
        this.context = context;
    }

    public static DeviceNewUtil getInstance(Context context) {
        return new DeviceNewUtil(context);
    }

    public String getDeviceInfo() {
        return DeviceUtil.getOldDeviceInfo(context, "", "");
    }
}
