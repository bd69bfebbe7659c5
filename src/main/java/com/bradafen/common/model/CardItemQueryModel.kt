/*
 * Carries order payment details: amounts and integrals as strings, countdown and order time as
 * Long values, and three optional PayCardBean lists.
 */
package com.bradafen.common.model

import com.bradafen.common.model.item.PayCardBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing a non-empty list requires PayCardBean to be serializable too; the lists default to
 * null, not empty, so callers must null-check them.
 */
data class CardItemQueryModel(
        var userReturnIntegral: String,/* 用户返利积分额*/
        var orderPayCountdown: Long,/* 用户支付订单限定时间*/
        var merchantRealPrice: String,/*用户需支付实际金额*/
        var merchantOrderTime: Long,/*商户订单日期时间戳*/
        var merchantOrderId: String,/*商户订单号*/
        var fuCardReturnIntegral: String,
        var fuCardInfoList: ArrayList<PayCardBean>? = null,
        var bankCardReturnIntegral: String,
        var creditCardInfoList: ArrayList<PayCardBean>? = null,
        var bankCardInfoList: ArrayList<PayCardBean>? = null
) : Serializable
