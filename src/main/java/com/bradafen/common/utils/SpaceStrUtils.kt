/*
 * Stateless helpers that mask card, phone, ID and name strings or group characters for display.
 */
package com.bradafen.common.utils

object SpaceStrUtils {
    /**
     * 只保留银行卡号后四位，前面用星号遮盖
     */
    @JvmStatic
    fun formatCardx(cardNo: String): String {
        // Input shorter than 8 returns a message, not an exception; otherwise only the last four
        // remain: "6222021234567890" gives " **** **** **** 7890".
        return if (cardNo.length < 8) {
            "银行卡号有误"
        } else " **** **** **** " + cardNo.substring(cardNo.length - 4)
    }

    @JvmStatic
    fun hideMobilePhone4(mobile_phone: String): String {
        var mobilePhone1 = ""
        // Only exactly 11 characters are masked, with stars covering indices 3 to 6: "13812345678"
        // gives "138****5678".
        mobilePhone1 = if (mobile_phone.length != 11) {
            "手机号码不正确"
        } else {
            mobile_phone.substring(0, 3) +
                    "****" + mobile_phone.substring(7, 11)
        }
        return mobilePhone1
    }

    //脱敏身份证
    fun desensitizedIdNumber(idNumber: String): String? {
        val buffer = StringBuffer()
        buffer.append(idNumber.substring(0, 1))
        // The first and last characters are kept, so an 18-character number becomes one character,
        // 16 stars and one character.
        for (i in idNumber.substring(0, 1).length until idNumber.length - 1) { // 替换
            buffer.append("*")
        }
        buffer.append(idNumber.substring(idNumber.length - 1, idNumber.length))
        return buffer.toString()
    }

    //脱敏用户姓名
    fun desensitizedName(name: String): String? {
        val buffer = StringBuffer()
        // 除下标1外的每个下标各替换为一个星号
        for (i in name.indices - 1) { // 替换
            buffer.append("*")
        }
        // For two or more characters the result has length minus one stars, then the last
        // character: "abc" gives "**c".
        return buffer.toString() + name.substring(name.length - 1, name.length)
    }

    /**
     * 每隔4位添加两个空格
     */
    fun getSpaceStr(formatStr: String): String {
        // Only full groups of four get the spaces, so "123456" gives "1234  56", and "12345678"
        // ends with two trailing spaces.
        return formatStr.replace("(.{4})".toRegex(), "$1  ")
    }
}
