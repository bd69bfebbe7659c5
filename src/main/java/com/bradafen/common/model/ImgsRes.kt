/*
 * Image record keyed by id and spuId, with a URL, ifViedo, and Any-typed fields.
 */
package com.bradafen.common.model

data class ImgsRes(
    var creater: Any,
    var id: Long,
    var ifViedo: Int,
    var skuId: Any,
    var snapshotImages: Any,
    var spuId: Long,
    var updator: Any,
    var url: String
)
