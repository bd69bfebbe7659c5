/*
 * Describes one card with its balance, expiry, status, gift details and a nullable selection flag,
 * and formats its number and phone fields for display.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleCardBean(
    var cardBalance: String,
    var cardExpiryDate: String,
    var cardNo: String,
    var cardStatus: Int,
    var cardType: Int?,
    var giftMobile: String?,
    var doneMobile: String?,
    var giftTime: String?,
    var isChecked: Boolean ? = false
):Parcelable,Serializable{
    // Card number split into groups of four characters
    fun getCardNoShow(): String?{
        // The lookahead leaves no space after the last group, so "12345678" becomes "1234 5678".
        return cardNo.replace(Regex("([\\S]{4})(?=\\S)"),"$1 ")
    }

    // Last four digits of the mobile number
    fun getDoneMobileShow():String?{
        // Null or empty gives ""; otherwise "13800001234" yields "1234".
        return if (doneMobile.isNullOrEmpty())""
        else doneMobile!!.substring(doneMobile!!.length - 4)
    }
    /**
     * Uses the same rule for giftMobile: null or empty returns "", and anything else returns its
     * last four characters.
     */
    fun getGiftMobileShow():String?{
        return if (giftMobile.isNullOrEmpty())""
        else giftMobile!!.substring(giftMobile!!.length - 4)
    }

}
