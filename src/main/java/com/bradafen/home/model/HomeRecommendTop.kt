/*
 * Wraps one HomeRecommendBean as an entry whose itemType is always 6.
 */
package com.bradafen.home.model

import com.bradafen.common.model.item.HomeRecommendBean

data class HomeRecommendTop(
    var recommendTopBean: HomeRecommendBean,
) : IHomeRecommendType {
    override val itemType: Int get() {
        return 6
    }
}
