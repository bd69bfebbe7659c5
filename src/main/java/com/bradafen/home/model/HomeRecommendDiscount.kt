/*
 * Wraps one HomeRecommendBean as a recommend entry whose itemType is always 5.
 */
package com.bradafen.home.model

import com.bradafen.common.model.item.HomeRecommendBean

data class HomeRecommendDiscount(
    var recommendDiscountBean: HomeRecommendBean,
) : IHomeRecommendType {
    override val itemType: Int get() {
        return 5
    }
}
