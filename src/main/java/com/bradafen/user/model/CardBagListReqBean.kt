/*
 * Deprecated request holder whose only field, type, defaults to 1 when omitted.
 */
package com.bradafen.user.model

@Deprecated(message = "已废弃")
data class CardBagListReqBean(
        var type: Int = 1
)
