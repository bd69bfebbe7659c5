package com.bradafen.common.http

import java.io.Serializable

/**
 * 接口通用响应体
 */
data class ResponseEntity<T>(
    var code: String?, var data: T, var msg: String,
) : Serializable
