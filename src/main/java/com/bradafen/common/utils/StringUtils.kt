/*
 * Converts date-time text to epoch milliseconds and back, and maps a timestamp to a Chinese
 * weekday label; the three methods keep no state and do not call each other.
 */
package com.bradafen.common.utils

import android.os.Build
import android.text.format.DateFormat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale

object StringUtils {
    /**
     * 时间格式转化
     * "yyyy-MM-dd HH:mm:ss"
     */
    fun conversionTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long? {

        // On API 26 and up the text is read as UTC+8 regardless of device zone, and a parse
        // failure returns 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(format)
                val localDateTime = LocalDateTime.parse(time, formatter)
                localDateTime.toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
                0L
            }

        } else {
            // Below API 26 the text is read in the device's default zone, so it matches the UTC+8
            // branch only on a UTC+8 device; for example, at UTC+0 the result is 8 hours
            // (28,800,000 ms) larger.
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            try {
                return sdf.parse(time)?.time
            } catch (e: ParseException) {
                e.printStackTrace()
                // Unparseable text yields 0.
                return 0
            }
        }
    }

    /**
     * 获取当前时间戳周几
     */
    fun getWeek(timeMillis: Long): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timeMillis);
        // Calendar numbers days from 1 for Sunday to 7 for Saturday, read in the device's default
        // zone; any other value gives an empty string.
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }

    /**
     * 时间戳转化时间
     */
    fun conversionTime(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return DateFormat.format(format, time).toString();
    }

}
