/*
 * Holds one voucher's code, validity window, goods details and status flags as a Parcelable.
 */
package com.bradafen.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Start and end times may be null, so callers must handle vouchers without a validity window.
 */
@Parcelize
data class CardVoucherModel(
    var couponCode: String, //券码
    var couponEndTime: String?, //有效期结束
    var couponId: String, // 券id
    var couponNumber: String,
    var couponStarTime: String?, //有效期开始
    var goodsId: Long,
    var goodsImg: String,//商品图片
    var goodsInfo: String,
    var goodsTitle: String,//商品标题
    var invalidStatus: Boolean, //失效状态：false-正常，true-失效
    var useStatus: Boolean,//使用状态:false-未使用，true-已使用
    var useTime: String,// 卷使用时间
    var goodsContents: String?// 核销内容
): Parcelable
