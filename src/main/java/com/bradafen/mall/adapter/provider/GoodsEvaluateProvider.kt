/*
 * Supplies the evaluation row's layout under view type 3. convert binds nothing, so the row shows
 * only what its layout defines.
 */
package com.bradafen.mall.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.IGoodsDetailType

class GoodsEvaluateProvider : BaseItemProvider<IGoodsDetailType>() {
    override val layoutId: Int get() {
        return R.layout.mall_item_goods_evaluate

    }

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {

    }

    override val itemViewType: Int get() {
        return 3
    }
}
