package com.bradafen.common.model

/**
 * 预定状态：值
 */
public enum class BookStatus(val value:Int){
    /**
     * Each value is the numeric status code that a booking state maps to; lookups compare against
     * value, not the ordinal.
     */
    STATUS_CAN_BOOK(6),//可以预定
    STATUS_PANIC_BUY(9)//抢购
}
