package com.bradafen.common.router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.common.http.Url
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.OrderConfirmBean
import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.UmengPushBean
import com.bradafen.common.utils.UserManager

import java.util.ArrayList

/**
 * 说明：activity 跳转 route类
 */
object RouterActivityStart {

    /**
     * Prefix of in-app links; startForScheme cuts at its length minus one, so changing it moves
     * where the path starts.
     */
    private const val YUFU_SCHEME = "yufu://"

    /**
     * 启动闪屏页
     */
    fun startSplashActivity(pushNotifyDate: UmengPushBean?) {

        // The push bean, which may be null, goes into an inner Bundle, and that Bundle is attached
        // under the same key pushNotifyDate, so the splash page reads the nested Bundle first and
        // then the Serializable inside it.
        val bundle = Bundle().apply {
            putSerializable("pushNotifyDate", pushNotifyDate)
        }

        ARouter.getInstance().build("/main/splash")
          .withBundle("pushNotifyDate", bundle)
          .navigation()
    }

    /**
     * 启动主页面
     */
    fun startMainActivity(openTab: String = "home") {
        // The tab name travels under key mainTab and is "home" when no argument is given.
        ARouter.getInstance().build("/main/Main")
          .withString("mainTab", openTab)
          .navigation()
    }

    /**
     * 修改支付密码
     */
    fun startPayPasswordActivity(vType: Int, isBindBank: Boolean = false) {
        // Only a user whose auditStatus is 1 reaches a password page; a missing user or any other
        // status goes to the real-name page, carrying isBindBank along.
        val userInfo = UserManager.sUserInfo
        if (userInfo != null && userInfo!!.auditStatus == 1) {//已实名认证
            // A verified user with ifAbsentPayPassword true goes straight to the update page with
            // no extras; otherwise the SMS-code page receives vType as intentSource plus
            // isBindBank. The !! read requires the flag to be set for a verified user.
            if (UserManager.sUserInfo?.ifAbsentPayPassword!!) {
                val bundle = Bundle()
                ARouter.getInstance().build("/user/UpdatePayPassword")
                  .with(bundle)
                  .navigation()
            } else {
                ARouter.getInstance().build("/user/SendSmsCode")
                  .withInt("intentSource", vType)
                  .withBoolean("isBindBank", isBindBank)
                  .navigation()
            }
        } else {//未实名认证
            startAuthenticationActivity(isBindBank)
        }
    }


    /**
     * 修改实名
     */
    fun startAuthRealName(isCertSuccess: Boolean) {
        ARouter.getInstance().build("/user/auth_real_name")
          .withBoolean("isCertSuccess", isCertSuccess)
          .navigation()
    }

    /**
     * 跳转到实名认证页
     */
    fun startAuthenticationActivity(isBindBank: Boolean = false) {
        // startPayPasswordActivity forwards its isBindBank here when the user is not verified.
        val bundle = Bundle()
        bundle.putBoolean("isBindBank", isBindBank)
        ARouter.getInstance().build("/user/auth_name")
          .with(bundle)
          .navigation()

    }

    /**
     * 搜索结果页
     */
    fun startSearchActivity(
        defaultWord: String? = "",
        searchParam: String? = "",
        from: String? = ""
    ) {
        // All three strings default to empty and may also be null; each is sent as its own string
        // extra.
        ARouter.getInstance().build("/goods/search")
          .withString("mDefaultWord", defaultWord)
          .withString("searchParam", searchParam)
          .withString("from", from)
          .navigation()
    }

    /**
     * 店铺搜索页
     */
    fun startShopSearchActivity(defaultWord: String? = "") {
        ARouter.getInstance().build("/goods/shopSearch")
          .withString("mDefaultWord", defaultWord)
          .navigation()
    }

    /**
     * 类目页
     */
    fun startCategoryListActivity(searchParam: String? = "") {
        ARouter.getInstance().build("/goods/categoryList")
          .withString("searchParam", searchParam)
          .navigation()
    }

    /**
     * 购物车页
     */
    fun startCartActivity(context: Context?) {
        val bundle = Bundle()
        ARouter.getInstance().build("/cart/cartActivity")
          .with(bundle)
          .navigation()
    }

