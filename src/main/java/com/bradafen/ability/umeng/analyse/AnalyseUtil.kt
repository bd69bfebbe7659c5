package com.bradafen.ability.umeng.analyse

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.service.UMGlobalContext
import com.umeng.socialize.PlatformConfig

/**
 *  U-Mobile统计分析
 */
object AnalyseUtil {
    /**
     * 友盟初始化
     * @param channel 渠道名称
     */
    fun init(channel: String, context: Context) {
        // Every trace method here gets its context from UMGlobalContext instead of taking one, so
        // this must run before any of them is called.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        //设置页面采集模式：MobclickAgent.PageMode.AUTO AUTO模式：页面时长统计数据只采集Activity的onResume和onPause时间段内的时长数据。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        // This authority string has to match the FileProvider authority declared in the app
        // manifest, or files shared through WeChat cannot be resolved.
        PlatformConfig.setWXFileProvider("cn.bradafen.mall.fileProvider")

    }

    /**
     * 单一标签的事件埋点
     * @param eventId 事件id
     * @param label 标签
     */
    private fun traceEvent(eventId: String, label: String) {
        // Private single-label form: the event carries only one label string and no attribute map.
        // menuClick, tabClick and the other single-value methods go through here.
        MobclickAgent.onEvent(UMGlobalContext.getAppContext(), eventId, label)
    }

    /**
     * 埋点 event 和 参数 映射key 对应
     * @param eventId 事件id
     * @param values 参数
     */
    fun traceEvent(eventId: String, values: Map<String, Any>) {
        // Each map key becomes an attribute name on the event and each value its value. An empty
        // map still records the event, just with no attributes.
        MobclickAgent.onEventObject(UMGlobalContext.getAppContext(), eventId, values)
    }

    /**
     * banner点击埋点
     * @param from 首页tab名称
     * @param title bannerTitle
     */
    fun bannerClick(from: String, title: String) {
        val params = mutableMapOf<String, Any>()
        params["from"] = from
        params["title"] = title
        // unionInfo holds both values in one attribute, joined by "--". For example, from "home"
        // and title "sale" give "home--sale"; an empty from gives "--sale".
        params["unionInfo"] = "$from--$title"
        traceEvent(UmengEventKey.BANNER_CLICK_EVENT, params)
    }

    /**
     * 季度推荐模块
     * @param type 模块类型
     * @param title icon title
     */
    fun recommendClick(type: String, title: String) {
        val params = mutableMapOf<String, Any>()
        params["type"] = type
        params["title"] = title
        params["unionInfo"] = "$type--$title"
        traceEvent(UmengEventKey.RECOMMEND_CLICK_EVENT, params)
    }

    /**
     * 分类点击埋点
     * @param firstName 一级分类名称
     * @param thirdName 三级分类名称
     */
    fun categoryClick(firstName: String, thirdName: String) {
        val params = mutableMapOf<String, Any>()
        params["first_name"] = firstName
        params["third_name"] = thirdName
        // Same "--" join as the other click events, e.g. "Food--Tea".
        params["unionInfo"] = "${firstName}--${thirdName}"
        traceEvent(UmengEventKey.CATEGORY_CLICK_EVENT, params)
    }

    /**
     * 商品点击埋点
     * @param from  导航title
     * @param goodsId 商品id
     * @param goodsName 商品名
     */
    fun goodsClick(from: String, goodsId: String, goodsName: String) {
        val params = mutableMapOf<String, Any>()
        // The joined order is from, name, then id, which is not the order the separate keys are
        // put in. For example, "hot", id "42", name "Tea" give "hot--Tea--42".
        val fromLocation = String.format("%s--%s--%s", from, goodsName, goodsId)
        params["from"] = from
        params["goodsId"] = goodsId
        params["goodsName"] = goodsName
        params["unionInfo"] = fromLocation
        traceEvent(UmengEventKey.GOODS_CLICK_EVENT, params)
    }

