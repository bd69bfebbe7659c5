/*
 * Phone-number callback whose invoke returns Unit with no side effect.
 */
package com.bradafen.payment.activity

private object PaymentPayTypeActivitySendSmsCodeAction : (String) -> Unit {
    override fun invoke(phoneNumber: String) = Unit
}
