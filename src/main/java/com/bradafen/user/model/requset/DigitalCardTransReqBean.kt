/*
 * Carries a card number, the only field of this request.
 */
package com.bradafen.user.model.requset

class DigitalCardTransReqBean(var cardNo: String)