    /**
     * 商铺点击埋点
     * @param merchantId  商铺id
     * @param merchantName 商铺名
     */
    fun goMerchantClick(merchantId: Long, merchantName: String) {
        val params = mutableMapOf<String, Any>()
        // %s prints the Long in decimal, so id 1001 with name "Shop" gives "1001--Shop".
        val fromLocation = String.format("%s--%s", merchantId, merchantName)
        // Stored as a String rather than a Long, so this attribute has the same type as the other
        // text attributes.
        params["merchantId"] = merchantId.toString()
        params["merchantName"] = merchantName
        params["unionInfo"] = fromLocation
        traceEvent(UmengEventKey.GO_MERCHANT_EVENT, params)
    }

    /**
     * 组件点击埋点
     * @param from 首页tabtitle
     * @param componentName 组件名
     */
    fun componentClick(from: String, componentName: String) {
        val params = mutableMapOf<String, Any>()
        // For example, "home" and "grid" give "home--grid".
        val fromLocation = String.format("%s--%s", from, componentName)
        params["from"] = from
        params["componentName"] = componentName
        params["unionInfo"] = fromLocation
        traceEvent(UmengEventKey.COMPONENT_CLICK_EVENT, params)
    }

    /**
     * menu点击埋点
     * @param title 首页menu的title
     */
    fun menuClick(title: String) {
        traceEvent(UmengEventKey.MENU_CLICK_EVENT, title)
    }

    /**
     *  tab点击埋点
     * @param tabPosition tab位置
     */
    fun tabClick(tabPosition: Int) {
        // The position is sent as decimal text; index 0 is recorded as label "0".
        traceEvent(UmengEventKey.TAB_CLICK_EVENT, tabPosition.toString())
    }

    /**
     *  会员中心交易记录埋点
     * @param myIntegralEvent 会员中心所有点击
     * @param title 埋点名
     */
    fun myIntegralTraceEvent(myIntegralEvent: String, title: String = "") {
        // The caller's event name becomes the attribute key and title its value. With the default
        // title, the key is sent with an empty string. Each call carries exactly one pair.
        traceEvent(UmengEventKey.MYINTEGRAL_CLICK_EVENT, mapOf(myIntegralEvent to title))
    }

    /**
     * 申办首页埋点
     * @param creditEvent 申办首页所有点击
     */
    fun fuCreditTraceEvent(creditEvent: String, title: String = ""){
        // One pair per call, keyed by creditEvent, the same way as myIntegralTraceEvent.
        traceEvent(UmengEventKey.FUCREDIT_CLICK_EVENT, mapOf(creditEvent to title))
    }

    /**
     * 申办权益主页埋点
     */
    fun fuCreditUnionPayEquityTraceEvent(
        bankName: String,
        creditLevel: String,
        creditProductName: String,
        unionInfo: String,
    ) {
        // unionInfo is taken from the caller here rather than built from the other three fields,
        // so its format depends on the call site.
        traceEvent(UmengEventKey.FUCREDIT_BANK_CARD_APPLY_CLICK_EVENT,
            mapOf(Pair("bankName", bankName),
                Pair("creditLevel", creditLevel),
                "creditProductName" to creditProductName,
                "unionInfo" to unionInfo))
    }

    /**
     *  银行贷款埋点
     * @param from 埋点名
     */
    fun applyCardClick(from: String) {
        traceEvent(UmengEventKey.APPLY_CARD_EVENT, from)
    }

    /**
     *  信用卡埋点
     * @param eventName 埋点名
     */
    fun bankCardClick(eventName: String) {
        traceEvent(UmengEventKey.BANK_CARD_EVENT, eventName)
    }

    /**
     *  购物车埋点
     * @param eventName 埋点名
     */
    fun cartClick(eventName: String) {
        traceEvent(UmengEventKey.CART_EVENT, eventName)
    }

