package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Both Parcelable and Serializable are implemented, so every field type, including Element and
 * TargetAction, must support whichever mechanism a caller uses.
 */
@Parcelize
data class  Content(var componentId: Int, //组件id
                    var componentName: String,//组件名称
                    var elements: List<Element>,//组件对应的内容列表
                    var image: String,
                    var targetAction : TargetAction,//链接跳转地址
                    var type:Int//  组件类型 1:轮播banner 2：一行4个 icon入口   3：一行1个广告图片 4：一行2个广告图片 5 营销薄弱块
                    ) : Parcelable,Serializable
