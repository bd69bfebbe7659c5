/*
 * Request body carrying only the SMS verification code the user entered.
 */
package com.bradafen.payment.model.request

data class PayYfRequest(
    var smsCode :String //短信验证码
)
