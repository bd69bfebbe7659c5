/*
 * A named spec value, with ids linking it to its SKU, spec and SPU.
 */
package com.bradafen.user.model

data class SpecItem(
    var id: Int,
    var name: String,
    var skuId: Int,
    var specColleId: Int,
    var specId: Int,
    var spuId: Int,
    var type: Int,
    var value: String
)
