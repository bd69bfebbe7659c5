/*
 * Immutable record of a delivery contact's address, mobile, real name and remark.
 */
package com.bradafen.user.model

data class AddressInfo(
    val address: String,
    val mobile: String,
    val realName: String,
    val remark: String

)
