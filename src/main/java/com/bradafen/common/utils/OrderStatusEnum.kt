/*
 * Order states keyed by code: 0 for all orders, 1000 to 1005 for the rest, each with a label.
 */
package com.bradafen.common.utils

enum class OrderStatusEnum(val code: Int, val value: String) {
    ORDER_ALL(0, "全部"),
    ORDER_NONPAYMENT(1000, "待付款"),
    ORDER_OVERTIME_CANCEL(1001, "已取消"),
    ORDER_NONDELEVER_GOODS(1002, "待发货"),
    ORDER_NONRECEIVE(1003, "待收货"),
    ORDER_AFTER_SALES(1004, "售后中"),
    ORDER_BUSINESS_COMPLETE(1005, "已完成");

}
