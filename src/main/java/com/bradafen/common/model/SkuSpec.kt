/*
 * Immutable, Java-serializable record linking one spec value to its SKU, SPU and spec ids.
 */
package com.bradafen.common.model

import java.io.Serializable

/**
 *  各个规格的类
 */
data class SkuSpec(
    val id: Long,
    val name: String,
    val skuId: Long,
    val specId: Long,
    val spuId: Long,
    val type: Int,
    val value: String
) : Serializable {
    companion object {
        /**
         * Deserialization rejects streams written with a different serialVersionUID, so changing
         * this breaks older saved data.
         */
        private const val serialVersionUID: Long = 3L
    }
}
