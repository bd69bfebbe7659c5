/*
 * Holds the web addresses of the app's agreement and privacy pages as public static string fields.
 * The fields are not final, so any code can reassign them at runtime, and later readers see the
 * new value.
 */
package com.bratenix.core.utils;

public class ProtocolUrl {
    //用户协议
    public static String SERVICE_FUKA_PROTOCOL_URL = "https://docs.example/wap/pages/agreement/fukaService.html";
    //预留协议
    public static String RESERVE_FUKA_PROTOCOL_URL = "https://docs.example/wapweb/pages/payment/fukaReserve.html";
    //支付协议
    public static String PAY_PROTOCOL_URL = "https://docs.example/wap/pages/agreement/threeCardAgreement.html";
    //隐私协议
    public static String PRIVACY_FUKA_PROTOCOL_URL = "https://docs.example/wap/pages/agreement/privacy.html";
    //注册会员协议
    public static String REGISTER_PROTOCOL_URL = "https://shop.example/h5_multiply/h5_agreement_registered_members.html";
    //商城隐私协议
    public static String PRIVACY_MALL_PROTOCOL_URL = "http://shop.example/h5_multiply/h5_agreement_privacy_policy_new.html";
}
