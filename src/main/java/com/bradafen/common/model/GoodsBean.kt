/*
 * Holds one goods item: its identity, text, content and banner lists, and a sale price range. The
 * two price fields are also turned into display text.
 */
package com.bradafen.common.model

import android.text.SpannableString
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils

data class GoodsBean(
        val id: String,
        var brandId: Long,
        var categoryId: String,
        var name: String,
        var description: String,
        var headImageUrl: String,
        var merType: Int,
        var type: Int,
        var contentList: ArrayList<String>? = null,
        var imgsResList: ArrayList<GoodsDetailBannerBean>? = null,
        var minSalePrice: String?,
        var maxSalePrice: String?,
        var ifOverseasTao:Int

) {
    /**
     * A getter, so it runs again on every read and picks up any later change to maxSalePrice.
     */
    val maxSalePriceDes:String get(){
        return AmountUtils.getAmountValue(maxSalePrice)
    }
    /**
     * The yuan sign is added before changeMoneyStyle runs, so the styling covers the whole
     * currency string. The text is rebuilt on each read.
     */
    val minSalePriceDes:SpannableString get(){
        return  ("¥" +  AmountUtils.getAmountValue(minSalePrice)).changeMoneyStyle()
    }
}
