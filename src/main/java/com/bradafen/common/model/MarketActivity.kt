/*
 * Mutable holder for one marketing activity; only channelId is nullable, and its seckill timing
 * sits in a nested MarketingSeckillActivity.
 */
package com.bradafen.common.model

data class MarketActivity(
    var channelId: List<Int>?,
    var creater: String,
    var endTime: String,
    var id: String,
    var ifMutil: Int,
    var imageUrl: String,
    var status: Int,
    var buttonText: String,
    var ifButtonValid: Int,
    var marketingSeckillActivity: MarketingSeckillActivity
)
