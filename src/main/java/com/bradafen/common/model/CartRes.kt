/*
 * Describes one SKU line in a shopping cart: quantity, price, stock and sale flags, spec values
 * and names. It can be serialized and nested inside a merchant's cart group.
 */
package com.bradafen.common.model

import android.text.SpannableString
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import java.io.Serializable

data class CartRes(
    var merchantId : Long?,
    var num : Int,
    var skuId : Long,
    var spuId : String,
    var salePrice : String?,
    var goodsImg : String,
    var goodsSkuSpecValueResList : ArrayList<SkuSpec>?,
    var goodsSpuType : Int,
    var stock : Int? = null,
    var merType : Int? = null,
    var ifOverseasTao : Int? = null,
    var selectState: Boolean = false,
    var saleState: Boolean = false,
    var ifHasStock: Boolean = false,
    var addFrom: String? = null,
    var safeguard: String? = null,//购买保障
    var spuName: String,
    var skuName : String

):Serializable{
    /**
     * Computed on every read and never stored: it prefixes ¥ to the amount that AmountUtils
     * returns for salePrice, then styles the result with changeMoneyStyle.
     */
    val salePriceDes: SpannableString
        get() = ("¥" + AmountUtils.getAmountValue(salePrice)).changeMoneyStyle()

    companion object {
        private const val serialVersionUID = 2L
    }
}
