/*
 * Mutable logistics company record whose fields all start at defaults.
 */
package com.bradafen.user.model

class LogisticsCompanyBean {
    /**
     * ID
     */
    var id: Long = 0
    var ifDeleted: Int = 0

    /**
     * 物流公司名称
     */
    var name: String? = null

    /**
     * 名称拼音
     */
    var pinyin: String? = null
    var sort: Int = 0
    /**
     * Nullable, yet starts as an empty string rather than null.
     */
    var nameAndCode: String? = ""
    /**
     * 物流公司编号
     */
    var code: String = ""
}
