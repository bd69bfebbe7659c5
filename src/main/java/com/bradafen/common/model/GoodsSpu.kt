/*
 * Holds one goods SPU record as a data class: ids, statuses and flags as Ints, prices, integral
 * and tax ratio as Strings, and the supported pay types as a list of Ints.
 */
package com.bradafen.common.model

/**
 * Equality, hashCode and copy cover every constructor property, and all of them are var, so
 * changing a field after using the object as a hash map key or set element breaks lookup.
 */
data class GoodsSpu(
    var auditStatus: Int,
    var brandId: Int, // 品牌id
    var categoryId: String,
    var deleteStatus: Int,
    var expressType: Int,
    var headImageUrl: String, // 主图
    var id: Int,
    var ifHasStock: Int,
    var ifInstalments: Int, // 是否支持分期购
    var ifOverseasTao: Int,
    var ifSuperimposed: Int,
    var keyword: String,
    var merId: Int,
    var merType: Int,
    var minMarketPrice: String,
    var minSaleIntegral: String,
    var minSalePrice: String,
    var monthSaleBaseCount: Int,
    var name: String,
    var newStatus: Int,
    var payType: List<Int>, // 商品支持的支付类型
    var publishStatus: Int,
    var recommandStatus: Int,
    var sort: Int,
    var spuCode: String,
    var taxCategoryCode: String,
    var taxRatio: String,
    var title: String, // 用于显示标题
    var type: Int
)
