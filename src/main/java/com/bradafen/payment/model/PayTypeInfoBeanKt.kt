/*
 * Looks up the PayChannelEnum constant whose code equals the given number.
 */
@file:JvmName("PayTypeInfoBeanKt")

package com.bradafen.payment.model

fun getPayChannelByCode(integer: Int?): PayChannelEnum? {
    for (pce in PayChannelEnum.values()) {
        if (pce.code == integer) {
            return pce
        }
    }
    // A null code or one that matches no constant returns null.
    return null
}
