/*
 * Turns a clicked component's TargetAction into navigation plus one analytics click record.
 * homeComponentClick serves callers whose action may need a logged-in user: it forwards at once,
 * or it defers to the login flow and forwards only after success. handleJumpType matches
 * action.type against ActionType values. Depending on the branch, it reads action.value as an id,
 * number, URL or JSON object, then starts the matching screen or SDK. Last, it reports pageName
 * and componentName to AnalyseUtil. Neither function keeps state; login state comes from
 * UserManager and the card SDK.
 */
package com.bradafen.common.helper

import android.content.Intent
import android.net.Uri
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.manager.MainAuthorizePrivacyManager
import com.bradafen.common.model.ActionType
import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.TargetAction
import com.bradafen.common.model.getActionNameByType
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.CardCreatorUtils
import com.bradafen.common.utils.UserManager
import com.bratenix.card.sdk.CardConfig
import org.json.JSONObject

/**
 * 公共组件跳转
 */
object CommonComponentClickHelper {

    fun homeComponentClick(targetAction: TargetAction?, from: String = "", componentName: String = "") {
        // A null action does nothing, not even analytics.
        targetAction ?: return
        // needLogin is compared with true, so null counts as not needing login.
        if (targetAction.needLogin == true) {
            if (!UserManager.isLogin()) {
                // Without a current activity the login page cannot open, and the click is dropped.
                ActivityStackManager.getCurrentActivity()?.let { activity ->
                    // 登录成功后再继续跳转
                    UserManager.toLogin(activity) { isSuccess ->
                        if (isSuccess) {
                            // The jump runs only after a successful login. A failed or cancelled
                            // login leaves no jump and no analytics.
                            handleJumpType(targetAction, from,componentName)
                        }
                    }
                }
                // Returning here keeps the jump from running before login finishes.
                return
            }
        }
        handleJumpType(targetAction, from,componentName)
    }
}

/**
 * 类说明：通用点击事件
 */
