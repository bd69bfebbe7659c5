/*
 * Route path strings and main-tab tags, grouped by feature into nested objects. Each group has a
 * private prefix constant, and its paths are built from it with string templates, so
 * Mall.PAGER_DETAIL becomes "/goods/detail". The Main tab tags are bare names, not paths. All
 * values are const val, so they are inlined into callers at compile time, and callers must be
 * recompiled after a change.
 */
package com.bradafen.common.router

/**
 * Instances hold nothing. Paths are read through the nested objects, e.g.
 * RouterActivityPath.Mall.PAGER_SEARCH.
 */
class RouterActivityPath {
    object Main {
        /**
         * This prefix is used only by the two Main page paths, "/main/Main" and "/main/splash".
         * The tab tags below ignore it.
         */
        private const val MAIN = "/main"

        //HomeFragment
        const val PAGER_MAIN = "$MAIN/Main"

        //开屏
        const val PAGER_SPLASH = "$MAIN/splash"


        /**
         * MainTabTabFrameLayout的fragmentTag
         */
        //主页tabtag标记
        const val PAGER_MAIN_TAB_HOME = "home"

        /**
         * Like the other tab tags, this is a bare name and not a "/main" path.
         */
        const val PAGER_MAIN_TAB_FUKA = "fuka"

        //分类tabtag标记
        const val PAGER_MAIN_TAB_CLASSIFICATION = "classification"

        //购物车tabtag标记
        const val PAGER_MAIN_TAB_CART = "cart"

        //我的tab标签
        const val PAGER_MAIN_TAB_MY = "my"

        //服务卡tab tag标签
        const val PAGER_MAIN_TAB_BUSINESS_CARD = "businessCard"

    }

    object Mall {
        /**
         * Mall pages sit under "/goods", not "/mall", so PAGER_SHOP resolves to "/goods/shop".
         */
        private const val GOODS = "/goods"

        //获取服务卡
        const val PAGER_CARD_EXCHANGE = "$GOODS/card_exchange"

        //分类列表
        const val PAGER_CATEGORY_LIST = "$GOODS/categoryList"

        //用户商品详情
        const val PAGER_DETAIL = "$GOODS/detail"
        const val PAGER_SHOP_DETAILS = "$GOODS/shop_details" //商家商品详情

        //mc
        const val PAGER_MCDONALD = "$GOODS/mc"

        const val PAGER_PICTURE_VIEW = "$GOODS/picture_view"

        //search
        const val PAGER_SEARCH = "$GOODS/search"

        //门店搜索
        const val PAGER_SHOP_SEARCH = "$GOODS/shopSearch"

        //专题列表
        const val PAGER_TOPIC = "$GOODS/topic"
        const val PAGER_SHOP = "$GOODS/shop" //门店
    }

    object User {
        /**
         * Case is kept exactly as written in this group. Note "/user/Login" and "/user/MyOrder"
         * beside lowercase paths such as "/user/add_single_card".
         */
        private const val USER = "/user"

        //登录
        const val PAGER_LOGIN = "$USER/Login"

        //   用户模块路由
        //我的订单首页
        const val PAGER_MYORDER = "$USER/MyOrder"
        const val PAGER_ADDRESS_MANAGER = "$USER/AddressManager" //收获地址
        const val PAGER_ADD_ADDRESS = "$USER/addAddress" //添加地址或编辑地址

        //      激活单张卡的activity
        const val PAGER_ADD_SINGLE_CARD = "$USER/add_single_card"

        //        快捷激活单张卡的activity
        const val PAGER_QUICK_ADD_SINGLE_CARD = "$USER/quick_add_single_card"

        //        绑定信用卡,还款
        const val PAGER_USER_CREDIT_CARD = "$USER/credit_card"

        //        绑定信用卡列表
        const val PAGER_USER_BOOK_LIST = "$USER/book_list"

        //        单笔还款页面
        const val PAGER_USER_SINGLE_CARD = "$USER/single_card"

        //        个人认证
        const val PAGER_USER_AUTH_REAL_NAME = "$USER/auth_real_name"

        //        每日签到
        const val PAGER_USER_INTEGRAL = "$USER/integral"

        //订单详情，物流信息
        const val PAGER_USER_ORDER_DELIVER = "$USER/order_deliver"

        //订单详情，物流信息(+分组菜单)
        const val PAGER_USER_ORDER_DELIVER_GROUP = "$USER/order_deliver_group"

        //子订单详情
        const val PAGER_USER_SUB_ORDER_DETAIL = "$USER/sub_order_detail"
        /**
         * These three use a USER_ prefix instead of PAGER_ but are built the same way, e.g.
         * "/user/SendSmsCode".
         */
        const val USER_SEND_SMS_CODE = "$USER/SendSmsCode"
        const val USER_SETORFIND_PAY_PASSWORD = "$USER/SetOrFindPayPassword"
        const val USER_UPDATE_PAY_PASSWORD = "$USER/UpdatePayPassword"

        //联系客服
        const val PAGER_CUSTOMER_SERVICE = "$USER/customer_service"

        //门店列表
        @Deprecated("已废弃")
        const val PAGER_USER_MACDLAN_LIST = "$USER/macdlan_list"

        //微信公众号认证
        const val PAGER_AUTH_NAME = "$USER/auth_name"

        //订单首页
        const val PAGER_USER_MIAN_ORDER = "$USER/main_order"

        //退款详情
        const val PAGER_REFUND_DETAIL = "$USER/refund_detail"

        //退款列表
        const val PAGER_REFUND_LIST = "$USER/refund_list"
    }

    object Common {
        /**
         * Both paths resolve under "/common", e.g. PAGER_WEB_PROTOCOL becomes "/common/protocol",
         * which does not repeat "web".
         */
        private const val COMMON = "/common"

        //web页面
        const val PAGER_WEB = "$COMMON/web"

        //webAgreement
        const val PAGER_WEB_PROTOCOL = "$COMMON/protocol"
    }

    object Home {
        /**
         * Home paths use PAGE_ rather than PAGER_, e.g. PAGE_SCAN becomes "/home/scan".
         */
        private const val HOME = "/home"

        /*扫码页面*/
        const val PAGE_SCAN = "$HOME/scan"

        //消息列表
        const val PAGE_MESSAGE_LIST = "$HOME/message_list"

        //预览
        const val PAGE_PREVIEW = "$HOME/preview"
    }

    object Cart {
        /**
         * PAGE_CART_ACTIVITY resolves to "/cart/cartActivity".
         */
        private const val CART = "/cart"

        //结算页面
        const val PAGE_CONFIRMORDER = "$CART/confirmOrder"

        //购物车首页
        const val PAGE_CART_ACTIVITY = "$CART/cartActivity"
    }

    object Payment {

        // 聚合支付中心
        private const val PAYMENT = "/pay"

        //添加银行卡页面
        const val PAGE_ADD_BANK = "$PAYMENT/addbank"

        //支付页面
        const val PAGE_PAYMENT = "$PAYMENT/payAll"

        //支付成功页面
        const val PAGE_PAYMENT_PAY_SUCCESS = "$PAYMENT/paySuccess"

        //手机充值页面
        const val PAGE_RECHARGE_PHONE = "$PAYMENT/phoneRecharge"
    }
}
