/*
 * Wraps each payment-related server endpoint as a cold Flow: every method builds one RxHttp
 * request, parses the reply with an anonymous NewMallResponseParser subclass typed to the expected
 * result, and shifts that work to Dispatchers.IO with flowOn. No request is sent until the
 * returned Flow is collected, and each new collection sends it again. Two methods combine others:
 * cashierCardList forwards to getBusinessCardList with an empty card bin, and
 * getCardBinAndBusinessCardList fetches the bin, saves it in CommonConstants, then requests the
 * card list with it. singCardFee joins card numbers into one comma-separated query value before
 * sending.
 */
package com.bradafen.payment.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.common.CommonConstants
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.RealNameModel
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.model.requestbean.CashierSingCardPay
import com.bradafen.common.model.requestbean.OrderCreateModelReq
import com.bradafen.payment.api.PayApi
import com.bradafen.payment.model.BankSignBean
import com.bradafen.payment.model.MainOrderDetail
import com.bradafen.payment.model.OrderPrepareModel
import com.bradafen.payment.model.PayBean
import com.bradafen.payment.model.PayTypeInfoBean
import com.bradafen.payment.model.PrePayBean
import com.bradafen.payment.model.entity.MobileRegionBean
import com.bradafen.payment.model.entity.SingCardFeeBeanRsp
import com.bradafen.payment.model.request.BankSignRequestBean
import com.bradafen.payment.model.request.PayRequestBean
import com.bradafen.payment.model.request.PrePayRequestBean
import com.bratenix.core.http.parser.NewMallResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import rxhttp.wrapper.param.RxHttp
import rxhttp.asFlow
import rxhttp.toParser

/**
 * 支付 模块 仓库
 *
 * @constructor Create empty Payment repository
 */
class PaymentRepository : BaseRepository() {

