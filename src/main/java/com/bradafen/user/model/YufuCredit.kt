package com.bradafen.user.model

import com.bradafen.user.model.CreditRightContent
import java.io.Serializable

/**
 * 授信权益信息头像等
 */
data class YufuCredit(
    var brief: String,//权益描述
    var creditRightContentList: MutableList<CreditRightContent>?,
    var iconUrl: String,//权益头像
    var title: String,//授信权益标题
    var rightTypeName: String
) : Serializable
