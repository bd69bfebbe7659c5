/*
 * Holds one digital card transaction as nullable strings, parcelable between Android components.
 */
package com.bradafen.user.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Amount and date stay as strings, so nothing here parses them.
 */
@Parcelize
data class DigitalCardTransModel(
    var name: String?,
    var orderNo:String?,
    var tranAmt:String?,
    var tranDate:String?,
    var tranType:String?,
    var tranTypeName:String?
): Parcelable
