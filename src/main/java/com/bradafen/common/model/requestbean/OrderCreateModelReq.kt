/*
 * Mutable request body for creating an order; every property has a default, so an instance can be
 * built empty and filled field by field.
 */
package com.bradafen.common.model.requestbean

import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.SingleCardBean

/**
 * 创建订单入参
 * */
class OrderCreateModelReq {
    var couponCode: String? = null
    var goodsSpuType: Int? = 0 //	商品类型
    var type: Int? = 0 //（来源1：购物车2：立即下单）
    var memberId: Int? = 0 //	会员id
    var mobile: String? = "" //手机号码
    var ifSingleCard: Int = 0 //	是否单笔使用（0：组合支付1：单笔支付）
    /**
     * Non-null with a 0.00 default, so an unset total reads as zero.
     */
    var totalPrice: Double = 0.00 //	订单总价
    var singleCardList: List<SingleCardBean>? = null //单笔卡信息
    var orderRemarkResList: ArrayList<OrderRemarkReq>? = null //	买家备注对象
    /**
     * Declared as Number, so Int, Double or any other numeric type can be assigned.
     */
    var singleCardServiceAmount: Number? = null //单笔交易的服务费用
    var receiveAddressId: Long? = null //收货人id
    var orderSkuResList: List<OrderSkuBO>? = null //	订单商品对象
    var realNameAuthenticationId: Long? = null //实名认证id
    var rechargeMobile: String? = "" //	充值的手机号码
    var rechargeAccount: String? = "" //	充值账号
    var ifIntegral: Int = 0 //	是否使用积分（0：否1：是）
    var integralPlatformOrderId: String? = null //	积分平台订单号
    var integralPaySmsCode: String? = null //	积分支付短信验证码
    var singleCardSmsCode: String? = null //单笔卡短信验证码
}
