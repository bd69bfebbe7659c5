/*
 * Pairs a nullable balance and bin with a TargetAction; only cardBalance has a default.
 */
package com.bradafen.common.model

data class CardBusinessBean(
        var cardBalance: String? = "",
        var cardBin: String?,
        var targetAction: TargetAction
)
