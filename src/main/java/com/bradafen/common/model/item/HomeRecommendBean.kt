/*
 * Holds a recommendation group and its optional item list, passable between Android components via
 * generated Parcelable code or Java serialization.
 */
package com.bradafen.common.model.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class HomeRecommendBean(
    var id: Long,
    var name: String,
    var type: Int,
    var style: Int?,
    var status: Int,
    var memo: String,
    var recommendContentResList: MutableList<HomeRecommendItemBean>? = null
) : Parcelable, Serializable
