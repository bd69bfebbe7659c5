package com.bradafen.home.model

import com.bradafen.common.model.Module

/**
 * Wraps a Module with constant itemType 12; as a plain class, its equality is by identity.
 */
class HomeFeedTitle(
    var module: Module
) : IHomeRecommendType {
    override val itemType: Int get() = 12
}
