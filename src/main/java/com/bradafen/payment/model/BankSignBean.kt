/*
 * Bank signing response, Serializable so it can be placed in Intent extras or Bundles.
 */
package com.bradafen.payment.model

import java.io.Serializable

data class BankSignBean(
    var signToken: String,
    var version: String,
    var merchantId: String,
    var msgExt: String,
    var respCode: String,
    var respDesc: String
) : Serializable
