/*
 * Stateless input checks for account forms; each returns false for null and otherwise requires the
 * whole string to match, with a new Regex built on every call.
 */
package com.bradafen.common.utils

/**
 * 正则校验
 */
object RegularUtils {

    /**
     * 手机号：1 开头的 11 位数字
     */
    fun isMobile(mobile: String?): Boolean {
        // The second digit must be 3 to 9, so "12000000000" fails.
        return mobile != null && Regex("^1[3-9]\\d{9}$").matches(mobile)
    }

    /**
     * 登录密码：6~16 位数字和字母的组合
     */
    fun isPwd(password: String?): Boolean {
        return password != null && Regex("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}$").matches(password)
    }

    /**
     * 支付密码：6 位数字，不能全部相同，也不能是连续递增或递减的数字
     */
    fun isPayPwd(password: String?): Boolean {
        if (password == null || !Regex("^\\d{6}$").matches(password)) return false
        // Differences between neighbouring digits: "123456" gives {1} and "111111" gives {0}, both
        // rejected, while "123457" gives {1, 2} and passes.
        val steps = password.zipWithNext { a, b -> b - a }.toSet()
        return steps != setOf(0) && steps != setOf(1) && steps != setOf(-1)
    }

    /**
     * 颜色值：#RRGGBB 或 #AARRGGBB，可以直接交给 Color.parseColor
     */
    fun isValidColor(color: String?): Boolean {
        return color != null && Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$").matches(color)
    }
}
