/*
 * Pairs an optional address id with a mutable list of SKU ids.
 */
package com.bradafen.cart.model

class CartCheckedBeanReq (var addressId: Long?,var skuIdList: MutableList<Long>)
