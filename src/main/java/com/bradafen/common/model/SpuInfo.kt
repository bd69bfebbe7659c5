/*
 * Basic product summary that can be passed between Android components.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code, and Serializable also allows Java serialization; prices
 * are kept as strings.
 */
@Parcelize
data class SpuInfo(
    var headImageUrl: String,
    var id: Long,
    var merId: Long,
    var minMarketPrice: String,
    var minSalePrice: String,
    var name: String,
    var spuCode: String
) : Parcelable, Serializable
