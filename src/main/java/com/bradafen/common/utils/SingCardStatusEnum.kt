/*
 * Card statuses keyed by a one-letter code string that getSingCardStatusByCode matches exactly and
 * case-sensitively; each constant also carries a display message.
 */
package com.bradafen.common.utils

/**
 *@Comment 卖品卡 状态
 * （A：激活，B：已绑定，I：未激活，F：已冻结，S：已报废，L：已挂失，D：已报损，R：已退款）
 */
enum class SingCardStatusEnum(val codeStatus:String, val value:String) {
    SING_CARD_ACTIVE("A", "该卡已激活"),
    SING_CARD_BOUND("B", "该卡已绑定"),
    SING_CARD_NOT_ACTIVE("I", "该卡未激活"),
    SING_CARD_FROZEN("F", "该卡已冻结"),
    SING_CARD_SCRAPPED("S", "该卡已报废"),
    SING_CARD_REPORTED_LOSS("L", "该卡已挂失"),
    SING_CARD_LOST("D", "该卡已报损"),
    SING_CARD_REFUNDED("R", "该卡已退款");
}
