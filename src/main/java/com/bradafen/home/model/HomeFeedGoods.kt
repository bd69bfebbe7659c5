/*
 * Wraps a single Element, not a Module, with constant itemType 13.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Element

data class HomeFeedGoods(
    var element: Element
) : IHomeRecommendType {
    override val itemType: Int get() = 13
}
