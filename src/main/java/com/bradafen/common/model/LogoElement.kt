/*
 * Parcelable, serializable group of four nullable image strings; any one of them may be null.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class LogoElement(
    var logoImage: String?,
    var sloganImage: String?,
    var messageIcon: String?,
    var sweepImage: String?
): Parcelable, Serializable
