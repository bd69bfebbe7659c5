/*
 * Holds the SDK's shared string constants, all static and grouped into nested classes: the
 * business response code, the request endpoint built from configured settings, the two protocol
 * page addresses, the client user-agent, the request name for each remote operation, and business
 * codes. Callers reach them by path, such as CCConstant.URL_NAME.UP_REPAY.
 */
package com.bratenix.paltform.credit.sdk.utils;

import com.bratenix.paltform.credit.sdk.CreditCardConfig;

public class CCConstant {

    //http 业务响应码
    public static String HTTP_RESPONSE_CODE = "0000000";

    public static class URL {
        /**
         * Built only once, when the URL class first loads, by appending a fixed path to
         * CreditCardConfig's requestUrl. That value must therefore be set before this class is
         * first touched, and later config changes are not seen here.
         */
        public static String REQUEST_URL = CreditCardConfig.getInstance().requestUrl + "/metwallet/index/json";
        //信用卡还款协议
        public static final String CREDIT_REPAY_PROTOCOL = "https://wallet.example/wapweb/pages/unionpay/repayDeal.html";
        public static final String CREDIT_ANSWER_PROTOCOL = "https://wallet.example/wapweb/pages/unionpay/repayQue.html";
        public static String USER_AGENT = "credit_sdk/1.0.5 (Android;android 1.0.5;)";
    }

    //接口URL名称
    public static class URL_NAME {
        public static String GETAUTH_REALNAME = "GetAuthRealName.Req";
        public static String TO_AUTH_REAL_NAME = "ToAuthRealName.Req";
        public static String UP_REAPY_CARD_LIST = "UpRepayCardList.Req";
        public static String UP_REPAY_CARD_INFO = "UpRepayCardInfo.Req";
        public static String UP_ADD_CREDIT_CARD = "UpAddCreditCard.Req";
        public static String QUERY_BIND_CARD_BIN = "QueryBindCardBin.Req";
        public static String UP_REPAY_QUICK_CHOOSE = "UpRepayQuickChoose.Req";
        public static String UP_REPAY = "UpRepay.Req";
        public static String UP_REPAY_RECORD = "UpRepayRecord.Req";
        public static String UP_REPAY_SUPPORT_LIST = "UpRepaySupportList.Req";
        public static String UP_REAPY_OPEN = "UpRepayOpen.Req";
        public static String UP_REPAY_TOKEN_LIST = "UpRepayTokenList.Req";
        public static String UP_DELCREDIT_CARD = "UpDelCreditCard.Req";
        public static String UP_DEL_REPAY_CARD = "UpDelRepayCard.Req";
    }

    //业务码
    public static class CODE {
        public static final String EXIT_LOGIN_CODE = "5011014";
        public static final String EXIT_LOGIN_CODE2 = "5651014";

    }

}
