/*
 * Caches the Application the first time get() finds one through reflection on ActivityThread; a
 * null result is not cached, so later calls try again.
 */
package com.bradafen.base.utils

import android.annotation.SuppressLint
import android.app.Application

/**
 * The running Application, found without a context (ActivityThread.currentApplication).
 */
object AppGlobals {

    private var application: Application? = null

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun get(): Application? {
        if (application == null) {
            // Any reflection failure yields null instead of throwing.
            application = try {
                Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("currentApplication")
                    .invoke(null) as Application?
            } catch (e: Exception) {
                null
            }
        }
        return application
    }
}
