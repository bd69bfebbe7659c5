/*
 * Shared constants: page addresses, activity request codes and string codes naming server
 * interfaces. The addresses built from staticUrl and the values chosen by isDebug are computed
 * once, when the class first initializes, from the CardConfig singleton. CardConfig must therefore
 * be set up before anything first touches this class; later changes to it do not reach these
 * fields. The final String and int fields are compile-time constants that get copied into calling
 * classes at build time. The public non-final fields are read at run time, and any class can
 * reassign them.
 */
package com.bratenix.card.sdk.utils;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.core.utils.ProtocolUrl;

public class CardConstant {
    /**
     * These addresses are fixed literals that do not depend on CardConfig, but they are public and
     * non-final, so a reassignment anywhere is seen by every later read.
     */
    public static String FUKA_GIFT_INFO = "http://assets.example/xy/specification.html";
    public static String FUKA_GIFT_PREVIEW = "http://assets.example/wechat/shareExample/preview.html";

    /**
     * Takes the ProtocolUrl value current at class initialization; a later reassignment of that
     * ProtocolUrl field would not change this one.
     */
    public static String FUKAZHANGCHENG_PROTOCOL = ProtocolUrl.RESERVE_FUKA_PROTOCOL_URL;
    public static String FUKA_PROTOCOL = ProtocolUrl.SERVICE_FUKA_PROTOCOL_URL;

    public static String IDENTITYCARD_URL = "http://assets.example/certificate/idcardExample.html";
    public static String AUTH_COMPANY_URL = "http://assets.example/authcompany/auth_business.html";
    public static String BUSNIESSLICENSE_URL = "http://assets.example/certificate/businesslicense.html";
    /**
     * Built once by string concatenation; if staticUrl is null at that moment, the stored address
     * begins with the text null.
     */
    public static String UPLOAD_IMAGE_URL = CardConfig.getInstance().staticUrl+"/wapweb/uploadFile/upload.do";
    /**
     * Ends with the emailNo= parameter, so callers append the value directly, as EMS_URL + number.
     */
    public static String EMS_URL = CardConfig.getInstance().staticUrl+"/pages/ems/express.html?emailNo=";
    /**
     * The branch is taken once at class initialization, so switching isDebug afterwards does not
     * change the stored prefix.
     */
    public static String ENTITY_CARD_BIN = CardConfig.getInstance().isDebug ? "216888222" : "605828100";

    /**
     * Final and built from literals, so its value is inlined into calling classes, and changing it
     * means recompiling them.
     */
    public static final String QYK_INTEGRAL_RULES_ADDRESS="https://h5.example/frontpageweb/walletwap/cardweb/?code=CODE_PLACEHOLDER&state=STATE#/IntegralRules";

    /**
     * Evaluated at class initialization like the other isDebug-dependent fields.
     */
    public static String FUKA_VIP = CardConfig.getInstance().isDebug ? "fukavip" : "fukavip";
    /**
     * Chosen once by isDebug at class initialization, the same as ENTITY_CARD_BIN.
     */
    public static String PROPERTY_CARD = CardConfig.getInstance().isDebug ? "216889009" : "605828049";
    public static String WANKEYIKATONG = CardConfig.getInstance().isDebug ? "wanke-yikatong" : "wanke-yikatong";

