/*
 * Describes one display component: an id and name, an integer type, and optional image, product,
 * brand, shop, action, text and tips.
 */
package com.bradafen.common.model

import android.os.Parcelable
import com.bratenix.card.sdk.entity.rsp.item.EnterBrandMerchantItem
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Java serialization fails at runtime if any non-null field's type is not Serializable.
 */
@Parcelize
data class Element(
    var componentId: Int,
    var componentName: String,
    var image: String?, // 图片 url
    var spuInfo: SpuInfo?,
    var brandInfo: EnterBrandMerchantItem?,
    var shopInfo: QueryEnterMerchantItem?,
    var targetAction: TargetAction?,
    var text: Text?,
    var tips: Tips?,
    var type: Int
) : Parcelable, Serializable {
}