    /**
     *  商品详情页埋点
     * @param eventName 埋点名
     * @param goodsId 商品id
     * @param goodsName 商品名称
     */
    fun goodsDetailClick(eventName: String, goodsId: String, goodsName: String) {
        val params = mutableMapOf<String, Any>()
        // Same order as goodsClick: event name, goods name, id, e.g. "buy--Tea--42".
        val fromLocation = String.format("%s--%s--%s", eventName, goodsName, goodsId)
        params["eventName"] = eventName
        params["goodsId"] = goodsId
        params["goodsName"] = goodsName
        params["unionInfo"] = fromLocation
        traceEvent(UmengEventKey.GOODS_DETAIL_EVENT, params)
    }

    /**
     *  页面埋点
     * @param pageName 页面tag名
     */
    fun onPageStart(pageName: String) {
        // Must be paired with onPageEnd using the same pageName, otherwise the page's time is not
        // closed.
        MobclickAgent.onPageStart(pageName)
    }

    /**
     * 页面埋点
     * @param pageName 页面tag名
     */
    fun onPageEnd(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    /**
     *  登录页面埋点
     * @param loginEvent 登录页面所有点击
     */
    fun loginTraceEvent(loginEvent: String, title: String = "") {
        // One pair per call, keyed by loginEvent, with title as its value (an empty string by
        // default).
        traceEvent(UmengEventKey.LOGIN_CLICK_EVENT, mapOf(loginEvent to title))
    }



    /**
     *  我的订单页面埋点
     * @param eventId 事件id
     * @param from 来源
     * @param orderSn 订单号
     */
    fun myOrderTraceEvent(eventId: String, from: String, orderSn: String) {
        // The event id comes from the caller rather than a fixed constant, so several order events
        // can share this attribute shape.
        traceEvent(eventId, mapOf("from" to from, "orderSn" to orderSn))
    }


    /**
     *  下单页面埋点
     * @param from 下单
     */
    fun orderConfirmTraceEvent(from: String) {
        traceEvent(UmengEventKey.ORDER_CONFIRM_CLICK_EVENT, mapOf("from" to from))
    }

    /**
     *  支付页面埋点
     * @param type 支付tab点击
     */
    fun payButtonClickEvent(type: String) {
        traceEvent(UmengEventKey.PAY_BUTTON_ClICK, type)
    }

    /**
     *  支付弹框tab点击埋点
     * @param actionName 点击的tab
     */
    fun payPasswordDialogEvent(actionName: String, from: String) {
        val map = mutableMapOf<String, Any>()
        map["actionName"] = actionName
        map["from"] = from
        // Note the order here is from first, then actionName, e.g. "cart--cancel".
        map["unionInfo"] = "$from--$actionName"
        traceEvent(UmengEventKey.PAY_PASSWORD_DIALOG_ClICK, map)
    }

    /**
     *  支付弹框曝光埋点
     * @param from 支付的来源
     */
    fun payPasswordDialogExposure(from: String) {
        traceEvent(UmengEventKey.PAY_PASSWORD_DIALOG_EXPOSURE, mapOf("from" to from))
    }

    /**
     *  搜索按钮点击埋点
     * @param from 点击事件
     */
    fun searchClickEvent(from: String) {
        traceEvent(UmengEventKey.SEARCH_CLICK, from)
    }

    /**
     *  热搜词点击埋点
     * @param keyword 热搜词
     */
    fun searchKeyEvent(keyword: String) {
        traceEvent(UmengEventKey.SEARCH_KEY_WORD, keyword)
    }

    /**
     *  通用弹窗埋点
     * @param dialogName 曝光的弹窗
     */
    fun commonDialogExposure(dialogName: String) {
        traceEvent(UmengEventKey.COMMON_DIALOG_EXPOSURE, dialogName)
    }

    /**
     *  话费充值埋点
     * @param rechargeEvent 话费充值页面所有点击
     * @param title 埋点名
     */
    fun phoneRechargeTraceEvent(rechargeEvent: String, title: String = "") {
        // One pair per call, keyed by rechargeEvent, with title as its value.
        traceEvent(UmengEventKey.PHONE_RECHARGE_CLICK_EVENT, mapOf(rechargeEvent to title))
    }
}
