/*
 * Lists the action and navigation kinds, each pairing a numeric code with a Chinese label. Codes 0
 * to 22 cover in-app pages (no entry uses 9), 1000 to 1005 cover jumps started from H5 pages (1004
 * is unused), and 2001 opens an applet from H5. Codes 93 to 103 cover the card extension entries.
 */
package com.bradafen.common.model

/**
 * value is the numeric code, and every code in this list is distinct; des is a display label only.
 */
enum class ActionType(val value: Int, val des: String) {


    /**
     * h5页面
     */
    H5(0, "H5网页"), SEARCH(1, "搜索"), GOODS_DETAIL(2, "商品详情"), TOPIC(3, "专题页"), MOBILE_CHARGE(
        4,
        "手机充值"
    ),
    SHOP(5, "店铺页面"), DIGITAL_FU_CARD(6, "喜卡列表"), CARD_BAG(7, "卡包"), QUICK_ADD_CARD(8, "快捷绑卡"),
    CUSTOMER_SERVICE(10, "客服"), ADD_ADDRESS_MANAGER(11, "地址管理"), SUB_ORDER_DETAIL(12, "子订单详情"), MAIN_ORDER_DETAIL(
        13,
        "主订单详情"
    ),
    ORDER_LIST(14, "订单列表"), REFUND_DETAIL(15, "退款详情"), REFUND_LIST(16, "退款列表"), DELIVER(17, "订单物流"), HOME_PREVIEW(
        18,
        "首页预览"
    ),
    SEARCH_WORD(19, "搜索关键字"), CATEGORY_RESULT_PAGE(20, "分类结果页"), OPEN_APPLET(21, "打开小程序"), OPEN_AUTHORIZE_PRIVACY_AND_JUMP(
        22,
        "授权链接"
    ),
    /**
     * h5跳转
     */
    H5_TO_HOME_PAGE(1000, "h5跳转首页"), H5_TO_CREATE_ORDER(1001, "h5跳确认订单"), H5_TO_SYSTEM_WEB(1002, "h5跳站外浏览器"), PAY_CASHIER(
        1003,
        "支付收银台"
    ),
    PAY_RESULT(1005, "支付结果页"),

    H5_TO_APPLET(2001, "h5打开小程序"),

    /**
     * 福卡扩展
     */
    FUKA_SCAN(93, "福卡扫码"),
    FUKA_QR_CODE(94, "福卡付款码"),
    FUKA_MERCHANT(95, "福卡附近商户"),
    FUKA_CARD_MANAGER(96, "福卡卡管理"),
    FUKA_CREDIT_SDK(97, "福卡信用卡"),
    FUKA_BUY_ENTITY_CARD(98, "福卡购买实体卡"),
    FUKA_BUY_VIRTUAL_CARD(99, "福卡购买电子卡"),
    FUKA_ALL_ORDER(100, "福卡全部订单"),
    FUKA_FUKA_PLACE(101, "福卡营业网点"),
    /**
     * The gift entries use 102 and 103, the codes the card SDK's openCardSdk reads for them.
     */
    FUKA_GIFT_RECORD(102, "福卡赠予记录"),
    FUKA_GIFT_LIST(103, "福卡赠予列表"),

}
