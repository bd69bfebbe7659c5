/*
 * Contract a module implements to join application start-up; BaseApplication loads every
 * implementation with ServiceLoader and drives it through each phase, so an implementation needs a
 * public no-argument constructor and a services entry.
 */
package com.bradafen.base.app

import android.app.Application
import android.content.Context

/**
 * One module's share of the application start. BaseApplication finds the implementations through
 * java.util.ServiceLoader (META-INF/services) and calls them in this order: onAttachBaseContext,
 * onCreate, then each step of initByFrontDesk on the main thread and initByBackstage on a worker
 * thread.
 */
interface ApplicationLifecycle {

    /**
     * Receives the raw base context given to attachBaseContext, not the Application.
     */
    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * Steps run on the main thread, in list order; each returns a status line that is logged.
     */
    fun initByFrontDesk(): MutableList<() -> String>

    /**
     * Runs on a background thread after the front steps have been started.
     */
    fun initByBackstage()
}
