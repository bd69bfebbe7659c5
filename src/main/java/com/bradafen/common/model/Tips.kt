/*
 * Holds tip text with optional background and text colors, passable through Parcel or Java
 * serialization.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tips(
    var bgColor: String?,
    var color: String?,
    var value: String
) : Parcelable, Serializable
