/*
 * Serializable line item with quantity, price and SKU/SPU IDs; spuId is a String defaulting to
 * "0".
 */
package com.bradafen.common.model

import java.io.Serializable

class OrderSkuBO(
    var num: Int = 0,
    var sellPrice: Double? = 0.0,
    var skuId: Long = 0,
    var spuId: String = "0",
    var addFrom: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
