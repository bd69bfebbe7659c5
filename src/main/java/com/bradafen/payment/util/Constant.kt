/*
 * Shared constant: a URI prefix ending in '?', ready for appended query parameters.
 */
package com.bradafen.payment.util

object Constant {
    val SCHEME_FOR_FUKA_CASH_INIT = "fuka://dl/payment?"
}
