package com.bradafen.payment.model.request

import java.io.Serializable

/**
 * 重新签约请求实体
 */
data class BankSignRequestBean(
        var bankNo: String,             //	string	银行编号
        var cardNo: String,             //	string	银行账号
        var cardType: String,           //	string	银行账户类型 USER:信用卡 CORP:储蓄卡
        var certNo: String,             //	string	证件号
        var certType: String,           //	string	签约证件类型 00:身份证 02:护照 03:军官证
        var cvn2: String,               //	string
        var expired: String,            //	string	信用卡有效期
        var name: String,               //	string	姓名
        var phone: String,              //	string	手机号
) : Serializable
