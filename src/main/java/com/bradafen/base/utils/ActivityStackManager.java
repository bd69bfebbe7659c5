/*
 * Keeps a static registry of live activities for code that has no activity at hand: callers add
 * each activity when it is created and pop it when it is destroyed, and every method locks the
 * class, so any thread may use it.
 */
package com.bradafen.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities in creation order (the application's lifecycle callbacks add and remove
 * them); the last one is the current activity.
 */
public final class ActivityStackManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static synchronized void addActivityToStack(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static synchronized void popActivityToStack(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * The most recently created activity still alive, or null if there is none.
     */
    public static synchronized Activity getCurrentActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static synchronized void finishAllActivity() {
        // Iterates over a copy so the list can be cleared afterwards in one step; activities
        // already finishing are not finished again.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
