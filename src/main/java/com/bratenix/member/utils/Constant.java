/*
 * Shared constants and helpers for member requests. They build the random timeRandom string and
 * sign it with mobileNo through AESUtils. They also check phone-number and verification-code
 * formats and hold the auth and member endpoint URLs. URL's fields are static and read
 * MemberConfig once when the nested class is first loaded. MemberConfig's client code and debug
 * flag must therefore be set before any URL field is touched, and later changes to them are not
 * seen.
 */
package com.bratenix.member.utils;

import com.google.gson.Gson;
import com.bratenix.core.utils.ProtocolUrl;
import com.bratenix.member.MemberConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Constant {

    public static final String AES_KEY = "XXXXXXXX";
    /**随机字符长度*/
    public final static int RANDOM_LENGTH = 6;
    public final static String STATUS_RESPONSE_OK_CODE = "0000000";

    public static final String IMA_SMS_REGISTER = "SEND_SMS_VALIDATE_IMG";
    public static final String IMA_SMS_VALIDATE = "SEND_SMS_VALIDATE_IMG";

    /**
     * 获取随机字符串
     */
    public static String getRandomStringByLength() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳

        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Six characters drawn uniformly from 26 lowercase letters and 10 digits, e.g. "q7c2mz".
        // The millisecond count appended below makes a 19-character result while that count has 13
        // digits.
        for (int i = 0; i < Constant.RANDOM_LENGTH; i++) {
            int number = random.nextInt(36);
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
        }

        // 将时间戳添加到随机字符串
        sb.append(timestamp);

        return sb.toString();
    }

    /**
     * Expects String values under "timeRandom" and "mobileNo". A missing timeRandom throws
     * NullPointerException. A value shorter than eight characters throws
     * StringIndexOutOfBoundsException. A non-String value throws ClassCastException.
     */
    public static String getSign(Map<String, Object> map){
        Gson gson = new Gson();

        String timeRandom = (String) map.get("timeRandom");
        String mobileno = (String) map.get("mobileNo");

        // Takes the last eight characters. For a timeRandom from getRandomStringByLength these are
        // the low eight digits of the timestamp, never the random letters, so the key changes with
        // every request.
        String splitKey = timeRandom.substring(timeRandom.length() - 8);

        Map<String, String> mapsource = new HashMap<>();

        mapsource.put("mobileNo", mobileno);
        mapsource.put("timeRandom", timeRandom);
        // Gson writes the two fields in HashMap iteration order, not insertion order, and by
        // default omits a null mobileNo.
        String json = gson.toJson(mapsource);
        // The AES key is AES_KEY followed by the eight split characters, and its byte count must
        // suit AES. If encryption fails, getSign returns null.
        return AESUtils.encrypt(Constant.AES_KEY + splitKey, json);
    }

    /**
     * String.matches needs the whole input to match: 11 digits, starting with 1 and then a digit
     * from 3 to 9. "13812345678" passes, "12812345678" fails on the second digit, and null throws.
     */
    public static boolean isMobileNO  (String mobile){
        String regExp = "1[3456789][0-9]{9}";
        return mobile.matches(regExp);
    }

    /**
     * Whole-string match of exactly six digits 0-9: "123456" passes, "12345" and "1234567" fail. A
     * null code throws.
     */
    public static boolean isYzm(String verifyCode) {
        String regex = "[0-9]{6}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(verifyCode);
        return matcher.matches();
    }

    /**
     * Static fields initialise in textual order when the class first loads. AUTH_URL and
     * MEMBER_URL must stay above the endpoint fields that concatenate them. Otherwise those fields
     * would be built from null.
     */
    public static class URL{
        //定义请求头信息
        public static String USER_AGENT = "" + MemberConfig.getInstance().clientCode.getValue() + "/3.4.0(Android;android 1.0.2;)";
        public static String RESISTER_URL = ProtocolUrl.REGISTER_PROTOCOL_URL;
        public static String QUICKPAY_URL = ProtocolUrl.PAY_PROTOCOL_URL;
        public static String CUSTOM_PRIVACY_URL = "";
        public static String PRIVACY_URL = ProtocolUrl.PRIVACY_FUKA_PROTOCOL_URL;
        public static String MALL_PRIVACY_URL = ProtocolUrl.PRIVACY_MALL_PROTOCOL_URL;
        public static String NEW_MALL_PRIVACY_URL = "http://wap.shop.example/h5/agreement_registered_members.html";
        //isDebug  true  测试      false  生产
        private final static String DEBUG_AUTH_URL = "http://test.auth.example" ;//测试环境的地址

        private final static String RELEASE_AUTH_URL = "http://auth.example";//调用鉴权系统的接口地址
        private final static String DEBUG_MEMBER_URL = "http://test.member.example";
        private final static String RELEASE_MEMBER_URL = "http://member.example";
        /**
         * isDebug picks the test or production host once. Flipping it after URL has loaded does
         * not move any endpoint.
         */
        public static String AUTH_URL = MemberConfig.getInstance().isDebug ? DEBUG_AUTH_URL : RELEASE_AUTH_URL;
        public static String MEMBER_URL = MemberConfig.getInstance().isDebug ? DEBUG_MEMBER_URL : RELEASE_MEMBER_URL;

        public static String LOGIN = AUTH_URL + "/passport/j_spring_security_check";//用户登录
        public static String SEND_INCREASE_SMS = AUTH_URL + "/passport/oauth2/send_increase_sms";
        public static String AUTHORIZE = AUTH_URL + "/passport/oauth2/authorize";//用户登录,获取CODE(或者TOKEN)

        public static String CHECK_PHONENO = AUTH_URL + "/passport/pson/mobile/check_phoneNo.do";//校验手机号码
        public static String BIND_PHONENO = AUTH_URL + "/passport/pson/mobile/bind_phoneNo.do";//手机绑定会员
        public static String VALIDATE_PWD = AUTH_URL + "/passport/oauth2/validate_pwd.do";//验证登录密码

        public static String REGISTER_PERSON_MEMBER = MEMBER_URL + "/member/register/register_person_member.do";
        public static String REGISTER_VALIDATE = MEMBER_URL + "/member/register/register_validate_member.do";

        public static String GET_MEMBER_INFO = MEMBER_URL + "/member/pson/reset/get_member_info.do";
        public static String RESET_VALIDATE = MEMBER_URL + "/member/pson/reset/mobile_validate_member_info.do";
        public static String RESET_PWD_SEND_MOBILE = MEMBER_URL + "/member/pson/reset/reset_pwd_send_mobile.do";
        public static String RESET_PWD_SEND_EMAIL = MEMBER_URL + "/member/pson/reset/reset_pwd_send_email.do";
        public static String RESET_VALIDATE_CERTNO = MEMBER_URL + "/member/pson/reset/validate_certNo.do";
        public static String RESET_LOGIN_PWD = MEMBER_URL + "/member/pson/reset/reset_login_password.do";
        public static String RESET_VALIDATE_PHONE_SMS = MEMBER_URL + "/member/pson/reset/reset_validate_phoneNo_member.do";

        public static String CHECK_EMAIL = MEMBER_URL + "/member/pson/mobile/check_email.do";
        public static String SEND_EMAIL_VERIFYCODE = MEMBER_URL + "/member/common/send_email_verifyCode.do";
        public static String SEND_SMS = MEMBER_URL + "/member/common/send_sms_vcode.do";//发送手机验证码
        public static String VALTDATE_SMS = MEMBER_URL + "/member/common/validate_sms_code.do";

        public static String REGISTER_AND_LOGIN = AUTH_URL + "/passport/j_spring_security_check";
        public static String COMMON_SEND_SMS = AUTH_URL + "/passport/psonmember/common_send_sms.do";
        public static String SEND_SMS_OVER = AUTH_URL + "/passport/psonmember/send_sms.do";

        public static String GET_SMS_IMG = AUTH_URL + "/passport/oauth2/img";
        public static String GET_REG_IMG = MEMBER_URL + "/member/validate/img.do";
    }
}
