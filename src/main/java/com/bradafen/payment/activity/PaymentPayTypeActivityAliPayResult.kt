/*
 * Reports an Alipay PayResult to the user: status "9000" shows a success toast and opens the
 * success screen, and any other status toasts the memo.
 */
package com.bradafen.payment.activity

import android.text.TextUtils
import com.bradafen.base.utils.ToastUtil
import com.bradafen.payment.model.PayResult

private suspend fun PaymentPayTypeActivity.handleAliPayResult(result: PayResult) {
    val resultStatus = result.resultStatus
    if (TextUtils.equals(resultStatus, "9000")) {
        // 表示订单支付成功
        ToastUtil.show("支付成功")
        openSuccess()
    } else {
        // 表示支付失败
        ToastUtil.show(result.memo)
    }
}
