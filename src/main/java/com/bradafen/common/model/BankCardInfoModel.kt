/*
 * Describes a bank by its code, name, color and logo, with every field starting as zero or an
 * empty string.
 */
package com.bradafen.common.model

class BankCardInfoModel {
    var id: Int = 0
    /**
     * 编码
     */
    var bankcode: String = ""
    /**
     * 名称
     */
    var bankname: String = ""
    /**
     * 颜色
     */
    var bankcolor: String = ""
    /**
     * 图片logo
     */
    var logo: String = ""
}
