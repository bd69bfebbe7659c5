/*
 * Data-class item wrapping one required module, always reporting itemType 5.
 */
package com.bradafen.user.model

import com.bradafen.common.model.Module

data class MineCommonType(var module: Module) : IMineType {

    override val itemType: Int get() {
        return 5
    }
}
