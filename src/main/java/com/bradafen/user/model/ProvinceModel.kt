/*
 * Describes one region in a nested hierarchy, with child regions in subRegionList and the chosen
 * lower-level regions held in the select fields.
 */
package com.bradafen.user.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProvinceModel(
    var id: Long,
    var level: Int,
    var name: String,
    var code: String,
    var parentCode: String,//父级区域
    var subRegionList: java.util.ArrayList<ProvinceModel>? = null,
    var selectCity: ProvinceModel? = null,//省或市选择的市或者区
    var selectDistrict: ProvinceModel? = null,//市或者区选择的区或者街道
    var selectStreet: ProvinceModel? = null,//区选择的街道
) : Parcelable, Serializable {
}
