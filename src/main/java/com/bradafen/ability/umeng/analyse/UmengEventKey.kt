/*
 * Holds the event ids that AnalyseUtil passes to MobclickAgent.onEvent or onEventObject, one
 * constant per tracked screen or action. Each helper in AnalyseUtil names its constant directly,
 * except myOrderTraceEvent, which takes its event id from the caller as an argument. Each string
 * value, not the constant's name, is what goes to the analytics SDK, so renaming a constant is
 * local but editing a value changes the recorded event id.
 */
package com.bradafen.ability.umeng.analyse

/**
 * Values mix cases and styles, such as "user_Logistics" and "fucredit_bankCardApply_click". They
 * are passed unchanged as the eventId argument, so keep their exact spelling and case.
 */
object UmengEventKey {

    /**bannerClick*/
    const val BANNER_CLICK_EVENT = "banner_click"

    /**季度推荐*/
    const val RECOMMEND_CLICK_EVENT = "recommend_click"

    /**phone_recharge*/
    const val PHONE_RECHARGE_CLICK_EVENT = "phone_recharge_click"

    /**tabClcik*/
    const val TAB_CLICK_EVENT = "tab_click_event"

    /**menuClick*/
    const val MENU_CLICK_EVENT = "menu_click"

    /**componentClick*/
    const val COMPONENT_CLICK_EVENT = "component_click"

    /**goodsClick*/
    const val GOODS_CLICK_EVENT = "goods_click"

    /**categoryClick*/
    const val CATEGORY_CLICK_EVENT = "category_click_event"

    /**goMerchant*/
    const val GO_MERCHANT_EVENT = "go_merchant_click"

    /**会员中心*/
    const val MYINTEGRAL_CLICK_EVENT = "myintegral_click"

    /**申请办理中心*/
    const val FUCREDIT_CLICK_EVENT = "fucredit_click"

    /**银行贷款*/
    const val APPLY_CARD_EVENT = "apply_card_click"

    /**信用卡*/
    const val BANK_CARD_EVENT = "bank_card_click"

    /**购物车*/
    const val CART_EVENT = "cart_click"

    /**商品详情*/
    const val GOODS_DETAIL_EVENT = "goods_detail_click"

    /**登录*/
    const val LOGIN_CLICK_EVENT = "user_login"

    /**物流信息*/
    const val LOGISTICS_CLICK_EVENT = "user_Logistics"

    /**公共弹框*/
    const val COMMON_DIALOG_EXPOSURE = "common_dialog_exposure"

    /**申请办卡申请成功弹框*/
    const val FUCREDIT_BANK_CARD_APPLY_CLICK_EVENT = "fucredit_bankCardApply_click"

    /**我的订单*/
    const val MY_ORDER_CLICK_EVENT = "my_order_click"

    /**确认收货*/
    const val MY_ORDER_CONFIRM_RECEIVE_CLICK_EVENT = "my_order_confirm_receive_click"

    /**下单时tab*/
    const val ORDER_CONFIRM_CLICK_EVENT = "order_confirm_click"

    /**支付tab*/
    const val PAY_BUTTON_ClICK = "pay_button_click_event"

    /**密码支付弹框点击*/
    const val PAY_PASSWORD_DIALOG_ClICK = "pay_password_dialog_click_event"

    /**密码支付弹框曝光*/
    const val PAY_PASSWORD_DIALOG_EXPOSURE = "pay_password_dialog_exposure_event"

    /**热搜词*/
    const val SEARCH_KEY_WORD = "search_key_word_event"

    /**搜索点击事件*/
    const val SEARCH_CLICK = "search_click_event"
}
