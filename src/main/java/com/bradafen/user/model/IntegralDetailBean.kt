package com.bradafen.user.model

/**
 * 积分详情 Bean
 */
data class IntegralDetailBean(
    var merOrderId: String,
    var terminalNo: String,
    var tranAmount: String,
    var tranTime: String,
    var type: Int,
    var typeDeclaration: String
)
