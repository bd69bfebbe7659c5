/*
 * Holds the address, SKU and new quantity sent when one cart line changes.
 */
package com.bradafen.cart.model.request

data class CartUpdateRequest(
    var addressId : Long?,//地址主键id
    var skuId : Long,//商品skuId
    var updateNum : Int//更新数量
)
