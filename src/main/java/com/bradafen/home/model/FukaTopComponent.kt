/*
 * Wraps a Module with constant itemType 8; as a plain class, its equality is by identity.
 */
package com.bradafen.home.model

import com.bradafen.common.model.Module

class FukaTopComponent(
    var module: Module
) : IHomeRecommendType {
    override val itemType: Int get() = 8
}
