/*
 * Runs blocks on the main thread after a delay, through one shared Handler.
 */
package com.bradafen.base.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs code on the main thread.
 */
object MainHandler {

    private val handler = Handler(Looper.getMainLooper())

    fun postDelay(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }
}
