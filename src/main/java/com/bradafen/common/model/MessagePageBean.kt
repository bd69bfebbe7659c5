/*
 * Wraps one page of message items; the list itself may be null.
 */
package com.bradafen.common.model

class MessagePageBean(
    var items: List<MessagePageItem>?
)