fun handleJumpType(action: TargetAction, pageType: String = "", componentType: String = "") {
    // Every branch runs inside this try. A bad number or malformed JSON in action.value skips both
    // the navigation and the analytics call.
    try {
        //pageName:页面名称 componentName:组件名称
        var pageName = pageType
        // The H5 branch and unmatched types keep the caller's component name. Most other branches
        // overwrite it.
        var componentName = componentType
        // action.type is compared with each ActionType value, and the first match wins.
        when (action.type) {
            ActionType.H5.value -> {
                //跳转H5
                RouterActivityStart.startForScheme(action.value)
            }
            ActionType.SEARCH.value -> { //关键字搜索
                componentName = ActionType.SEARCH.des
                RouterActivityStart.startSearchActivity()
            }
            ActionType.GOODS_DETAIL.value -> { //商品详情
                componentName = "商品点击-" + action.value
                RouterActivityStart.startGoodsDetailActivity(action.value)
            }
            ActionType.TOPIC.value -> { //专题
                componentName = "专题点击-" + action.value
                RouterActivityStart.startTopicActivity(action.value)
            }
            ActionType.MOBILE_CHARGE.value -> { //话费充值
                componentName = ActionType.MOBILE_CHARGE.des
                RouterActivityStart.startPhoneRechargeActivity()
            }
            ActionType.SHOP.value -> {
                componentName = ActionType.SHOP.des
                // toLong throws on a non-numeric value, which the catch absorbs.
                RouterActivityStart.startShopActivity(action.value.toLong(), "", "")
            }
            //单卡商品行情
            ActionType.DIGITAL_FU_CARD.value -> {
                componentName = ActionType.DIGITAL_FU_CARD.des
                RouterActivityStart.startSingleCardActivity()
            }
            ActionType.CARD_BAG.value -> {
                componentName = ActionType.CARD_BAG.des
                RouterActivityStart.startCardBagListActivity()
            }
            ActionType.QUICK_ADD_CARD.value -> { // 一键办卡
                componentName = ActionType.QUICK_ADD_CARD.des
                RouterActivityStart.startQuickAddSingleCardActivity(action.value, action.bingCardFrom)
            }
            ActionType.CUSTOMER_SERVICE.value -> { // 在线客服
                componentName = ActionType.CUSTOMER_SERVICE.des
                RouterActivityStart.startCustomerService()
            }
            ActionType.ADD_ADDRESS_MANAGER.value -> { // 收货地址
                componentName = ActionType.ADD_ADDRESS_MANAGER.des
                RouterActivityStart.startAddressManagerActivity(0)
            }
            ActionType.SUB_ORDER_DETAIL.value -> { // 订单信息
                componentName = ActionType.SUB_ORDER_DETAIL.des
                RouterActivityStart.startSubOrderDetail(action.value)
            }
            ActionType.MAIN_ORDER_DETAIL.value -> { // 合并订单信息
                componentName = ActionType.MAIN_ORDER_DETAIL.des
                RouterActivityStart.startUserMainOrderActivity(action.value)
            }
            ActionType.ORDER_LIST.value -> { // 订单列表
                componentName = ActionType.ORDER_LIST.des
                // toInt likewise throws on a non-numeric value, and no screen opens.
                RouterActivityStart.startOrderActivity(action.value.toInt())
            }
            ActionType.REFUND_DETAIL.value -> { // 退货详情
                componentName = ActionType.REFUND_DETAIL.des
                RouterActivityStart.startRefundDetail(action.value)
            }
            ActionType.REFUND_LIST.value -> { // 退货列表
                componentName = ActionType.REFUND_LIST.des
                RouterActivityStart.startRefundList()
            }
            ActionType.DELIVER.value -> { // 物流详情
                componentName = ActionType.DELIVER.des
                RouterActivityStart.startOrderDeliver(action.value)
            }
            ActionType.HOME_PREVIEW.value -> { // 首页预览
                componentName = ActionType.HOME_PREVIEW.des
                // optInt gives 0 for a missing key, so {} opens the preview with 0 and 0.
                val json = JSONObject(action.value)
                val previewId = json.optInt("previewId")
                val popId = json.optInt("popId")
                RouterActivityStart.startHomePreview(previewId, popId)
            }
            ActionType.CATEGORY_RESULT_PAGE.value -> { // 分类页
                componentName = ActionType.CATEGORY_RESULT_PAGE.des
                RouterActivityStart.startCategoryListActivity(action.value)
            }
            // H5 跳微信小程序
            ActionType.OPEN_APPLET.value -> {
                componentName = ActionType.OPEN_APPLET.des
                val json = JSONObject(action.value)
                val appId = json.optString("appId")
                val path = json.optString("path")
                // This branch reads the key appId and always passes 0 as the last argument, while
                // H5_TO_APPLET reads userName and miniProgramType.
                AppUtils.openWeChatApplet(appId, path, 0)
            }
            // 从原生页面跳转到H5首页
            ActionType.H5_TO_HOME_PAGE.value -> {
                componentName = ActionType.H5_TO_HOME_PAGE.des
                RouterActivityStart.startMainActivity(action.value)
            }
            // H5 打开浏览器
            ActionType.H5_TO_SYSTEM_WEB.value -> {
                componentName = ActionType.H5_TO_SYSTEM_WEB.des
                val uri: Uri = Uri.parse(action.value)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setData(uri)
                // The context here is the application rather than an activity, so the new-task
                // flag is required to start an activity from it. If no app handles the URI, the
                // exception lands in the catch.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                BaseApplication.getContext().startActivity(intent)
            }
            // H5 调起微信小程序
            ActionType.H5_TO_APPLET.value -> {
                componentName = ActionType.H5_TO_APPLET.des
                val json = JSONObject(action.value)
                val appId = json.optString("userName")
                val path = json.optString("path")
                val miniProgramType = json.optInt("miniProgramType")
                AppUtils.openWeChatApplet(appId, path, miniProgramType)
            }
            // 从原生页面跳转到收银台
            ActionType.PAY_CASHIER.value -> {
                componentName = ActionType.PAY_CASHIER.des
                val json = JSONObject(action.value)
                // A missing orderNo becomes "", which is still passed on.
                val orderNo = json.optString("orderNo")
                RouterActivityStart.startPaymentActivity(orderNo)
            }
            // 从原生页面支付结果成功失败页面
            ActionType.PAY_RESULT.value -> {
                componentName = ActionType.PAY_RESULT.des
                val json = JSONObject(action.value)
                val orderSn = json.optString("orderSn")
                val isSuccess = json.optBoolean("isSuccess")
                // optBoolean gives false for a missing key, so such an action opens the failure
                // result.
                RouterActivityStart.startPaySuccessActivity(orderSn, isSuccess)
            }
            // H5直接创建订单
            ActionType.H5_TO_CREATE_ORDER.value -> {
                componentName = ActionType.H5_TO_CREATE_ORDER.des
                val json = JSONObject(action.value)
                val rechargeAccount = json.optString("rechargeAccount")
                val num = json.optInt("num")
                val skuId = json.optLong("skuId")
                val spuId = json.optLong("spuId")
                val type = json.optInt("type")
                val addFrom = json.optString("addFrom")
                // isNull is true for both a missing key and JSON null. This keeps coupon_id null,
                // since optString would turn JSON null into text.
                val transmitValue = if (!json.isNull("transmitValue")) {
                    json.optString("transmitValue")
                } else {
                    null
                }
                val bos = ArrayList<OrderSkuBO>()
                val bo = OrderSkuBO()
                bo.num = num
                bo.skuId = skuId
                // optLong gives 0 for a missing spuId, which is stored as "0".
                bo.spuId = spuId.toString()
                bo.addFrom = addFrom
                // The order always holds exactly one sku item, built from the JSON fields.
                bos.add(bo)
                // 直接发起H5的创建订单
                RouterActivityStart.startConfirmOrder(1, bos, type, rechargePhone = rechargeAccount, coupon_id = transmitValue)
            }
            // 福卡商家入驻
            ActionType.FUKA_MERCHANT.value -> {
                pageName = "福卡"
                componentName = getActionNameByType(action.type)
                // A sticky post is still delivered to observers that subscribe later. The event
                // name carries the meaning.
                EventBus.with<String>("fuka_merchant").postStickyData("")
            }
            // Ten card actions share this branch, and action.type tells the card SDK which page to
            // open.
            ActionType.FUKA_SCAN.value, ActionType.FUKA_QR_CODE.value, ActionType.FUKA_CARD_MANAGER.value,
            ActionType.FUKA_CREDIT_SDK.value,ActionType.FUKA_BUY_ENTITY_CARD.value,ActionType.FUKA_BUY_VIRTUAL_CARD.value,ActionType.FUKA_FUKA_PLACE.value,
            ActionType.FUKA_ALL_ORDER.value,ActionType.FUKA_GIFT_RECORD.value,ActionType.FUKA_GIFT_LIST.value -> {
                pageName = "福卡"
                componentName = getActionNameByType(action.type)
                //判断是否登录loginState
                if (CardConfig.getInstance().loginState){
                    CardCreatorUtils.cardCreator.openCardSdk(action.type)
                }else{
                    // sUserInfo may be null, in which case a null session id is passed.
                    CardCreatorUtils.cardCreator.sessionId(UserManager.sUserInfo?.sessionId)
                    CardCreatorUtils.cardCreator.autoLogin {
                        CardCreatorUtils.cardCreator.openCardSdk(action.type)
                    }
                }
            }
            // 授权验证通过之后再跳转网页
            ActionType.OPEN_AUTHORIZE_PRIVACY_AND_JUMP.value ->{
                // This return leaves handleJumpType entirely, so no analytics is recorded when
                // there is no activity.
                val currentActivity =ActivityStackManager.getCurrentActivity()?:return
                componentName = ActionType.OPEN_AUTHORIZE_PRIVACY_AND_JUMP.des
                // The web page opens only from the callback after the privacy check.
                MainAuthorizePrivacyManager.instance.checkAuthorizePrivacy(action.targetSid,currentActivity) {
                    RouterActivityStart.startWebActivity(action.value)
                }
            }
            //未匹配到action.type
            else ->{
                // Unknown types still reach the analytics call, with the caller's page and
                // component names.
                ToastUtil.show("建设中,敬请期待")
            }
        }
        // Runs after every branch, except the return at the privacy branch or a thrown exception.
        AnalyseUtil.componentClick(pageName, componentName)
    } catch (e: Exception) {
        // Failures are only printed; the caller is not told.
        e.printStackTrace()
    }
}
