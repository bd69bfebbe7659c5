/*
 * Serializable holder of non-null order extras: scheme, goods image, subOrderSn, mobile and
 * quantity.
 */
package com.bradafen.common.model

import java.io.Serializable

data class ExtraX(
    var scheme: String,
    var goodsImg: String,
    var subOrderSn: String,
    var contactMobile: String,
    var goodsNum: Int
): Serializable
