/*
 * Supplies the merchant-section header row for item type 18. Its content comes entirely from its
 * layout, so binding sets nothing.
 */
package com.bradafen.home.adapter.provider.fuka

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.home.R
import com.bradafen.home.model.IHomeRecommendType

class FukaMerchantTitleProvider: BaseItemProvider<IHomeRecommendType>() {
    override val layoutId: Int
        get() = R.layout.fuka_item_merchant_title_layout

    override fun convert(helper: BaseViewHolder, item: IHomeRecommendType) {
    }



    override val itemViewType: Int
        get() = 18
}
