/*
 * Pays an order string through the Alipay SDK's PayTask.payV2 and wraps the returned result in a
 * PayResult.
 */
package com.bradafen.payment.activity

import com.alipay.sdk.app.PayTask
import com.bradafen.payment.model.PayResult

private suspend fun PaymentPayTypeActivity.payByAliPay(orderStr: String): PayResult {
    val alipay = PayTask(this)
    val result = alipay.payV2(orderStr, true)
    return PayResult(result)
}