    /**
     * 用户-支付密码校验
     *
     * @param payPassword 支付密码
     */
    fun validatePayPassword(payPassword: String): Flow<Boolean> {
        // The body is JSON but the password travels as a query parameter; flowOn(Dispatchers.IO)
        // runs the request and parsing upstream on the IO dispatcher, so collectors may stay on
        // the main thread.
        return RxHttp.postJson(PayApi.USER_VALIDATE_PAY_PASSWORD)
            .addQuery("payPassword", payPassword)
            .toParser(object : NewMallResponseParser<Boolean>() {}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * 绑定银行卡
     */
    fun bankCardSing(signToken: String, smsCode: String): Flow<com.bradafen.payment.model.BankSignBean> {
        // add() places signToken and smsCode as fields of the JSON body, unlike the addQuery calls
        // used elsewhere.
        return RxHttp.postJson(PayApi.PAYMENT_BANKCARD_SIGN)
            .add("signToken", signToken)
            .add("smsCode", smsCode)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.BankSignBean>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 收银台获取卡列表
     */
    fun cashierCardList(mainOrderSn: String): Flow<List<SingleCardBean>> {
        // Passes an empty card bin, so the server gets cardBin with no value; use
        // getCardBinAndBusinessCardList when the saved bin is needed.
        return getBusinessCardList("", mainOrderSn)
    }

    /**
     * 收银台单卡支付
     */
    fun cashierSingCardPay(
        cardBin: String?,
        order: String,
        cardList: List<SingleCardBean>?,
        smsCode: String
    ): Flow<String> {
        // The CashierSingCardPay constructor takes order, cardList, smsCode, cardBin in that
        // order, which differs from this method's parameter order; keep the positions matched if
        // either signature changes.
        val pay = CashierSingCardPay(order, cardList, smsCode, cardBin)
        // postBody with setBody sends the whole request object as the body instead of individual
        // fields.
        return RxHttp.postBody(PayApi.CASHIER_SING_CARD_PAY)
            .setBody(pay)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 绑定银行卡
     */
    fun getBankSingSet(bankSignRequestSet: BankSignRequestBean): Flow<com.bradafen.payment.model.BankSignBean> {
        // The caller-built BankSignRequestBean is sent unchanged as the request body.
        return RxHttp.postBody(PayApi.PAYMENT_BANKCARD_SIGN_SET)
            .setBody(bankSignRequestSet)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.BankSignBean>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取支付成功 banner 数据
     */
    fun getBannerData(): Flow<List<com.bradafen.common.model.Module>> {
        // A GET with no parameters; the parser expects a list of Module entries.
        return RxHttp.get(PayApi.GET_PAY_SUCCESS_BANNER)
            .toParser(object : NewMallResponseParser<List<com.bradafen.common.model.Module>>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取业务银行卡列表
     */
    fun getBusinessCardList(
        cardBin: String,
        mainOrderSn: String
    ): Flow<List<SingleCardBean>> {
        // Both query parameters are always attached, even when cardBin is empty, as it is from
        // cashierCardList.
        return RxHttp.postJson(PayApi.GET_PAY_CASHIER_CARD_LIST)
            .addQuery("mainOrderSn", mainOrderSn)
            .addQuery("cardBin", cardBin)
            .toParser(object : NewMallResponseParser<List<SingleCardBean>>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取绑定的业务 bin
     */
    fun getCardBin(): Flow<String> {
        // Emits the bound business bin as a plain string.
        return RxHttp.get(PayApi.GET_BUSINESS_CARD_BIN)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }


    /**
     * 获取绑定的业务 bin，保存后再查询业务银行卡列表
     */
    fun getCardBinAndBusinessCardList(mainOrderSn: String): Flow<List<SingleCardBean>> {
        // flatMapConcat starts the card-list request only after the bin has arrived, so the two
        // calls never overlap; for example, a bin "X" first yields getBusinessCardList("X",
        // mainOrderSn).
        return getCardBin().flatMapConcat {
            // The bin is stored globally before the list is requested; if getCardBin fails,
            // nothing is stored and the list call is skipped.
            CommonConstants.setCardBin(it)
            getBusinessCardList(it, mainOrderSn)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 支付成功返回地址
     */
    fun getReturnUrl(orderSn: String): Flow<String> {
        return RxHttp.get(PayApi.GET_PAY_SUCCESS_RETURN_URL)
            .addQuery("orderSn", orderSn)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     *  获取单卡支付短信验证码
     */
    fun getSingleCardPaySmsCode(): Flow<String> {
        return RxHttp.postJson(PayApi.GET_SINGLE_CARD_SMS_CODE)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the user's real-name model with an empty JSON post.
     */
    fun getUserAuthInfo(): Flow<com.bradafen.common.model.RealNameModel> {
        return RxHttp.postJson(PayApi.PAYMENT_USER_GET_REAL_NAME)
            .toParser(object : NewMallResponseParser<com.bradafen.common.model.RealNameModel>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 充值
     */
    fun goodsSpuQueryRecharge(): Flow<com.bradafen.common.model.GoodsDetailBean> {
        // Loads the goods detail used for recharge through a parameterless GET.
        return RxHttp.get(PayApi.GOODS_SPU_QUERY_RECHARGE)
            .toParser(object : NewMallResponseParser<com.bradafen.common.model.GoodsDetailBean>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }


    /**
     * 下单
     */
    fun orderCreate(orderCreateModelReq: com.bradafen.common.model.requestbean.OrderCreateModelReq) : Flow<String>{
        // The order request object becomes the body; the server's string result is emitted as-is.
        return RxHttp.postBody(PayApi.ORDER_CREATE)
            .setBody(orderCreateModelReq)
            .toParser(object : NewMallResponseParser<String>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }


    /**
     * 订单明细查询
     */
    fun orderDerailPage(mainOrderSn : String) : Flow<com.bradafen.payment.model.MainOrderDetail> {
        // The parameter is named mainOrderSn but is sent under the query key "orderSn".
        return RxHttp.postJson(PayApi.ORDER_DETAIL_MAIN)
            .addQuery("orderSn",mainOrderSn)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.MainOrderDetail>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取手机号信息
     */
    fun orderMobileRegion( mobile: String) : Flow<MobileRegionBean> {
        // Sends the mobile number as a query parameter and parses the region details the server
        // returns.
        return RxHttp.postJson(PayApi.ORDER_MOBILE_REGION)
            .addQuery("mobile",mobile)
            .toParser(object : NewMallResponseParser<MobileRegionBean>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 判断手机号是否充值
     */
    fun orderMobileIfRecharge( mobile: String,
                               skuId : Long?) : Flow<Boolean> {
        // skuId is nullable and is handed straight to addQuery alongside mobile.
        return RxHttp.postJson(PayApi.ORDER_MOBILE_IS_RECHARGE)
            .addQuery("mobile",mobile)
            .addQuery("skuId",skuId)
            .toParser(object : NewMallResponseParser<Boolean>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取可支付产品信息
     */
    fun getPayTypeInfo(orderNo: String): Flow<PayTypeInfoBean> {
        // The query key here is "orderNo", not "orderSn" as in the order-detail call.
        return RxHttp.get(PayApi.PAYMENT_CASHIER_CARD_DETAILS)
            .addQuery("orderNo", orderNo)
            .toParser(object : NewMallResponseParser<PayTypeInfoBean>() {}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * 预支付
     */
    fun prePay(prePayRequestBean: PrePayRequestBean): Flow<com.bradafen.payment.model.PrePayBean> {
        // The pre-pay request object is sent as the body and parsed into PrePayBean.
        return RxHttp.postBody(PayApi.PAYMENT_PRE_PAY)
            .setBody(prePayRequestBean)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.PrePayBean>() {}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * 支付
     */
    fun pay(payRequestBean: PayRequestBean): Flow<com.bradafen.payment.model.PayBean> {
        // Same pattern as prePay, against the pay endpoint, parsed into PayBean.
        return RxHttp.postBody(PayApi.PAYMENT_PAY)
            .setBody(payRequestBean)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.PayBean>() {}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * 发送短信验证码
     */
    fun sendBankPaySmsCode(payOrderNo: String): Flow<com.bradafen.payment.model.OrderPrepareModel> {
        // The payOrderNo argument is sent in the JSON body under the key "token".
        return RxHttp.postJson(PayApi.PAYMENT_BANKCARD_SMS_CODE)
            .add("token",payOrderNo)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.OrderPrepareModel>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取支付结果 -- 轮询查询
     */
    fun getPayResult(payOrderNo: String): Flow<com.bradafen.payment.model.PayBean> {
        // Each collection sends exactly one query; polling means collecting this Flow repeatedly
        // from the caller.
        return RxHttp.get(PayApi.PAYMENT_PAY_RESULT)
            .addQuery("payOrderNo", payOrderNo)
            .toParser(object : NewMallResponseParser<com.bradafen.payment.model.PayBean>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * 查询单卡支付手续费，卡号以逗号拼接
     */
    fun singCardFee(
        cardBin : String? = "",
        mainOrderSn: String, useSingleCardNoList: List<String>
    ):  Flow<SingCardFeeBeanRsp> {
        // Builds the comma-joined list, e.g. ["a","b","c"] becomes "a,b,c"; an empty list leaves
        // the builder empty.
        var strValue = StringBuilder()
        useSingleCardNoList.forEachIndexed { index, s ->
            if (index == useSingleCardNoList.size - 1) {
                strValue.append(s)
            } else {
                strValue.append(s).append(",")
            }
        }
        // cardBin defaults to an empty string and may be null; the StringBuilder itself is passed
        // as the query value for useSingleCardNoList.
        return RxHttp.postJson(PayApi.GET_ORDER_SING_CARD_FEE)
            .addQuery("mainOrderSn", mainOrderSn)
            .addQuery("cardBin", cardBin)
            .addQuery("useSingleCardNoList", strValue)
            .toParser(object : NewMallResponseParser<SingCardFeeBeanRsp>() {}).asFlow()
            .flowOn(Dispatchers.IO)
    }


}
