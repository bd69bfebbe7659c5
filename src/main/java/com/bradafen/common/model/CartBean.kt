/*
 * Groups one merchant's cart entries with that merchant's display fields and a selection flag,
 * serializable as one object.
 */
package com.bradafen.common.model

import java.io.Serializable

data class CartBean(
    var cartResList: ArrayList<CartRes>?,
    var merchantId : Long,
    var merchantName: String,
    var merchantImg: String?,
    var goodsSpuType : Int,
    var selectState: Boolean = false
):Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
