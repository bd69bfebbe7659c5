/*
 * Wraps one module with itemType 7; equality is by identity.
 */
package com.bradafen.user.model

import com.bradafen.common.model.Module

class MineFeedTitle(var module: Module) : IMineType {
    override val itemType: Int get() {
        return 7
    }
}
