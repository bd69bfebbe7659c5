package com.bradafen.home.model.request

/**
 * 消息分页请求：按消息分类查询
 */
data class MessagePageReq(
    val categoryType: Int
)
