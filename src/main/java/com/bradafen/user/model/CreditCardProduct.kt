/*
 * Holds a credit card product's fields in one mutable, Serializable data class.
 */
package com.bradafen.user.model

import java.io.Serializable

/**
 * Equality and hashCode cover all ten properties; only the three YufuCredit lists may be null.
 */
data class CreditCardProduct(var bankName: String,
                             var bankRightList: List<YufuCredit>?,
                             var bankTypeCode: String,
                             var bankUnionCreditList: List<YufuCredit>?,
                             var creditLevel: String,
                             var creditLevelCode: String,
                             var creditProductImageUrl: String,
                             var creditProductName: String,
                             var id: Int,
                             var yufuCreditList: List<YufuCredit>?
):Serializable
