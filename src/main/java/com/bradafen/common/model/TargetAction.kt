/*
 * Describes an action with a type, value and login requirement.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Defaults let callers leave out targetSid (empty) and bingCardFrom (zero).
 */
@Parcelize
data class TargetAction(
    var needLogin: Boolean,
    var type: Int,
    var value: String,
    var targetSid: String = "",
    var bingCardFrom: Int = 0
) : Parcelable, Serializable
