/*
 * Maps each push channel to a string Id and a code; Id values do not follow declaration order.
 */
package com.bradafen.common.model

/**
 *  推送渠道
 */
enum class ChannelCode(val Id : String, val code : String){
    //默认通知
    YUFU("1","yufu"),
    OPPO("7","oppo"),
    VIVO("8","vivo"),
    HUAWEI("10","huawei"),
    XIAOMI("6","xiaomi"),
    YYB("9","yyb"),
}
