/*
 * Serializable data holder whose six string fields are all mutable and non-null.
 */
package com.bradafen.payment.model

import java.io.Serializable

data class OrderPrepareModel(
    var token: String,

    /**版本号*/
    var version: String,

    /**商户id*/
    var merchantId: String,

    var msgExt: String,

    var respCode: String,

    var respDesc: String

) : Serializable
