/*
 * Bundles one spec's id and name with its list of GoodsSkuSpecValueRes entries.
 */
package com.bradafen.common.model

/**
 * Both the list and each element may be null.
 */
data class SpecGroup(
    var goodsSkuSpecValueResList: List<GoodsSkuSpecValueRes?>?,
    var specId: Long,
    var specName: String
)
