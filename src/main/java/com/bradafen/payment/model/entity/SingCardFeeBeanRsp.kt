package com.bradafen.payment.model.entity

/**
 * @描述:房间号保底消费费用
 */

class SingCardFeeBeanRsp (
        var reservePrice: Number ,
        var singleCardServiceAmount: String? , //单卡消费手续费
        var singleCardServiceAmountTip: String ,
        var usableSingleCardAmount: Number
)
