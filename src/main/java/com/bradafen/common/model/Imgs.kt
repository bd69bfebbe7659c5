package com.bradafen.common.model

import java.io.Serializable

/**
 * 商品图片
 */
data class Imgs(
    var id: Long,
    var url: String?
) : Serializable