    // -----------------------------请求码-----------------------------//
    public static final int INTENT_RECHARGE = 0;//充值
    /**
     * All 22 request codes in this group are distinct; a new code should not reuse any of them, or
     * two screens could not be told apart by their code.
     */
    public static final int INTENT_ORDER_ENTITY = 3;
    public static final int INTENT_ORDER_VIRTUAL = 4;
    public static final int INTENT_MERCHANT_BRAND = 17;//商户品牌列表
    public static final int INTENT_MERCHANT_DETIAL = 18;//商户信息详情页
    /**
     * Shares its description with INTENT_MERCHANT_DETIAL but holds 95 instead of 18, so the two
     * cannot be used in place of each other.
     */
    public static final int INTENT_MERCHANT = 95;//商户信息详情页
    public static final int INTENT_PAYMENT_HISTORY = 19;//信用卡账单信息历史记录页面
    public static final int INTENT_CREDIT_CARD = 97;//信用卡管理页面
    public static final int INTENT_CARD_MANAGER = 96;//卡管理页面
    public static final int INTENT_BUY_VIRTUAL_CARD = 99;//购买虚拟卡入口
    public static final int INTENT_BUY_ENTITY_CARD = 98;//购买实体卡入口
    public static final int INTENT_All_ORDER = 100;//全部订单
    public static final int INTENT_FUKA_PLACE = 101;//办卡网点列表页面
    public static final int INTENT_GIFT_RECORD = 102;//用户的赠送记录页
    /**
     * Shares its description with INTENT_GIFT_RECORD but holds 103 instead of 102.
     */
    public static final int INTENT_GIFT_LIST = 103;//用户的赠送记录页
    public static final int INTENT_ECODE = 104;//生成二维码
    public static final int INTENT_CARD_NAME = 105;//实名认证?
    public static final int INTENT_GIFT_INF0 = 9;//赠卡权益说明页面
    public static final int INTENT_QR_SCAN = 93;//二维码扫描
    public static final int INTENT_QR_PAY = 94;//聚合支付
    public static final int INTENT_QUERY_BALANCE = 106;//福分余额查询
    public static final int INTENT_COUPON = 35;//优惠券

    // ----------------------------请求接口码接口----------------------------------//
    public static final String BIND_CARDSIGN_EXCHANGE = "BindCardSignExchange.Req";//兑换卡绑卡成功后调用该接口
    /**
     * This is a status value, not an interface code. It has seven characters, the same width as
     * the codes PurchaseObserver checks, and must be compared as a string, since parsing it would
     * lose the leading zeros.
     */
    public static final String STATUS_RESPONCE_OK_CODE = "0000000";
    public static final String CARD_TRACK_INFO = "CardTrackInfo.Req";//卡明细
    public static final String ENTITY_CARD_INFOLIST_QUERY = "EntityCardInfoListQuery.Req";//实体卡卡龙查询
    public static final String POS_CUS_SCAN = "PosCusScan.Req";//实体 pos扫码
    public static final String SWEEP = "Sweep.Req";//扫码
    public static final String SCAN_PAY_QUERY = "ScanPayQuery.Req";//扫码支付查询
    /**
     * Despite the _URL suffix, this holds an interface code rather than an address, like the other
     * _URL names in this group.
     */
    public static final String CREATE_ORDER_SIGN_URL = "CreateOrderSign.Req";//虚拟卡拿图片接口

    public static final String CARDTYPESTYLELIST = "CardTypeStyleList.Req";//卡类型-皮肤选择（联动）
    public static final String CARDSTYLELISTBYCARDTYPE = "CardStyleListByCardType.Req";//类型列表检索条件筛选

    public static final String UNBIND_CARD_SIGN = "UnBindCardSign.Req";//卡解绑
    public static final String THE_GIFT_FUKA_RECORD = "TheGiftFukaRecord.Req";//赠卡记录
    public static final String GIFT_LIST = "GiftList.Req";//赠卡列表
    public static final String QUERY_VIRTUAL_CARDS_LIST = "QueryVirtualCardsList.Req";//虚拟卡列表
    public static final String QUERY_VIRTUAL_CARDS_INFO = "QueryVirtualCardsInfo.Req";//虚拟卡详情

