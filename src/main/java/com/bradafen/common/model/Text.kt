package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 右上角文字信息
 */
@Parcelize
data class Text(
        var bgColor: String?, //背景颜色
        var bgImage: String?,//图片地址
        var color: String?,//字体颜色
        var value: String,//值
) : Parcelable, Serializable
