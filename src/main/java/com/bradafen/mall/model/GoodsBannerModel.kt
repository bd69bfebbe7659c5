/*
 * Pairs a video thumbnail string with banner images as a detail item.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.ImgsRes

/**
 * @desc： 商品Banner Model
 */
data class GoodsBannerModel(
    var videoThumbImg: String,
    var bannerList: List<ImgsRes>
) : IGoodsDetailType {
    /**
     * Item type 1, unique among these models.
     */
    override fun getItemType() = 1
}
