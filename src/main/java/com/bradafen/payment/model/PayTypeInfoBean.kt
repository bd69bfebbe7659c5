package com.bradafen.payment.model

/**
 * @param orderNo          订单编号
 * @param payAmount        订单支付金额
 */
data class PayTypeInfoBean(
    /**
     *支付倒计时，【支付有效时间】
     */
    var payCountdown: Long,
    /**
     *单据支付金额
     */
    var payAmount: String,
    /**
     *订单号
     */
    var orderNo: String,
    var goodsSkuType: Int,
    /**
     *预计赠送积分
     */
    var bankGiveIntegral: Number?,
    /**
     *支付渠道列表
     */
    var payChannelList: List<PayChannelBean>? = null,
    /**
     *收银台支付金额
     */
    var cashierAmount: String,
    /**
     *是否可用单卡支付
     */
    var enableSingleCardPay: Boolean,
    /**
     *是否展示单卡支付
     */
    var showSingleCardPay: Boolean,
    /**
     *单卡支付服务费
     */
    var singleCardServiceAmount: String?,
    /**
     *可用于单卡支付的额度
     */
    var usableSingleCardAmount: Number,
    /**
     * 支付成功后，跳回商户页面的地址
     */
    var returnUrl: String?
)
