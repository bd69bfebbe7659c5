/*
 * Same shape as ImgsRes except that spuId is an Int, not a Long.
 */
package com.bradafen.common.model

data class ImgsResX(
    var creater: Any,
    var id: Long,
    var ifViedo: Int,
    var skuId: Any,
    var snapshotImages: Any,
    var spuId: Int,
    var updator: Any,
    var url: String
)
