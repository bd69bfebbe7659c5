/*
 * Supplies a device identifier that is created once and then reused from SPUtils storage, plus the
 * timestamp and random-string helpers used to build it.
 */
package com.bratenix.core.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class GenerateDeviceUtils {
    /**
     * 获取设备信息
     */
    public static String getDeviceId(Context mContext) {
        String deviceId = SPUtils.getSaveString(mContext, "androidId", "android");
        // A null or empty value means nothing is stored yet. The new ID is the upper-cased
        // MD5Utils hash of 16 random characters, then a hyphen and a 14-digit timestamp, and it is
        // saved so later calls return the same value.
        if (TextUtils.isEmpty(deviceId)) {
            //如果没有androidId
            deviceId = MD5Utils.md5(getRandomStringByLength(16)).toUpperCase() + "-" + getCurrentDate();
            SPUtils.setSaveString(mContext, "androidId", "android", deviceId);
        }
        return deviceId;
    }

    /**
     * 当前时间
     */
    public static String getCurrentDate() {
        Date date = new Date();
        // The pattern gives 14 digits, from year down to second, in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String dates = simpleDateFormat.format(date);
        return dates;
    }

    /**
     * 产生随机数
     */
    public static String getRandomStringByLength(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each character is one of 26 lowercase letters or 10 digits; a length of zero or less
        // gives an empty string.
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


}
