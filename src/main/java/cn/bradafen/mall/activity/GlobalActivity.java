/*
 * Keeps an application-wide list of activities so they can all be finished at once. The list
 * exists only after onCreate runs; before that, putActivity drops its argument and finishActivity
 * does nothing. Activities join through putActivity and leave through the lifecycle callback
 * registered in onCreate, which also seeds a shared account id and hands this application to
 * RequestUtils.
 */
package cn.bradafen.mall.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.bradafen.mall.utils.Constants;

import com.bratenix.payplatform.utils.RequestUtils;

import java.util.ArrayList;

/**
 * 所有Activity全局变量
 */
public class GlobalActivity extends Application {

	/**
	 * Static, so all callers share it; null until onCreate, which is why both static methods check
	 * it first.
	 */
	private static ArrayList<Activity> activities = null;
	public GlobalActivity globalActivity = null;

	/**
	 * 结束所有Activity
	 */
	public static void finishActivity() {
		// Finishes every registered activity; each leaves the list when it is destroyed (see
		// onCreate).
		if (activities != null) {
			for (Activity activity : activities) {
				activity.finish();
			}
		}
	}

	/**
	 * 放入Activity引用
	 */
	public static void putActivity(Activity activity) {
		if (activities != null) {
			activities.add(activity);
		}
	}

	/**
	 * Lazily creates one instance and caches it in this object's field, so later calls return the
	 * same object.
	 */
	public GlobalActivity getInstance() {
		if (globalActivity == null) {
			globalActivity = new GlobalActivity();
		}
		return globalActivity;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		getInstance();
		// Any putActivity call made before this line is silently ignored.
		activities = new ArrayList<Activity>();
		// A destroyed activity is dropped from the list, so it does not keep finished ones alive.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
			}

			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
			public void onActivityStarted(Activity activity) {}
			public void onActivityResumed(Activity activity) {}
			public void onActivityPaused(Activity activity) {}
			public void onActivityStopped(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
		});
		// Adds a fixed member id to the shared AccountMember_Id in Constants.
		Constants.AccountMember_Id.add("100000001465");
		// Gives RequestUtils this application as its context.
		RequestUtils.setCxt(this);
	}
}
