/*
 * Merchant data holder; spuList defaults to null, so callers must handle a merchant without goods.
 */
package com.bradafen.common.model

import java.util.ArrayList

data class MerchantBean(
        val id: Long,

        // 商家名称
        var name: String,

        var contactMobile: String,

        var logoUrl: String,

        var spuList: ArrayList<GoodsBean>? = null
)