    /**
     *  商品详情页
     */
    fun startGoodsDetailActivity(mSpuId: String, mAddFrom: String? = null) {
        // mAddFrom is stored even when null; the scheme dispatcher passes only the id, so links
        // always leave it null.
        val bundle = Bundle()
        bundle.putString("mSpuId", mSpuId)
        bundle.putString("mAddFrom", mAddFrom)
        ARouter.getInstance().build("/goods/detail")
          .with(bundle)
          .navigation()
    }

    /**
     * 提交订单
     */
    fun startConfirmOrder(
        mainConfirmOrder: Int,
        snapshotSkus: ArrayList<OrderSkuBO>? = null,
        orderFrom: Int?,
        addressBO: AddressBean? = null,
        isSelfDelivery: Boolean = false,
        rechargePhone: String = "",
        coupon_id: String? = ""
    ) {
        // Falls back to the logged-in user's mobile only when orderFrom is 9 and no phone was
        // passed. For example, 9 with "" yields the stored mobile, or "" if there is no user,
        // while 9 with a number, or 1 with "", keeps rechargePhone unchanged.
        val mobile =
            if (orderFrom == 9 && TextUtils.isEmpty(rechargePhone))
                UserManager.sUserInfo?.mobile ?: ""
            else
                rechargePhone
        val bundle = Bundle()
        // A null orderFrom becomes goodsSpuType 1; coupon_id is passed by position, so it binds to
        // the constructor parameter that follows ifOverseasTao.
        val item = OrderConfirmBean(
            orderType = mainConfirmOrder,
            goodsSpuType = orderFrom ?: 1,
            orderSkuBOList = snapshotSkus,
            addressBean = addressBO,
            rechargePhone = mobile,
            ifOverseasTao = isSelfDelivery,
            coupon_id
        )
        // The whole bean travels as one Serializable extra, so every object it holds, including
        // the sku list and address, must be serializable too.
        bundle.putSerializable("orderConfirmBean", item)
        ARouter.getInstance().build("/cart/confirmOrder")
          .with(bundle)
          .navigation()
    }

    /**
     * 主题活动列表
     */
    fun startTopicActivity(categoryId: String?) {
        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        ARouter.getInstance().build("/goods/topic")
          .with(bundle)
          .navigation()
    }

    /**
     * 商圈
     */
    fun startShopActivity(merchantId: Long?, memberName: String, merchantImg: String?, isAuth: Boolean = true) {
        // With isAuth false nothing opens; with isAuth true, a null or 0 merchantId also returns
        // silently, and the null check lets putLong take merchantId as a plain Long.
        if (isAuth) {
            if (merchantId == null || merchantId == 0L)
                return
            val bundle = Bundle()
            bundle.putLong("merchantId", merchantId)
            bundle.putString("memberName", memberName)
            bundle.putString("merchantImg", merchantImg)
            ARouter.getInstance().build("/goods/shop")
              .with(bundle)
              .navigation()
        }
    }

    /**
     * 企业主店铺详情页
     */
    fun startShopDetailsActivity(merchantId: Long) {
        // A 0 id counts as absent and no page opens.
        if (merchantId == 0L)
            return
        val bundle = Bundle()
        bundle.putLong("merchantId", merchantId)
        ARouter.getInstance().build("/goods/shop_details")
          .with(bundle)
          .navigation()
    }


    /**
     * 主订单页
     */
    fun startUserMainOrderActivity(mainOrderSn: String) {
        val bundle = Bundle()
        bundle.putString("mainOrderSn", mainOrderSn)
        ARouter.getInstance().build("/user/main_order")
          .with(bundle)
          .navigation()
    }

    /**
     * 子订单页
     */
    fun startSubOrderDetail(subOrderSn: String) {
        val bundle = Bundle()
        bundle.putString("subOrderSn", subOrderSn)
        ARouter.getInstance().build("/user/sub_order_detail")
          .with(bundle)
          .navigation()
    }

