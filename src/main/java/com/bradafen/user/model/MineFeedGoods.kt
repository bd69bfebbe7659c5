/*
 * Data-class item wrapping one element, always reporting itemType 4.
 */
package com.bradafen.user.model

import com.bradafen.common.model.Element

data class MineFeedGoods(var element: Element) : IMineType {

    override val itemType: Int get() {
        return 4
    }
}
