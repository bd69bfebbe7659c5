/*
 * Pairs one goods item with its marketing activity; both fields can be reassigned.
 */
package com.bradafen.user.model

import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.MarketActivity

data class BookGoodsModel(var goodsSpu: GoodsBean, var marketingActivity: MarketActivity)
