/*
 * Wraps a Module as a row typed ITEM_TYPE_RECOMMEND_SECKILL, whose value is 10.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

data class HomeSeckill(var module: Module) : IHomeRecommendType {
    override val itemType: Int
        get() = IHomeRecommendType.ITEM_TYPE_RECOMMEND_SECKILL

}
