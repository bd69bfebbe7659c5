/*
 * Builds the cart and order endpoint URLs by appending paths to the shared Url.BASE_URL. Private
 * values group the paths by service, and the public values hold the full addresses.
 */
package com.bradafen.cart.api

import com.bradafen.common.http.Url

object Api {
    /**
     * Each public URL below joins one of these private prefixes with a path, for example ORDER
     * plus "/cart/get/v2".
     */
    private val ORDER = Url.BASE_URL + "/order-api"
    private val USER_UC_ADDRESS = Url.BASE_URL + "/uc-api/uc/receive/address"
    private val HOME_RECOMMEND = Url.BASE_URL + "/goods-api/recommend"
    private val DIGITAL_FUKA_API = Url.BASE_URL + "/digital-fuka-api"
    /**
     * These strings are built once, when the object is first used, so later changes to
     * Url.BASE_URL are not picked up.
     */
    val ORDER_CREATE = "$ORDER/order/creat/v2"
    val USER_ADDRESS_DEFAULT = "$USER_UC_ADDRESS/default"
    val ORDER_GET_CART = "$ORDER/cart/get/v2"
    val ORDER_CART_CHECKED = "$ORDER/cart/checked"
    val ORDER_CART_UNCHECKED = "$ORDER/cart/un-checked"
    val ORDER_DELETE_CART = "$ORDER/cart/delete/v2"
    val ORDER_UPDATE_CART = "$ORDER/cart/update/v2"
    val ORDER_PREVIEW = "$ORDER/order/preview"
    val ORDER_INTEGRAL_PAY_SET = "$ORDER/order/integral-pay-sets"
    val HOME_RECOMMEND_LIST_BY_TOPIC_ID = "$HOME_RECOMMEND/list-spu-by-topic-id"
    val ORDER_SINGLE_CARD_LIST = "$DIGITAL_FUKA_API/list"
    val GET_SINGLE_CARD_SMS_CODE = "$ORDER/single-card/send-sms-code"
    val ORDER_REAL_TIME_CAL_PRICE = "$ORDER/order/real-time-cal-price"
    val ORDER_REAL_NAME_AUTH = "$ORDER/order/real-name-authentication"
    val USER_ADDRESS_LIST ="$USER_UC_ADDRESS/list"

}
