/*
 * Holds the bank card details and phone number for a card application.
 */
package com.bradafen.common.model

data class AuthApplyCardInfo (
    var bankCard: String,
    var cardType: String ,
    var bankNo: String,
    var cvn2: String,
    var expired: String,
    var phone: String,)
