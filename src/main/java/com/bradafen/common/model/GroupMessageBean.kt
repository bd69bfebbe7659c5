/*
 * Pairs a mutable list of category messages with an unread count.
 */
package com.bradafen.common.model

class GroupMessageBean (
        var categoryMessageList: MutableList<CategoryMessage>,
        var unreadNums: Int
)
