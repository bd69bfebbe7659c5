/*
 * Mutable serializable record whose equality, hashCode and copy cover all eight fields.
 */
package com.bradafen.common.model

import java.io.Serializable

data class Spec(
    var id: Long,
    var name: String,
    var skuId: Long,
    var specColleId: Long,
    var specId: Long,
    var spuId: Long,
    var type: Int,
    var value: String
) : Serializable
