/*
 * A process-wide list of open screens. BaseActivity adds each one in onCreate and removes it in
 * onDestroy, and killAllActivity finishes every screen still listed.
 */
package com.bratenix.paltform.credit.sdk.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The repayment screens that are open, so a finished repayment can close them all.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void killAllActivity() {
        // Walks a copy, so removeActivity calls made while screens finish cannot change the list
        // under the loop. Screens already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
