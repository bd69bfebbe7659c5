/*
 * Wraps one HomeRecommendBean as a recommend entry whose itemType is always 3.
 */
package com.bradafen.home.model

import com.bradafen.common.model.item.HomeRecommendBean

data class HomeRecommendBanner(
    var recommendBannerBean: HomeRecommendBean,
) : IHomeRecommendType {
    override val itemType: Int get() {
        return 3
    }
}
