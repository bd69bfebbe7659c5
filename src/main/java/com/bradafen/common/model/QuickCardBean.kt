/*
 * Carries one card's number, password, CVV, balance, expiry and status, plus an optional error
 * message, as a Parcelable and Serializable value.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickCardBean (
    var balance: String,
    var cardExpiryDate: String,
    var cardNo: String,
    var cardPassword: String,
    var cvv: String,
    var cardStatus: String,
    var errorMessage: String?,
): Parcelable,Serializable
