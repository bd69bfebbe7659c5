/*
 * Lists digital card states, each pairing a numeric code with a display label.
 */
package com.bradafen.common.model

// 数字卡包状态
enum class DigitalCardStatus(val code: Int, val value: String) {
    USABLE(1,"可用"),
    UNUSABLE(2,"不可使用"),
    UNBIND(3,"可转赠 未绑定"),
    HAS_GIVE(4,"已转赠"),
    GIVING(6,"转赠中"),
    RECEIVING(7,"领取中"),
}
