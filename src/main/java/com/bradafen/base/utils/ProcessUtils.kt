/*
 * Tells whether code runs in the app's default process by comparing the current process name with
 * the package name.
 */
package com.bradafen.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Which process the code runs in.
 */
object ProcessUtils {

    /**
     * True in the process named after the package (the app's default process), or when the name of
     * the process cannot be found.
     */
    fun isMainProcess(context: Context): Boolean {
        val name = processName(context)
        return name == null || name == context.packageName
    }

    private fun processName(context: Context): String? {
        // From API 28 the name comes straight from Application. Older systems search the running
        // processes for this pid, and that search can give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
