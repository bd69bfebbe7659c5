package com.bradafen.common.model

/**
 * 外层判断类
 */
data class UmengPushBeanFirm(
    var body: UmengPushBean?,
    var display_type: String,
    var msg_id: String,
    var extra: TargetAction?
)
