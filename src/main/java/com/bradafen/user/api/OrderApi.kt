/*
 * Collects the order-service endpoint URLs. Each one is a fixed path added to the private
 * ORDER_API prefix, which is Url.BASE_URL plus "/order-api". The values are plain strings, set
 * once when the object is first used, so callers read them as constants and pass them on to send
 * requests. The entries cover order viewing and logistics, card vouchers, old-mall history orders
 * and the return flow.
 */
package com.bradafen.user.api

import com.bradafen.common.http.Url

object OrderApi {
    /**
     * Object properties initialize from top to bottom, so this prefix must stay above every value
     * that uses it.
     */
    private val ORDER_API = Url.BASE_URL + "/order-api"

    //订单显示页详情
    val ORDER_LIST_PAGE = ORDER_API + "/order/list/page"//分页查询
    /**
     * With this prefix, ORDER_DETAIL_MAIN resolves to Url.BASE_URL followed by
     * "/order-api/order/main/detail".
     */
    val ORDER_DETAIL_MAIN = ORDER_API + "/order/main/detail"//主订单详情
    val ORDER_DETAIL_SUB = ORDER_API + "/order/sub/detail"//子订单详情
    val ORDER_DETAIL_CANCEL = ORDER_API + "/order/cancel"//取消订单
    val ORDER_DETAIL_DELETE = ORDER_API + "/order/delete"//删除订单
    val ORDER_CONFIRM_RECEIVE = ORDER_API + "/order/confirm-receive"//确认收货
    val ORDER_UPDATE_ORDER_RECEIVEADDRESS = ORDER_API + "/order/updateOrderReceiveAddress"//更改地址
    val ORDER_COUNT = ORDER_API + "/order/count"//获取各个状态
    val ORDER_DELIVER_DETAIL = ORDER_API + "/deliver/detail"//获取物流信息
    val ORDER_DELIVER = ORDER_API + "/deliver/node-info"//物流轨迹
    val ORDER_OLD_MALLDELIVER = ORDER_API + "/deliver/old-mall/node-info"//旧商城物流轨迹
    /**
     * The value is still built and can still be used; the annotation only makes each use raise a
     * compiler warning.
     */
    @Deprecated("已废弃")
    val CARD_VOUCHER = ORDER_API + "/card-voucher/list"//获取卡券列表
    val CARD_VOUCHER_NOT_INVALID_COUNT =
        ORDER_API + "/card-voucher/not-invalid-count"//获取未失效卡券数量
    val HISTORY_ORDER_LIST = ORDER_API + "/old-mall/list"//历史订单列表
    val HISTORY_ORDER_DETAIL = ORDER_API + "/old-mall/detail"//历史订单详情
    val HISTORY_ORDER_CONFIRM = ORDER_API + "/old-mall/confirm"//历史订单确认收货

    //    退货流程
    val ORDER_REFUND_DETAIL = ORDER_API + "/order/refund/detail/new"//退货服务单详情
    val ORDER_REFUND_TYPE_LIST = ORDER_API + "/order/refund/type/list"//退货申请页面
    val ORDER_CANCLE_REASON_LIST = ORDER_API + "/order/cancel/reason/list"//取消原因列表
    val ORDER_REFUND_SAVE = ORDER_API + "/order/refund/save/new"//退货服务单保存
    val ORDER_REFUND_REVOKE = ORDER_API + "/order/refund/revoke"//服务撤销
    val ORDER_SEND_SHIP_STOCK_SMS = ORDER_API + "/order/send-ship-stock-sms"//发送验证短信
    val ORDER_COMPANY_LIST = ORDER_API + "/order/company/list"//物流公司列表
    val REFUND_LIST = ORDER_API + "/order/refund/app/list/page"//退货列表
    val ORDER_REFUND_SAVE_DELIVERY = ORDER_API + "/order/refund/save/delivery"//提交物流信息
    val ORDER_REFUND_PRE_INFO = ORDER_API + "/order/refund/pre/refund-info"//提交退货申请，返回预退款信息
}
