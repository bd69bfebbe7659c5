/*
 * Data-class item wrapping one element, always reporting itemType 3.
 */
package com.bradafen.user.model

import com.bradafen.common.model.Element

data class MineFeedTopic(var element: Element) : IMineType {
    override val itemType: Int get() {
        return 3
    }
}
