/*
 * Holds one category's id, name and type; @Parcelize generates its Parcelable code, and it is also
 * Serializable.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class CategoryBean (
    val categoryId : String ,
    val name : String,
    val type : Int
) :Parcelable ,Serializable
