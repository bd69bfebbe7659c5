/*
 * A row with no data of its own, only the type ITEM_MERCHANT_TITLE.
 */
package com.bradafen.home.model

class MerchantTitle : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_MERCHANT_TITLE
}
