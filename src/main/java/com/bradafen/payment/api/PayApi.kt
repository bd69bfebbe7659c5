/*
 * Holds the endpoint URLs for the payment, user-center, goods, order and digital card services.
 * Each one is formed by appending a path to a prefix built from Url.BASE_URL, and the private
 * prefixes compose the public full URLs that request code uses. All values are computed once, when
 * the object is first accessed, so they keep whatever Url.BASE_URL held at that moment.
 */
package com.bradafen.payment.api

import com.bradafen.common.http.Url

object PayApi {

    private val BASE_URL = Url.BASE_URL + "/pay-api/pay"

    private val BASE_URL_USER = Url.BASE_URL + "/uc-api/uc"

    private val BASE_URL_GOODS = Url.BASE_URL + "/goods-api"

    private val BASE_URL_ORDER = Url.BASE_URL + "/order-api"

    private val BASE_URL_DIGITAL = Url.BASE_URL + "/digital-fuka-api"

    /**
     * Shared by the confirm and set signing endpoints below.
     */
    private val PAYMENT_PAY_BANKCARD_SIGN = BASE_URL + "/bank-card-sign"

    /**
     * Only used to build the SMS code endpoint.
     */
    private val PAYMENT_PAY_BANKCARD = BASE_URL + "/bank-card"

    private val USER_UC_MEMBER = "$BASE_URL_USER/member"

    val PAYMENT_PRE_PAY = "$BASE_URL/prePay"

    val PAYMENT_PAY = "$BASE_URL/pay"

    val PAYMENT_PAY_RESULT = "$BASE_URL/select-pay-result"

    val PAYMENT_USER_GET_REAL_NAME = "$BASE_URL_USER/real-name/get"

    val PAYMENT_BANKCARD_SIGN = "$PAYMENT_PAY_BANKCARD_SIGN/confirm"

    val PAYMENT_BANKCARD_SIGN_SET = "$PAYMENT_PAY_BANKCARD_SIGN/set"

    val PAYMENT_CASHIER_CARD_DETAILS = "$BASE_URL/cashier"

    val PAYMENT_BANKCARD_SMS_CODE = "$PAYMENT_PAY_BANKCARD/sms-code"

    val GOODS_SPU_QUERY_RECHARGE = "$BASE_URL_GOODS/goods/spu/query-recharge"

    val USER_VALIDATE_PAY_PASSWORD = "$USER_UC_MEMBER/validate-pay-password"

    val ORDER_CREATE = "$BASE_URL_ORDER/order/creat"

    val ORDER_MOBILE_IS_RECHARGE = "$BASE_URL_ORDER/order/mobile-if-support-recharge"

    val ORDER_MOBILE_REGION = "$BASE_URL_ORDER/order/mobile-region"

    val GET_PAY_SUCCESS_RETURN_URL = "$BASE_URL_ORDER/order/pay/returnUrl"

    val GET_PAY_SUCCESS_BANNER = "$BASE_URL_GOODS/goods/payResult/list"

    /** 单卡订单收银台可用卡列表 */
    val GET_PAY_CASHIER_CARD_LIST = "$BASE_URL_ORDER/single-card/cashierCardList"

    /** 单卡购卡费用 */
    val GET_ORDER_SING_CARD_FEE = "$BASE_URL_ORDER/single-card/getSingCardFee"

    /** 单卡购卡验证码 */
    val GET_SINGLE_CARD_SMS_CODE = "$BASE_URL_ORDER/single-card/send-sms-code"

    /** 单卡购卡支付 */
    val CASHIER_SING_CARD_PAY = "$BASE_URL_ORDER/single-card/singleCardPay"

    val ORDER_DETAIL_MAIN = "$BASE_URL_ORDER/order/main/detail"


    /**
     * Built on the digital card prefix rather than the payment one.
     */
    val GET_BUSINESS_CARD_BIN = "$BASE_URL_DIGITAL/company-card-bin"


}
