/*
 * On API 26 only, clears the orientation the activity asked for by writing its private activity
 * info through reflection. It acts only on the info object that the activity holds when called.
 */
package com.bratenix.scan.card.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Android 8.0 refuses a fixed orientation on a translucent activity ("Only fullscreen opaque
 * activities can request orientation"). On that version the requested orientation is cleared
 * before onCreate; other versions are left alone.
 */
public class ActivityHook {

    public static void hookOrientation(Activity activity) {
        // An exact match, so 8.1 and all other versions return at once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                // UNSPECIFIED lets the system choose the orientation.
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (ReflectiveOperationException e) {
            // If the field is absent or inaccessible, the trace is printed and the orientation
            // stays as declared.
            e.printStackTrace();
        }
    }
}
