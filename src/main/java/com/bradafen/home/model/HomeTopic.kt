/*
 * Holds a list of HomeRecommendBean as one entry whose itemType is always 7.
 */
package com.bradafen.home.model

import com.bradafen.common.model.item.HomeRecommendBean

data class HomeTopic(var topicList: List<HomeRecommendBean>) :
    IHomeRecommendType {
    override val itemType: Int get() {
        return 7
    }
}
