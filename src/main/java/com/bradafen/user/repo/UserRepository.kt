/*
 * Wraps user-center HTTP endpoints in functions that build an RxHttp request, parse the reply with
 * NewMallResponseParser into a typed model, and return it as a Flow. No state is kept between
 * calls and no call order is enforced here, because each function only assembles its own request.
 * asFlow gives a cold flow, so nothing is sent until a caller collects it, and each new collection
 * sends the request again. flowOn(Dispatchers.IO) moves the network work and parsing onto the IO
 * dispatcher, while collectors keep receiving values in their own context.
 */
package com.bradafen.user.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.AuthApplyCardInfo
import com.bradafen.common.model.BindFukaApplyModel
import com.bradafen.common.model.CardItemQueryModel
import com.bradafen.common.model.Module
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.QuickCardBean
import com.bradafen.common.model.RealNameModel
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.model.UserInfo
import com.bradafen.user.api.UserCenterApi
import com.bradafen.user.model.BookGoodsModel
import com.bradafen.user.model.DigitalCardTransModel
import com.bradafen.user.model.IntegralDetailBean
import com.bradafen.user.model.MineIntegralCardNum
import com.bradafen.user.model.MyIntegralBean
import com.bradafen.user.model.requset.AddSingleCardReqBean
import com.bradafen.user.model.requset.DigitalCardTransReqBean
import com.bradafen.user.model.requset.IntegralPageRequestBean
import com.bratenix.core.http.parser.NewMallResponseParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The class holds no fields, so any number of callers can use one instance or several without
 * sharing request state.
 */
class UserRepository : BaseRepository() {

