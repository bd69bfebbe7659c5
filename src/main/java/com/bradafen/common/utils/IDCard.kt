/*
 * Validates identity card numbers. verify trims and upper-cases the input, so a final 'x' counts
 * as 'X', then checks length, digits, the two-digit prefix through isArea and the birth date
 * through isDate, which rejects any date after now. The digit checks run first, so isArea's toInt
 * never sees non-digits. Fifteen-character numbers get "19" put before their six-digit date and
 * have no check character.
 */
package com.bradafen.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 身份证号校验：18 位校验地区、出生日期和校验位，15 位校验地区和出生日期
 */
class IDCard {

    private val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private val checkCodes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

    fun verify(idCard: String?): Boolean {
        val id = idCard?.trim()?.uppercase(Locale.ROOT) ?: return false
        return when (id.length) {
            18 -> id.substring(0, 17).all { it.isDigit() } &&
                (id[17].isDigit() || id[17] == 'X') &&
                isArea(id.substring(0, 2)) &&
                isDate(id.substring(6, 14), "yyyyMMdd") &&
                checkCodes[id.substring(0, 17).mapIndexed { i, c -> (c - '0') * weights[i] }.sum() % 11] == id[17]
            15 -> id.all { it.isDigit() } &&
                isArea(id.substring(0, 2)) &&
                isDate("19" + id.substring(6, 12), "yyyyMMdd")
            else -> false
        }
    }

    private fun isArea(code: String): Boolean {
        val area = code.toInt()
        return area in 11..15 || area in 21..23 || area in 31..37 || area in 41..46 ||
            area in 50..54 || area in 61..65 || area == 71 || area == 81 || area == 82
    }

    private fun isDate(text: String, pattern: String): Boolean {
        val format = SimpleDateFormat(pattern, Locale.ROOT)
        // With strict parsing, an impossible day such as month 02 day 30 throws ParseException
        // instead of rolling over into March.
        format.isLenient = false
        return try {
            val date = format.parse(text) ?: return false
            date.time <= System.currentTimeMillis()
        } catch (e: ParseException) {
            false
        }
    }
}
