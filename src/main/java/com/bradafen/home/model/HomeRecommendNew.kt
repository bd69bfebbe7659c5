/*
 * Wraps one HomeRecommendBean as an entry whose itemType is always 4.
 */
package com.bradafen.home.model

import com.bradafen.common.model.item.HomeRecommendBean

data class HomeRecommendNew(
    var recommendNewBean: HomeRecommendBean,
) : IHomeRecommendType {
    override val itemType: Int get() {
        return 4
    }
}
