/*
 * Pairs an Int type code with one QueryEnterMerchantItem kept as shopInfo.
 */
package com.bradafen.home.model

import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem

data class FuKaMerchantItem(
    var type: Int,
    var shopInfo: QueryEnterMerchantItem
)
