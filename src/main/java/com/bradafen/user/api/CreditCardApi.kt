/*
 * Holds the credit-card product endpoint URLs, each made from Url.BASE_URL plus one shared prefix.
 */
package com.bradafen.user.api

import com.bradafen.common.http.Url

object CreditCardApi {
    private val USER_CREDIT = Url.BASE_URL + "/uc-api/uc/credit/product"
    val PRODUCT_GROUP_BY_BANK = USER_CREDIT + "/group-by-bank"
    val GET_CARD_APPLY_URL = "$USER_CREDIT/getApplyUrl"
}
