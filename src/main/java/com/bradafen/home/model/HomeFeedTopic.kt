package com.bradafen.home.model

import com.bradafen.common.model.Element

/**
 * Wraps a single Element with constant itemType 15, unlike HomeFeedGoods, which reports 13.
 */
data class HomeFeedTopic(
    var element: Element
) : IHomeRecommendType {
    override val itemType: Int get() = 15
}