    //福卡绑卡申请
    fun bindFukaApplyWeb():Flow<BindFukaApplyModel>{
        // postJson with add gathers the pairs into one JSON object body, so every call sends
        // {"version":"1.0.3","accessType":"11"}; neither value comes from the caller. The empty
        // anonymous subclass, used with every parser in this class, records BindFukaApplyModel as
        // the type argument of its generic superclass, where it stays visible at runtime despite
        // erasure.
        return RxHttp.postJson(UserCenterApi.USER_BIND_FUKA_APPLYWEB)
            .add("version","1.0.3")
            .add("accessType","11")
            .toParser(object :NewMallResponseParser<BindFukaApplyModel>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    //获取忘记密码验证码
    fun captchaForgetPassword(captcha: String, mobile: String):Flow<Int>{
        // Unlike the other captcha requests here, which parse a String, this one parses its result
        // as Int.
        return RxHttp.postJson(UserCenterApi.USER_CAPTCHA_FORGET_PASSWORD)
            .add("captcha",captcha)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<Int>(){}).asFlow().flowOn(Dispatchers.IO)
    }
    fun captchaLogin(captcha: String, mobile: String):Flow<UserInfo>{
        // Uses the same request shape as passwordLogin but sends a captcha instead of a password,
        // and parses the same UserInfo result.
        return RxHttp.postJson(UserCenterApi.USER_CAPTCHA_LOGIN)
            .add("mobile",mobile)
            .add("captcha",captcha)
            .toParser(object :NewMallResponseParser<UserInfo>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    //根据地址ID或者地址ID集合删除收货地址
    fun deleteAddressList(addressIdList: ArrayList<Long>):Flow<String>{
        // postBody with setBody serializes the list itself as the body, so the JSON is a bare
        // array such as [12,15] rather than an object; a one-element list covers the
        // single-address case.
        return RxHttp.postBody(UserCenterApi.USER_ADDRESS_DELETE)
            .setBody(addressIdList)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //获取所有地址
    fun getAddressList():Flow<List<AddressBean>>{
        // No fields are added, so the JSON body is empty and the reply is parsed straight into a
        // list.
        return RxHttp.postJson(UserCenterApi.USER_ADDRESS_LIST)
            .toParser(object :NewMallResponseParser<List<AddressBean>>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //预定商品
    fun getBookGoodsList(page: Int):Flow<PageBean<BookGoodsModel>>{
        // Only the page number is sent, and no limit is added, unlike getDigitalCardTrans.
        return RxHttp.postJson(UserCenterApi.USER_BOOK_GOODS_LIST)
            .add("page",page)
            .toParser(object :NewMallResponseParser<PageBean<BookGoodsModel>>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    fun getCountNewMessage(): Flow<String> {
        // This is a plain GET with no query parameters, and the count is parsed as a String rather
        // than a number.
        return RxHttp.get(UserCenterApi.GET_COUNT_NEW_MESSAGE)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //获取默认地址
    fun getDefaultAddress():Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_ADDRESS_DEFAULT)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //查询单卡流水
    fun getDigitalCardTrans(page: Int,cardNo: String):Flow<PageBean<DigitalCardTransModel>>{
        // The card number is wrapped in DigitalCardTransReqBean and sent as a nested "req" object
        // beside the paging fields, giving {"req":{...},"page":2,"limit":10}. Because limit is
        // fixed at 10, page 2 asks for the second set of ten records.
        val req = DigitalCardTransReqBean(cardNo)
        return RxHttp.postJson(UserCenterApi.GET_SINGLE_CARD_TRANS)
            .add("req",req)
            .add("page",page)
            .add("limit",10)
            .toParser(object :NewMallResponseParser<PageBean<DigitalCardTransModel>>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //查询积分余额
    fun getIntegralBalanceQuery():Flow<MyIntegralBean>{
        return RxHttp.postJson(UserCenterApi.USER_INTEGRAL_BALANCEQUERY)
            .toParser(object :NewMallResponseParser<MyIntegralBean>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    //积分详情
    fun getIntegralDetail(type: Int, page: Int):Flow<PageBean<IntegralDetailBean>>{
        // Follows the same nesting as getDigitalCardTrans: the type filter goes inside "req"
        // through IntegralPageRequestBean, page sits at the top level, and no limit is sent.
        val reqData = IntegralPageRequestBean(type)
        return RxHttp.postJson(UserCenterApi.USER_INTEGRAL_DETAIL)
            .add("page",page)
            .add("req",reqData)
            .toParser(object :NewMallResponseParser<PageBean<IntegralDetailBean>>(){}).asFlow().flowOn(Dispatchers.IO)
    }



    //查询积分卡张数
    fun getMineIntegralCardNum():Flow<MineIntegralCardNum>{
        return RxHttp.postJson(UserCenterApi.USER_GETINTEGRAL_CARD_NUM)
            .toParser(object :NewMallResponseParser<MineIntegralCardNum>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    /**
     * cardType is passed through unchanged, so the caller alone decides its value.
     */
    fun getPaymentCardItemQuery(cardType: String):Flow<CardItemQueryModel>{
        return RxHttp.postJson(UserCenterApi.USER_GET_CARD_ITEM_QUERY)
            .add("cardType",cardType)
            .toParser(object :NewMallResponseParser<CardItemQueryModel>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    //查询快捷支付绑定银行卡信息
    fun getQuickBindCardInfo(token: String):Flow<QuickCardBean>{
        // The token is sent under the key "req" as a plain string, not wrapped in a request
        // object.
        return RxHttp.postJson(UserCenterApi.GET_QUICK_BIND_CARD_INFO)
            .add("req",token)
            .toParser(object :NewMallResponseParser<QuickCardBean>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    fun getResetPasswordCaptcha(mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_GET_REST_PASSWORD_CAPTCHA)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    fun getRestPayPasswordCaptcha(idCard: String, mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_GET_RESTPAY_PASSWORD_CAPTCHA)
            .add("idCard",idCard)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    fun getShipStockCaptcha(mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_GET_SHIP_STOCK_CAPTCHA)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //查询绑定所有电子卡
    fun getSingleCardList(type: Int,cardBin: String?):Flow<List<SingleCardBean>>{
        // As a GET, this request puts type and cardBin in the URL query string; cardBin is
        // nullable and is handed to addQuery as it is.
        return RxHttp.get(UserCenterApi.ORDER_SINGLE_CARD_LIST)
            .addQuery("type",type)
            .addQuery("cardBin",cardBin)
            .toParser(object :NewMallResponseParser<List<SingleCardBean>>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    fun getUcList(): Flow<List<Module>> {
        return RxHttp.get(UserCenterApi.GET_UC_LIST)
            .toParser(object :NewMallResponseParser<List<Module>>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //获取实名认证信息
    fun getUserAuthInfo():Flow<RealNameModel>{
        return RxHttp.postJson(UserCenterApi.USER_MEMBER_REAL_NAME_GET)
            .toParser(object :NewMallResponseParser<RealNameModel>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //验证用户是否设置过支付密码
    fun ifAbsentPayPassword():Flow<Boolean>{
        // The Boolean is returned exactly as parsed, and no inversion or default is applied here.
        return RxHttp.postJson(UserCenterApi.USER_IF_ABSENT_PAY_PASSWORD)
            .toParser(object :NewMallResponseParser<Boolean>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    //实名认证
    fun memberAuthName(name: String, idCard: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.MEMBER_REALNAME_AUTH)
            .add("name",name)
            .add("idCard",idCard)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }
    //提交单卡/积分卡绑定申请
    fun memberCardAuthApply(authnameInfo: AuthApplyCardInfo):Flow<String>{
        // The whole AuthApplyCardInfo object is serialized as the body, so its property names
        // become the JSON keys.
        return RxHttp.postBody(UserCenterApi.MEMBER_CARD_AUTH_APPLY)
            .setBody(authnameInfo)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //单卡/积分卡实名验证
    fun memberCardAuthConfim(code: String, id: Int):Flow<String>{
        return RxHttp.postJson(UserCenterApi.MEMBER_CARD_AUTH_CONFIM)
            .add("code",code)
            .add("id",id)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Sends mobile and password in the JSON body and parses a UserInfo, the same result type as
     * captchaLogin.
     */
    fun passwordLogin(password: String, mobile: String):Flow<UserInfo>{
        return RxHttp.postJson(UserCenterApi.USER_PASSWORD_LOGIN)
            .add("password",password)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<UserInfo>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //刷新推送设备token
    fun pushTokenRefresh(deviceToken: String):Flow<String>{
        // Although this is a postJson request, addQuery places deviceToken in the URL query string
        // and the JSON body stays empty.
        return RxHttp.postJson(UserCenterApi.USER_PUSH_TOKEN_REFRESH)
            .addQuery("deviceToken",deviceToken)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //领取电子卡
    fun receiveBindSingleCard(cardNo: String, cardFace: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.ORDER_SINGLE_CARD_RECEIVE_CARD)
            .add("cardNo",cardNo)
            .add("cardFace",cardFace)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    fun resetPassword(password: String, mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_RESET_PASSWORD)
            .add("password",password)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Besides the new password and mobile, userId is sent as a JSON number.
     */
    fun resetPayPassword(password: String, userId: Int, mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_RESET_PAY_PASSWORD)
            .add("password",password)
            .add("userId",userId)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The reply is parsed into a new AddressBean, so any values the server adds show up only in
     * the returned object, not in the argument passed in.
     */
    fun saveAddress(addressBean: AddressBean):Flow<AddressBean>{
        return RxHttp.postBody(UserCenterApi.USER_ADDRESS_SAVE)
            .setBody(addressBean)
            .toParser(object :NewMallResponseParser<AddressBean>(){}).asFlow().flowOn(Dispatchers.IO)

    }

    //获取验证码
    fun sendMsgCode(mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_GET_LOGIN_CAPTCHA)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //电子卡转赠
    fun shareSingleCard(cardNo: String, cardFace: String, doneMobile: String):Flow<String>{
        // All three values are sent in one flat JSON object.
        return RxHttp.postJson(UserCenterApi.ORDER_SINGLE_CARD_SHARE_CARD)
            .add("cardNo",cardNo)
            .add("cardFace",cardFace)
            .add("doneMobile",doneMobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }
    //退出登录
    fun signOut():Flow<String>{
        // The request goes out only when the flow is collected, so a caller that never collects it
        // never reaches the sign-out endpoint.
        return RxHttp.postJson(UserCenterApi.USER_SIGN_OUT)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //绑定单卡
    fun singleCardBindCard(addSingleCardReqBean: AddSingleCardReqBean):Flow<String>{
        return RxHttp.postBody(UserCenterApi.USER_SINGLE_CARD_BIND_CARD)
            .setBody(addSingleCardReqBean)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //单卡解绑
    fun unbindSingleCard(cardNo: String):Flow<String>{
        // Like pushTokenRefresh, this request sends cardNo as a URL query parameter with an empty
        // JSON body.
        return RxHttp.postJson(UserCenterApi.ORDER_SINGLE_CARD_UNBID_CARD)
            .addQuery("cardNo",cardNo)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }


    //修改用户信息
    fun userSave(userInfo: UserInfo):Flow<String>{
        // The entire UserInfo is serialized, including fields the caller did not change.
        return RxHttp.postBody(UserCenterApi.USER_SAVE)
            .setBody(userInfo)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    //校验支付密码
    fun validataPayPassword(payPassword: String):Flow<Boolean>{
        // payPassword travels in the URL query string rather than the JSON body, and the server's
        // verdict comes back as a Boolean.
        return RxHttp.postJson(UserCenterApi.USER_VALIDATE_PAY_PASSWORD)
            .addQuery("payPassword",payPassword)
            .toParser(object :NewMallResponseParser<Boolean>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * captcha and mobile are sent as a flat JSON object, and the result is parsed as a String.
     */
    fun validateShipStockCaptcha(captcha: String, mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_VALIDATE_SHIP_STOCK_CAPTCHA)
            .add("captcha",captcha)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Sends captcha, idCard and mobile together, the same pair of idCard and mobile that
     * getRestPayPasswordCaptcha uses to request the code.
     */
    fun volidatePayPasswordCaptcha(captcha: String, idCard: String, mobile: String):Flow<String>{
        return RxHttp.postJson(UserCenterApi.USER_VALIDATE_PAY_PASSWORD_CAPTCHA)
            .add("captcha",captcha)
            .add("idCard",idCard)
            .add("mobile",mobile)
            .toParser(object :NewMallResponseParser<String>(){}).asFlow().flowOn(Dispatchers.IO)
    }
}
