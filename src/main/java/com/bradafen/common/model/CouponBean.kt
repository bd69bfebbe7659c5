/*
 * Holds one coupon that can pass between components via Parcel or Java serialization; isChecked
 * starts false.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponBean(var id: Long, val subCode : String, val title : String?, val amount: Number,val limitAmount :Number,var isChecked:Boolean = false, var receiveTime:Long, var expireTime : Long ) : Parcelable, Serializable
