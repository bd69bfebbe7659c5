package com.bradafen.common.model

import java.io.Serializable

/**
 * 友盟消息推送的body体内容
 */
data class UmengPushBean(
    var after_open: String,
    var custom: String,
    var extra: TargetAction?,
    var url: String
): Serializable
