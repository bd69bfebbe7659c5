/*
 * A mutable pair of non-null strings, a key and its value.
 */
package com.bradafen.user.model

data class PayDetail(
    var key: String,
    var value: String,

    )
