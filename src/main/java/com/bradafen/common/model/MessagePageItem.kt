/*
 * Mutable holder for one message: id, title, content, category, read status, creation time.
 */
package com.bradafen.common.model

class MessagePageItem(
    var id: Int,
    var title: String,
    var content: String,
    var categoryType: Int,
    var readStatus: Int,
    var createTime: Long
)
