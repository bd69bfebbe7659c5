/*
 * Mutable holder built without arguments; callers assign fields afterwards, and most default to
 * null or empty.
 */
package com.bradafen.common.model

class PreOrderReqBean {
    var addressId: Long? = null
    var couponCode: String? = null
    var token: String = ""
    var ifUseIntegral = 0
    var rechargeAccount: String? = ""
    var useSingleCardNoList: List<String>? = null
    var orderSkuResList: ArrayList<OrderSkuBO>? = null
}
