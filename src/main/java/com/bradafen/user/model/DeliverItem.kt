/*
 * Holds one context and time string pair; @Parcelize generates its Parcelable code.
 */
package com.bradafen.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeliverItem(
    var context: String,
    var time: String
) : Parcelable
