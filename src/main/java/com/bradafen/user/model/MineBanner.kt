/*
 * List item whose itemType is always 1, carrying two optional modules.
 */
package com.bradafen.user.model

import com.bradafen.common.model.Module

class MineBanner : IMineType {
    private val TYPE = 1
    var bannerModule: Module? = null
    var functionModule: Module? = null

    override val itemType: Int get() {
        return TYPE
    }

}
