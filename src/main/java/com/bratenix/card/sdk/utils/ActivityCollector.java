/*
 * Static registry of activities. addActivity records one, removeActivity drops it and finishes it,
 * and finishAll finishes each recorded activity that is not already finishing; PurchaseObserver
 * calls finishAll for its exit codes. finishAll1 ends the whole process through System.exit(0).
 */
package com.bratenix.card.sdk.utils;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityCollector {
    /**
     * Being copy-on-write, finishAll iterates over a snapshot, so an activity that calls
     * removeActivity while it finishes does not break the loop. Duplicates are allowed, remove
     * drops only the first match, and finishAll leaves every entry in the list.
     */
    public static List<Activity> mActivities = new CopyOnWriteArrayList<>();

    /**
     * 添加 Activity
     *
     * @param activity
     */
    public static void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * 移除 Activity  退出应用时记得需要移除不用的
     *
     * @param activity
     */
    public static void removeActivity(Activity activity) {

        mActivities.remove(activity);

        activity.finish();
    }

    /**
     * 移除全部 Activity
     */
    public static void finishAll() {

        for (Activity activity : mActivities) {
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAll1() {
        System.exit(0);
    }
}
