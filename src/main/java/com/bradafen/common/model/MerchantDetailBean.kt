/*
 * Read-only merchant detail holder; only contactMobile and certImgList may be null.
 */
package com.bradafen.common.model

data class MerchantDetailBean(
        val id: Long,
        val contactMobile: String?,
        val name: String,
        val certImgList: List<String>?,
        val type: Int,
        val startTime: Long
)
