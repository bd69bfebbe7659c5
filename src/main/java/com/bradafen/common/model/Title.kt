package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 标题
 */
@Parcelize
data class Title(
        var bgColor: String,
        var color: String,
        var value: String
) : Parcelable, Serializable
