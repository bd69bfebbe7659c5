/*
 * One goods detail banner entry, as held in GoodsBean.imgsResList, with an ifViedo flag.
 */
package com.bradafen.common.model

data class GoodsDetailBannerBean(
        val id: Long,
        var ifViedo: Int,
        var url: String
)
