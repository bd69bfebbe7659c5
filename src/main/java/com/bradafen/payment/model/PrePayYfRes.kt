/*
 * Carries one mutable tips string, the only data in this pre-pay response.
 */
package com.bradafen.payment.model

data class PrePayYfRes(
    // 提示文案
    var tips: String
)
