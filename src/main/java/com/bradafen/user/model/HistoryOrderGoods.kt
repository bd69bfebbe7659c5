/*
 * One goods line of a past order, with a nullable price.
 */
package com.bradafen.user.model

data class HistoryOrderGoods(
    val goodsImgUrl: String,
    val goodsName: String,
    val price: Number?,
    val unit: Int
)
