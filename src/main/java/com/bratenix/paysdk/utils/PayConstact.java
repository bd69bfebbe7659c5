/*
 * Holds the pay SDK's fixed strings: web page and server addresses, the request-type names that go
 * into request bodies, and a few shared codes. The address fields that read
 * `PaySdkConfig.getInstance()` are computed once, when the nested `URL` class is first
 * initialized. So the debug flag and hosts must be configured before any code first touches
 * `PayConstact.URL`. Later config changes do not reach these fields unless a field is reassigned.
 */
package com.bratenix.paysdk.utils;

import com.bratenix.core.utils.ProtocolUrl;
import com.bratenix.paysdk.PaySdkConfig;

public class PayConstact {
    public static class URL {
        public final static String DEBUG_WAP_YUFU_MALL = "https://testwap.shop.example";
        public final static String RELEASE_WAP_YUFU_MALL = "https://wap.shop.example";//wap

        public final static String YUFU_PRIVACY_URL = ProtocolUrl.PRIVACY_FUKA_PROTOCOL_URL;
        public final static String YUFU_PAY_URL = ProtocolUrl.PAY_PROTOCOL_URL;

        /**
         * The debug or release host is picked from `isDebug` once, at class initialization, so
         * flipping `isDebug` afterwards leaves this address unchanged.
         */
        public static final String FACE_GRANT_URL = (PaySdkConfig.getInstance().isDebug ? DEBUG_WAP_YUFU_MALL : RELEASE_WAP_YUFU_MALL) + "/yf_h5_multiply/yf_h5_agreement_fk_face_privacy.html";
        public final static String FACE_AUTH_RESULT_URL = "https://test.pics.example/picserver/app/live_ness_result.html";

        @Deprecated
        public static String REQUEST_URL = PaySdkConfig.getInstance().requestUrlHost + "/metapp/index/json";//载体地址
        /**
         * `RiskCheckUtils.doRequest` posts every request to this address. The request type is told
         * apart by a name from `URL_NAME` inside the JSON body, not by the path. The field is not
         * final, so assigning it changes the endpoint for all later calls.
         */
        public static String REQUEST_WALLET_URL = PaySdkConfig.getInstance().REQUEST_WALLET_URL_HOST + "/metwallet/index/json";//载体地址
    }

    /**
     * Request-type names set on request objects. For example, `RiskCheckUtils` picks
     * `SEND_RISK_SMS` to send a code and `VERIFY_RISK_CHECK_PAY_SMS` to check one. All but the
     * last field are non-final statics.
     */
    public static class URL_NAME {
        public static String SDK_INIT = "SDKInit.Req";//初始化

        public static String QUERY_BANK_CARD_BIN = "QueryBindCardBin.Req";//查询绑卡银行卡卡Bin

        public static String VERIFY_MOBILE_MAC = "VerifyMobileMac.Req";//验密

        public static String PAY_ALLSIGN = "PayAllSign.Req";//签约支付

        public static String BIND_CARD_SIGN = "BindCardSign.Req";//绑定卡签约


        public static String PAY_GENERAT = "PayGenerat.Req";//签约支付

        public static String USER_RISK_LIVE_NESS_URL = "UserRiskGetLiveNessUrl.Req";//人脸H5地址

        public static String USER_RISK_LIVE_NESS_RESULT = "UserRiskQueryLiveNessResult.Req";//人脸结果

        public static String VERIFY_RISK_CHECK_PAY_SMS = "VerifyRiskCheckPaySms.Req";//二次短信验证

        public static String SEND_RISK_SMS = "SendRiskSms.Req";//发送短信地址

        public static String QUERY_USER_INFO = "QueryUserInfo.Req";//查询用户信息

        public static String CERT_REALNAME = "CertificationRealName.Req";//认证实名认证

        public static String USER_LIVE_NESS_URL = "UserLiveNessUrl.Req";//人脸H5地址福卡获取地址

        public static String USER_LIVE_NESS_RESULT = "UserLiveNessResult.Req";//人脸结果福卡H5

        public static String USER_REAL_NAME = "UserRealNameInfo.Req";//用户实名认证

        public static String SEND_SIMPLE_SMS = "SendSimpleSms.Req";//用户登录发送短信

        public static String SEND_QUICK_PAYSMS = "SendQuickPaySms.Req";//发送快捷支付短信

        public static String SEND_SMS_BINDCARDBIN = "SendSmsBindCardSign.Req";//发送卡签约短信

        public static String BIND_FUKACARD_SIGN = "BindFukaCardSign.Req";//绑定 福卡快捷支付

        public static String GET_CARD_LIST = "GetCardList.Req";//获取卡列表

        public static String RANDOM_CARD = "RandomCard.Req";//每日随卡

        public static String QUERY_FULIST = "QueryFKList.Req";//查询福卡明细列表

        public static String ACCOUNT_BALANCE = "AccountBalance.Req";//账户余额

        public static String USER_PAY_ACCOUNT = "UserManagerPayAccount.Req";//账户列表

        public static String USER_RESET_PAYPWD_CERT_NEW = "UserRestPayPwdCertNew.Req";//实名信息重置支付密码

        public static String USER_RESET_PAYPWD = "UserResetPayPwd.Req";//重置支付密码

        public static String GetTextConfValue_URL = "GetTextConfValue.Req";//获取隐私和协议的表
        // 查询绑定卡是否需要人脸认证
        public static final String GET_BIND_CARD_FACE_AUTH_FLAG = "GetBindCardFaceAuthFlag.Req";

    }

    public static class CODE {
        public static int EXIT_PAYSDK = 17;//退出sdk

        /**
         * A mutable static flag shared process-wide, so any writer changes what every reader sees.
         */
        public static boolean checkRiskState = false;//风控状态：默认false,不需要依赖一次短信 true 需要依赖一次短信
    }
}
