package com.bradafen.common.model.requestbean

import com.bradafen.common.model.SingleCardBean

/**
 * 收银台单笔卡支付
 */
data class CashierSingCardPay(
    var mainOrderSn: String,
    var singleCardList: List<SingleCardBean>?,
    var singleCardSmsCode: String,
    var cardBin: String?,
)
