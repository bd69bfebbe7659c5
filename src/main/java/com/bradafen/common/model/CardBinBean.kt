/*
 * Wraps one read-only, nullable cardBin string that defaults to empty rather than null.
 */
package com.bradafen.common.model

data class CardBinBean(
        val cardBin: String? = ""
)
