/*
 * Describes one recommended entry linked to a topic; memo, both price strings, icon and url may be
 * null.
 */
package com.bradafen.common.model.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class HomeRecommendItemBean(
    var id: Long,
    var topicId: Long,
    var title: String,
    var memo: String?,
    var minMarketPrice:String?,
    var minSalePrice:String?,
    var icon: String?,
    var url: String?
) : Parcelable, Serializable
