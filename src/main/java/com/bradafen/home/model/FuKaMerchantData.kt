/*
 * Pairs city, district and user coordinates, all held as strings, with a PageBean of
 * FuKaMerchantItem results.
 */
package com.bradafen.home.model

import com.bradafen.common.model.PageBean

data class FuKaMerchantData(
    var cityId: String,
    var districtId: String,
    var userLatitude: String,
    var userLongitude: String,
    var shopPageResult: PageBean<FuKaMerchantItem>
)
