/*
 * Holds one contact's address: recipient name and mobile, up to four region levels, each a code
 * and name pair, plus street detail, label and a default flag.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, and Serializable also
 * lets it go into a Bundle.
 */
@Parcelize
data class AddressBean(
    var contacts: String,
    var contactMobile: String,
    var firstCode: String?,
    var firstName: String?,
    var secondCode: String?,
    var secondName: String?,
    var thirdCode: String?,
    var thirdName: String?,
    var fourthCode: String? = null,
    var fourthName: String? = null,
    var detail: String,
    var label: String?,
    var ifDefault: Int,
    var id: Long ?= null,
    var isChecked : Boolean ?= false
): Parcelable, Serializable
