/*
 * Keeps one static, process-wide list of screens: callers add each screen with addActivity, and
 * finishAll finishes them and then empties the list.
 */
package com.bratenix.paysdk.utils;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pay SDK's open screens, so that leaving the SDK closes them all together.
 */
public class ActivityCollector {

    /**
     * Copy-on-write, so finishAll loops over a snapshot and an add made during the loop cannot
     * break the iteration.
     */
    private static final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every collected screen that is not finishing already and forgets them all.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            // A screen added twice is finished only once, because after the first finish() its
            // second entry reports isFinishing() as true.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
