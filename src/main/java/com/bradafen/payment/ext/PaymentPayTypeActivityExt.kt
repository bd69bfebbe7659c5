/*
 * Builds and opens the FuKa cashier deep link. getFuKaCashInitScheme joins the prepay response
 * fields onto a constant prefix as query parameters, and goFuKaCashInit opens the resulting string
 * with a VIEW intent.
 */
package com.bradafen.payment.ext

import android.content.Intent
import android.net.Uri
import com.bradafen.payment.activity.PaymentPayTypeActivity
import com.bradafen.payment.model.PrePayFuCardRes
import com.bradafen.payment.util.Constant

/**
 *  获取收银台完整scheme
 */
fun PaymentPayTypeActivity.getFuKaCashInitScheme(res: PrePayFuCardRes?): String {
    // A null response yields an empty string rather than a partial link.
    if (res == null) return ""
    // Values are appended without URL encoding, and the prepay id is sent under the name token.
    return StringBuilder().append(Constant.SCHEME_FOR_FUKA_CASH_INIT)
        .append("merchantId=" + res.merchantId)
        .append("&payMsgExt=" + res.msgExt)
        .append("&payMisc=" + res.misc)
        .append("&payVersion=" + res.version)
        .append("&packageStr=" + res.packageStr)
        .append("&timeStamp=" + res.timeStamp)
        .append("&appId=" + res.appId)
        .append("&nonceStr=" + res.nonceStr)
        .append("&token=" + res.prePayId)
        .toString()
}

/**
 * 调用收银台方法
 */
fun PaymentPayTypeActivity.goFuKaCashInit(toCashInitScheme: String) {
    // If no installed app handles the scheme, startActivity throws ActivityNotFoundException.
    val fuFuIntent = Intent("android.intent.action.VIEW", Uri.parse(toCashInitScheme))
    startActivity(fuFuIntent)
}
