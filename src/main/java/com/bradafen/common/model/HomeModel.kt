/*
 * Wraps a mutable module list in a parcelable, serializable model, and looks up action
 * descriptions by integer code.
 */
package com.bradafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class HomeModel(
    var modules: MutableList<Module>
) : Parcelable, Serializable

/**
 * Scans ActionType values in order, returning the first match's des, else an empty string.
 */
fun getActionNameByType(value: Int): String {
    for (type in ActionType.values()){
        if (type.value == value) {
            return type.des
        }
    }
    return ""
}
