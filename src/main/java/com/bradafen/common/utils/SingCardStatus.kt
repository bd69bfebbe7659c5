/*
 * Returns the status whose letter code equals the string exactly, otherwise null.
 */
package com.bradafen.common.utils

/**
 * @description 卖品卡状态获取
 */
fun getSingCardStatusByCode( string: String?):SingCardStatusEnum? {
    SingCardStatusEnum.values().forEach {
        if (it.codeStatus== string) return it
    }
    return null
}
