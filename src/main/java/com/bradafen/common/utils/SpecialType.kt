/*
 * Holds two distinct integer type constants, 1 and 2.
 */
package com.bradafen.common.utils

object SpecialType {
    const val MACDONALD_TYPE = 1
    const val CARD_TYPE = 2

}
