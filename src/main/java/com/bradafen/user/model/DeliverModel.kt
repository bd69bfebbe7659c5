/*
 * Carries one shipment's tracking result between Android components as a Parcelable.
 */
package com.bradafen.user.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only the node list may be null; the other properties are non-null.
 */
@Parcelize
data class DeliverModel (
    var status:Int,          //物流状态，1.暂无记录、2.在途中、3.派送中、4.已签收、 5.用户拒签、6.疑难件、7.无效单、8.超时单、9.签收失败、10.退回
    var textName : String,    //快递公司名称
    var mailNo : String,     //快递公司编号
    var logo:String,         //快递公司图标
    var deliverNodeResList : MutableList<DeliverItem>?):Parcelable
