/*
 * Formats money as plain two-decimal strings with BigDecimal, so no binary floating-point error
 * gets in.
 */
package com.bradafen.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额格式化
 */
object AmountUtils {

    /**
     * Formats an amount in yuan with two decimals; null, empty or unparsable text gives "0.00".
     */
    fun getAmountValue(amount: String?): String {
        return try {
            // For example, " 12.345 " trims to 12.345 and rounds to "12.35". toPlainString avoids
            // exponent forms such as 1E+3.
            if (amount.isNullOrBlank()) "0.00" else BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: NumberFormatException) {
            "0.00"
        }
    }

    fun getAmountValue(amount: Number?): String {
        return getAmountValue(amount?.toString())
    }

    /**
     * 分转元
     */
    fun fenToY(amount: String?): String {
        return try {
            // Dividing by 100 always ends, so no rounding is needed before setScale. "1999" gives
            // "19.99" and "5" gives "0.05".
            if (amount.isNullOrBlank()) "0.00" else BigDecimal(amount.trim()).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: NumberFormatException) {
            "0.00"
        }
    }
}
