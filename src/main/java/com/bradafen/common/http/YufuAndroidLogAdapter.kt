/*
 * Logger adapter that reports every priority and tag as not loggable, so any Logger output routed
 * through it is dropped.
 */
package com.bradafen.common.http

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import io.reactivex.annotations.NonNull

/**
 * Android Log Adapter，始终不输出日志
 */
class YufuAndroidLogAdapter : AndroidLogAdapter{
    constructor(@NonNull formatStrategy: FormatStrategy):super(formatStrategy)
     override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}
