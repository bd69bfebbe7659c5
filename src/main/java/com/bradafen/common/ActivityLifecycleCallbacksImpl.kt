/*
 * Keeps ActivityStackManager in step with the living activities: each created activity is pushed
 * onto the stack and each destroyed one is popped. Every activity creation also reports an app
 * start to the Umeng push agent.
 */
package com.bradafen.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.umeng.message.PushAgent
import com.bradafen.base.utils.ActivityStackManager

class ActivityLifecycleCallbacksImpl:Application.ActivityLifecycleCallbacks{
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.popActivityToStack(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.addActivityToStack(activity)
        // Runs on every activity creation, not only the first one.
        PushAgent.getInstance(activity.application).onAppStart()
    }

    override fun onActivityResumed(activity: Activity) {}
}
