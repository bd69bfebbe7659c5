/*
 * Writes a debug log line through Log.d only when the caller passes isShow as true.
 */
package com.bradafen.common.utils

import android.util.Log

/**
 * 日志输出，isShow 为 false 时不输出
 */
object LogUtil {
    fun d(tag: String, msg: String, isShow: Boolean) {
        if (isShow) Log.d(tag, msg)
    }
}
