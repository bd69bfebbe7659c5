/*
 * Pairs an ID card number, fixed once constructed, with a name that can change.
 */
package com.bradafen.common.model

data class RealNameModel (
    val idCard: String,
    var name: String
)
