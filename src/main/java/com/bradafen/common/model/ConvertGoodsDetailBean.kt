/*
 * Holds a GoodsDetailBean's min and max sale prices as strings from AmountUtils.getAmountValue,
 * computed once at construction.
 */
package com.bradafen.common.model

import com.bradafen.common.utils.AmountUtils

class ConvertGoodsDetailBean(goodsBean: GoodsDetailBean) {
    var minSalePrice : String = AmountUtils.getAmountValue(goodsBean.minSalePrice)
    var maxSalePrice : String = AmountUtils.getAmountValue(goodsBean.maxSalePrice)
}
