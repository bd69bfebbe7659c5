/*
 * Parcelable, serializable grid size given as a column count and a row count.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Layout(
    var columns: Int,
    var rows: Int
): Parcelable, Serializable
