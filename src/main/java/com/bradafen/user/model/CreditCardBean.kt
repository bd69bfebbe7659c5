/*
 * Pairs a bank name with its card product list, which may be null.
 */
package com.bradafen.user.model

import java.io.Serializable

data class CreditCardBean(
  var bankName:String,
  var creditCardProductList:List<CreditCardProduct>?,
) : Serializable {
}
