/*
 * Wraps a Module as a home list row of new-coupon type.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

data class HomeNewCoupon(var module: Module) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_TYPE_NEW_COUPON

}