    public static final String VIRTUALCARDMAKEORDER = "VirtualCardMakeOrder.Req";
    public static final String CHECK_PAY_PWD = "CheckPayPwd.Req";//检查密码
    public static final String DELETE_VIRTUAL_CARD_ORDER = "DeleteVirtualCardOrder.Req";//虚拟卡列表删除
    public static final String COMFIRM_THEGIFT_CARD = "ConfirmTheGiftCard.Req";//领取赠卡
    public static final String CANCLE_THE_GIFT = "CancelTheGift.Req";//用户撤回赠卡
    public static final String DELETE_THE_GIFT = "DeleteTheGift.Req";//用户删除赠卡
    public static final String QUERY_MRCH_INFO = "QueryMrchInfo.Req";//获取商家信息详情
    public static final String QUERY_MERCHANT_NAME = "QueryMerchantName.Req";//查询商户名称
    public static final String PERSONAL_REGIST = "PersonalRegist.Req";//办卡注册
    public static final String CARD_REAL_NAME = "CardRealName.Req";//实名认证入口
    /**
     * The four address constants from here to SAVE_EXPRESS_ADDRESS_URL cover update, query, delete
     * and save of the same record.
     */
    public static final String UPDATE_EXPRESS_ADDRESS_URL = "UpdateExpressAddress.Req";//更新配送详细信息
    public static final String QUERY_EXPRESS_ADDRESS_URL = "QueryExpressAddress.Req";//查询保存的配送详细信息
    public static final String DELETE_EXPRESS_ADDRESS_URL = "DeleteExpressAddress.Req";//删除保存的配送详细信息
    /**
     * The field name differs from its literal, so search by the literal when tracing which server
     * interface is called.
     */
    public static final String GETDELIVERYLOGIN_URL = "GetDeliveryRegion.Req";//非营业配送信息登录校验
    public static final String GETDELIVERYFEE_URL = "GetDeliveryFee.Req";//非营业配送费用
    public static final String GETEXPENSEFEE_URL = "GetExpenseFee.Req";//配送费用
    public static final String SAVE_EXPRESS_ADDRESS_URL = "SaveExpressAddress.Req";//保存提交的配送信息

    public static final String QUERY_FUKA_TRANSATION_DETIAL = "QueryFukaTransactionDetail.Req";//福卡账户流水列表


    public static final String QUERY_NEW_ENTER_MERCHANTS = "QueryNewEnterMerchants.Req";//获取商户列表

    public static final String QUERY_ENTERPRISE = "QueryEnterprise.Req";//获取企业信息
    public static final String QUERY_ORDER_INFO_DETIAL = "QueryOrderInfoDetail.Req";//订单详情 订单卡种状态
    public static final String QUERY_COUPON_PRODUCT = "QueryCouponProduct.Req";//个人券码可使用商铺列表查询

    public static final String ENTITY_CARD_ORDER_PROGRESS = "EntityCardOrderProgress.Req";//实体订单进度查询
    public static final String BIND_FUKA_CARD_COMPATABLE = "BindFukaCardCompatible.Req";//福卡绑卡
    public static final String FUKA_REAL_NAME = "FukaRealName.Req";//福卡实名认证
    public static final String DIGITAL_FUKA_LOGIN = "DigitalFuKaLogin.Req";//获取福卡信息登录

    /**
     * Grouped with the codes above it as the last block before the divider below.
     */
    public static final String LIFE_DETIAL_QUERY = "LifeDetailQuery.Req";//福卡账户信息查询 --- 生活号等


    public static final String QUERY_USER_INFO = "QueryUserInfo.Req";//账户信息

    public static final String GET_BINDING_DIGITAL_FUKA = "GetBindDigitalFuKaFunction.Req";//获取已绑定的福卡数字卡列表
    public static final String GET_FUKAHOME_PAGE_FUNCTION = "GetFukaHomePageFunction.Req";//获取福卡数字卡首页
    public static final String GET_FKCARD_LIST_FILTER = "GetFKCardListFilter.Req";//获取福卡数字卡列表页面查询条件
    /**
     * Holds an interface code, not an address, despite the _URL suffix.
     */
    public static final String NEWMAKEORDER_URL = "NewMakeOrderSign.Req";//新主扫下单

    public static final String GET_YFCARD_BALANCE = "GetYFCardBalance.Req";//获取应付卡或新钱包余额
    public static final String GET_YFCARD_BILL_INFO = "GetYFCardBillInfo.Req";//获取应付卡或新钱包账单信息

    /**
     * This literal differs from GET_ORDER_BUSINESS by one letter, GetOrdersBusiness against
     * GetOrderBusiness, so the two are easy to swap by mistake.
     */
    public static final String GET_ORDERS_BUSINESS = "GetOrdersBusiness.Req";//获取订单业务集合
    public static final String GET_ORDER_BUSINESS = "GetOrderBusiness.Req";//获取单个订单业务

    public static final String QUERY_COUPON_USER = "QueryCouponUser.Req";//个人券码查询接口

