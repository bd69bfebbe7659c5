/*
 * Reports whether a click comes within 500 ms of the last accepted one, so callers can drop rapid
 * repeats.
 */
package com.bradafen.common.utils

object DoubleClickUtils {
    private var lastClickTime: Long = 0
    val isFastDoubleClick:Boolean
        get() {
            val time = System.currentTimeMillis()
            if (time - lastClickTime < 500) {
                return true
            }
            lastClickTime = time
            return false
        }
}
