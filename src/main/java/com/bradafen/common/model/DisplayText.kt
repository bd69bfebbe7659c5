/*
 * Pairs nullable text with a nullable position, transferable by Parcelable or Java serialization.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayText(
    var value: String?,
    var position: Int?
) : Parcelable, Serializable