    public static final String QUERY_FUKA_LIMIT_QUOTA = "QueryFukaLimitQuota.Req";//福卡限额查询
    //========================================以上是福卡=========================================
    public static final String CHECK_CARD_QUERY = "CheckCardQuery.Req";//绑定卡查询是不是已经绑定

    /**
     * These three codes form one related group, each a separate server interface.
     */
    public static final String FUFEN_OPEN_PASSTOCARD = "FufenOpenPassToCard.Req";//福分开通免密支付
    public static final String FUFEN_QUERY_BALANCE = "FufenQueryBalance.Req";//福分余额查询
    public static final String FUFEN_GEN_QRCODE = "FufenGenQrCode.Req";//福分补发二维码

    public static final String All_BIND_VIRTUAL_CARD = "AllBindVirtualCard.Req";//卡片列表

    public static final String NEW_SMS = "NewSms.Req";//接口

    //=========================
    public static final String GET_SIMPLE_MOBILE_MAC = "GetSimpleMobileMac.Req";//临时数据
    public static final String VERIFY_MOBILE_MAC = "VerifyMobileMac.Req";//验证结果
    public static final String USER_DES_ENC = "UserDesEnc.Req";//加密解密
    public static final String GetCompanyUSERINFO_URL = "GetCompanyUserInfo.Req";
    /**
     * Has no description, and its literal matches the name.
     */
    public static final String SAVEINVOICE = "SaveInvoice.Req";
    /**
     * Has no description, and its literal matches the name.
     */
    public static final String REGIST_COMPANY = "RegistCompany.Req";
    //关于查询发票
    public static final String QUERYINVOICE = "QueryInvoice.Req";

    /**
     * The literal spells LooppicList with a double p, which differs from the field name.
     */
    public static final String LOOPPICLIST_URL = "LooppicList.Req";//轮播图
    /**
     * Has no description, and its literal matches the name apart from case.
     */
    public static final String GetTextConfValue_URL = "GetTextConfValue.Req";

    //福分
    public static final String POS_RUFUND_SCAN = "PosRefundScan.Req";

    /**
     * Has no description, and its literal matches the name.
     */
    public static final String FU_AUTH_USER = "FuAuthUser.Req";
    /**
     * The field name says STATES while the literal says Status; the literal is what identifies the
     * interface.
     */
    public static final String QUERY_TRANSFER_ORDER_STATES = "QueryTransferOrderStatus.Req";//获取实体卡订单业务列表查



    //============================新实体卡============================//
    public static final String GETCOMESHOPTAKEBUSINESS = "GetComeShopTakeBusiness.Req";//到店自取业务
    /**
     * Placed in the same group as GETCOMESHOPTAKEBUSINESS above it.
     */
    public static final String GET_CONFIRM_RECEIPT_BUSINESS = "GetConfirmReceiptBusiness.Req";//确认收货业务
    //=======================充值===========================//
    public static final String GET_SHOP_URL = "GetShopUrl.Req";//获取充值页面url
    /**
     * Holds an interface code, not an address, despite the _URL suffix.
     */
    public static final String CREATE_ORDER_FUKA_SIGN_URL = "CreateOrderFukaSign.Req";//去充值下单
    //===============国平===================//
    public static final String GET_ALL_OFFICE = "GetAllOffice.Req";//获取国平公司
    /**
     * The field name is spelled PROVICE while the literal says Province; the literal is what
     * identifies the interface.
     */
    public static final String GET_PROVICE_LIST = "GetProvinceList.Req";//获取国平省份
    /**
     * Placed in the same group as GET_ALL_OFFICE and GET_PROVICE_LIST above it.
     */
    public static final String RESET_CARD_PWD_SIGN = "ResetCardPwdSign.Req";//（国平）重置卡密码
    //=====================================发票记录============================//
    //删除发票记录
    public static final String DELETE_INVOICE_HISTORY = "DeleteInvoiceHistory.Req";
    //查询发票记录
    public static final String QUERY_INVOICE_HISTORY = "QueryInvoiceHisytory.Req";
    //保存发票记录
    public static final String SAVE_INVOICE_HISTORY = "SaveInvoiceHistory.Req";
    //获取纳税人吗
    public static final String QUERY_ENTERPRISE_TXT_NUMBER = "QueryEnterpriseTaxNumber.Req";
}
