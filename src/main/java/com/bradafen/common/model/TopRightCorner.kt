package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 右上角信息
 */
@Parcelize
data class TopRightCorner(
        var componentId: Int,
        var componentName: String,
        var image: String?,//图片地址
        var targetAction: TargetAction?,//点击后的输出
        var type: Int?,
        var text: Text?//文字信息
) : Parcelable, Serializable
