/*
 * Wraps one QueryEnterMerchantItem from the card SDK as a row typed ITEM_MERCHANT.
 */
package com.bradafen.home.model

import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem

data class MerchantItem(var queryEnterMerchantItem: QueryEnterMerchantItem) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_MERCHANT
}