    /**
     * 处理 yufu:// 协议跳转与 http(s) 链接
     */
    fun startForScheme(scheme: String, addFrom: String? = null) {

        // The emptiness check runs before trim, so a string of spaces passes it, trims to empty,
        // matches neither branch and does nothing.
        if (TextUtils.isEmpty(scheme)) return
        // The try also covers dispatch in getParamsFromUri, so a failure there, such as a
        // non-numeric orderStatus, is printed and swallowed instead of reaching the caller.
        try {
            var uriString = scheme.trim()
            if (uriString.startsWith(YUFU_SCHEME)) {
                // 保留路径开头的 "/"
                uriString = uriString.substring(YUFU_SCHEME.length - 1, uriString.length)
                val uri = Uri.parse(uriString)
                if (!TextUtils.isEmpty(uri.toString())) {
                    getParamsFromUri(uri, addFrom)
                }
            } else if (uriString.startsWith("http://") ||
              uriString.startsWith("https://")
            ) {
                startWebActivity(uriString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the Uri path exactly against a fixed list and calls the matching start method; a
     * null uri or an unlisted path does nothing.
     */
    private fun getParamsFromUri(uri: Uri?, addFrom: String? = null) {
        uri ?: return
        when (uri.path) {
            "/goods/detail" -> {
                val id = uri.getQueryParameter("id")
                // Without a non-empty id query parameter the link is ignored.
                if (!id.isNullOrEmpty()) {
                    startGoodsDetailActivity(id)
                }
            }
            "/goods/mc" -> {
                startMcdonaldActivity()
            }
            "/goods/card_exchange" -> {
                startCardExchangeActivity()
            }
            "/user/MyOrder" -> {
                // Order, sub-order and integral links need a login; a logged-out user is sent to
                // login from the current top activity, and nothing happens if none is tracked.
                if (UserManager.isLogin()) {
                    // A missing orderStatus means "0"; toInt throws on text like "abc", and the
                    // try in startForScheme catches it.
                    val orderStatus = uri.getQueryParameter("orderStatus") ?: "0"
                    startOrderActivity(orderStatus.toInt())
                } else {
                    val curActivity = ActivityStackManager.getCurrentActivity()
                    curActivity?.let { UserManager.toLogin(it) }
                }
            }
            "/user/sub_order_detail" -> {
                if (UserManager.isLogin()) {
                    // A missing subOrderSn is passed on as an empty string instead of stopping.
                    val subOrderSn = uri.getQueryParameter("subOrderSn") ?: ""
                    startSubOrderDetail(subOrderSn)
                } else {
                    val curActivity = ActivityStackManager.getCurrentActivity()
                    curActivity?.let { UserManager.toLogin(it) }
                }
            }
            "/user/integral" -> {
                if (UserManager.isLogin()) {
                    startUserIntegralActivity()
                } else {
                    val curActivity = ActivityStackManager.getCurrentActivity()
                    curActivity?.let { UserManager.toLogin(it) }
                }
            }
            "/user/credit_card" -> {
                // The credit-card and phone-recharge links open without a login check.
                startUserFuCreDitCard()
            }
            "/pay/phoneRecharge" -> {
                startPhoneRechargeActivity()
            }
        }
    }

    fun startOrderDeliver(orderSn: String) {
        val bundle = Bundle()
        bundle.putString("orderSn", orderSn)
        ARouter.getInstance().build("/user/order_deliver_group")
          .with(bundle)
          .navigation()
    }

    /**
     * bind_card_from is the same key the add-card and quick-add-card pages use, with 0 as the
     * default.
     */
    fun startScanActivity(from: Int = 0) {
        val bundle = Bundle()
        bundle.putInt("bind_card_from", from)
        ARouter.getInstance().build("/home/scan")
                .with(bundle)
                .navigation()
    }



    /**
     * h5页
     */
    fun startWebActivity(url: String, title: String = "") {
        // Both startForScheme and startCustomerServiceActivity open links through here, with the
        // URL under link_url.
        ARouter.getInstance().build("/common/web")
          .withString("title", title)
          .withString("link_url", url)
          .navigation()
    }


    fun startProtocolActivity(url: String, title: String = "") {
        // Uses the same title and link_url keys as the web page, but a different route.
        ARouter.getInstance().build("/common/protocol")
          .withString("title", title)
          .withString("link_url", url)
          .navigation()
    }

    /**
     * 我的订单列表
     */
    fun startOrderActivity(orderStatus: Int, orderType: Int = -1) {
        // orderType defaults to -1, which is what link dispatch sends since it passes only a
        // status.
        val bundle = Bundle()
        bundle.putInt("orderStatus", orderStatus)
        bundle.putInt("orderType", orderType)
        ARouter.getInstance().build("/user/MyOrder")
          .with(bundle)
          .navigation()
    }

    /**
     * 支付成功页
     */
    fun startPaySuccessActivity(orderNo: String, isSuccess: Boolean = true) {
        // isSuccess defaults to true, so the failure case must pass false explicitly.
        val bundle = Bundle()
        bundle.putString("orderNo", orderNo)
        bundle.putBoolean("isSuccess", isSuccess)
        ARouter.getInstance().build("/pay/paySuccess")
          .with(bundle)
          .navigation()
    }

    /**
     * 支付页
     */
    fun startPaymentActivity(orderNo: String) {
        ARouter.getInstance().build("/pay/payAll")
          .withString("orderNo", orderNo)
          .navigation()
    }

    /**
     * 商品详情大图预览页
     */
    fun startPictureViewActivity(images: ArrayList<String>) {
        val bundle = Bundle()
        bundle.putStringArrayList("images", images)
        ARouter.getInstance().build("/goods/picture_view")
          .with(bundle)
          .navigation()
    }


    /**
     * 登陆
     */
    fun startLoginActivity() {
        val bundle = Bundle()
        ARouter.getInstance().build("/user/Login")
          .with(bundle)
          .navigation()
    }

    /**
     * 我的福卡
     */
    fun startSingleCardActivity() {
        ARouter.getInstance().build("/user/single_card")
          .navigation()
    }

    fun startAddAddressActivity() {
        val bundle = Bundle()
        ARouter.getInstance().build("/user/addAddress")
          .with(bundle)
          .navigation()
    }

    /**
     * 地址管理页
     */
    fun startAddressManagerActivity(type: Int) {
        val bundle = Bundle()
        bundle.putInt("type", type)
        ARouter.getInstance().build("/user/AddressManager")
          .with(bundle)
          .navigation()
    }

    fun startPaymentAddBankActivity() {
        val bundle = Bundle()
        ARouter.getInstance().build("/pay/addbank")
          .with(bundle)
          .navigation()
    }

    fun startPhoneRechargeActivity() {
        val bundle = Bundle()
        ARouter.getInstance().build("/pay/phoneRecharge")
          .with(bundle)
          .navigation()
    }

    fun startUserFuCreDitCard() {
        val bundle = Bundle()
        ARouter.getInstance().build("/user/credit_card")
          .with(bundle)
          .navigation()
    }

    /**
     * Private, so only the /user/integral link in getParamsFromUri reaches it.
     */
    private fun startUserIntegralActivity() {
        val bundle = Bundle()
        ARouter.getInstance().build("/user/integral")
          .with(bundle)
          .navigation()
    }

    fun startCustomerServiceActivity() {
        // The link is Url.BASE_WAP_URL with a fixed page path appended, opened in the web page.
        startWebActivity(Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_mall_app_customer_service_tel.html")
    }

    fun startMessageListActivity() {
        ARouter.getInstance().build("/home/message_list")
          .navigation()
    }

    fun startCustomerService() {
        ARouter.getInstance().build("/user/customer_service")
          .navigation()
    }

    fun startMcdonaldActivity() {
        ARouter.getInstance().build("/goods/mc")
          .navigation()
    }

    fun startAddSingleCardActivity(from: Int = 0) {
        val bundle = Bundle()
        bundle.putInt("bind_card_from", from)
        ARouter.getInstance().build("/user/add_single_card")
                .with(bundle)
                .navigation()
    }

    fun startCardBagListActivity() {
        ARouter.getInstance().build("/user/macdlan_list")
                .navigation()
    }

    /**
     * Sends the token together with the bind_card_from key shared by the other card pages.
     */
    fun startQuickAddSingleCardActivity(token: String, from: Int = 0) {
        ARouter.getInstance().build("/user/quick_add_single_card")
                .withString("token", token)
                .withInt("bind_card_from", from)
                .navigation()
    }

    fun startCardExchangeActivity() {
        ARouter.getInstance().build("/goods/card_exchange")
                .navigation()
    }

    fun startRefundDetail(refundSn: String) {
        ARouter.getInstance().build("/user/refund_detail")
                .withString("refundSn", refundSn)
                .navigation()
    }

    fun startRefundList() {
        ARouter.getInstance().build("/user/refund_list")
                .navigation()
    }

    fun startBookListActivity() {
        ARouter.getInstance().build("/user/book_list")
                .navigation()
    }

    /**
     * Both ids are sent as separate int extras.
     */
    fun startHomePreview(previewId: Int, popId: Int) {
        ARouter.getInstance().build("/home/preview")
                .withInt("previewId", previewId)
                .withInt("popId", popId)
                .navigation()
    }

}
