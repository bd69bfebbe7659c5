/*
 * Holds one topic's colors, image, category data and publish status as mutable data class fields.
 */
package com.bradafen.common.model

/**
 * Only goodsCategoryClassifyList may be null; generated equals compares all nine properties.
 */
data class TopicBean (
    var backgroundColor: String,
    var backgroundImage: String,
    var businessSource: List<Int>,
    var categoryTitle: String,
    var classifyType: String,
    var goodsCategoryClassifyList: List<GoodsCategoryClassify>?,
    var goodsCategoryIds: String,
    var id: Int,
    var publishStatus: Int
)
