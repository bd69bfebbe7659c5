/*
 * Holds a background as an optional color string and an optional image string.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Background(
    var color: String?,
    var image: String?
): Parcelable, Serializable
