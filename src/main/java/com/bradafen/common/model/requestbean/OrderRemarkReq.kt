/*
 * Pairs one order remark with the merchant id it belongs to.
 */
package com.bradafen.common.model.requestbean

data class OrderRemarkReq(
    var merId: Long,
    var remark: String,
)
