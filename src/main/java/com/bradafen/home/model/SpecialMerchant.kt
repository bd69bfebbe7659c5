/*
 * Wraps a Module as a row typed ITEM_SPECIAL_MERCHANT, value 17.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

data class SpecialMerchant(var module: Module) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_SPECIAL_MERCHANT
}
