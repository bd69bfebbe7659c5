/*
 * Turns epoch milliseconds into date strings; each call builds its own SimpleDateFormat, so calls
 * share no formatter across threads. Example: getDate(0) on a device set to UTC gives 1970-01-01.
 */
package com.bradafen.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats epoch milliseconds in the device time zone.
 */
object DateUtil {

    fun getDate(time: Long, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    fun getDateAndTime(time: Long): String = getDate(time, "yyyy-MM-dd HH:mm")

    fun getDateAndTimeSS(time: Long): String = getDate(time, "yyyy-MM-dd HH:mm:ss")
}
