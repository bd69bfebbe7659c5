/*
 * Holds the endpoint addresses for an auth service and a member service, built once in a static
 * initializer from two host roots, and offers one static entry point per remote operation. Each
 * entry point wraps its arguments and the caller's listener in a task object and starts that task
 * on a new thread. The call therefore returns at once, and any result reaches the caller only
 * through the listener. There is no pool or limit, so every call creates its own thread. A static
 * Context is kept for the package, and a local password-strength scorer needs no network at all.
 */
package com.bratenix.payplatform.utils;

import android.content.Context;

import com.bratenix.payplatform.inter.CallBackListener;

import java.util.Map;

/**
 * 网络请求类
 * URL在该类里统一管理
 */

public class RequestUtils {

    /**
     * Assigned only by setCxt and shared by every user of the class; it stays null until that
     * call.
     */
    static Context context;
    private static String memberHost;
    private static String authHost;
    /**
     * Package-visible so code in this package can read the endpoint addresses directly; the static
     * initializer below assigns each of them.
     */
    static String loginUrl;
    static String sendIncreaseSmsUrl;
    static String authorizeUrl;
    static String bindPhoneNoUrl;
    static String registerPersonUrl;
    static String getMemberInfoUrl;
    static String mobileValidateMemberInfoUrl;
    static String resetPwdSendMobileUrl;
    static String resetPwdSendEmailUrl;
    static String validateCertNoUrl;
    static String resetLoginPasswordUrl;
    static String resetValidatePhoneNoUrl;
    static String checkEmailUrl;
    static String sendEmailVerifyCodeUrl;
    static String sendSmsUrl;
    static String validateSmsCodeUrl;

    private static String sampleImageUrl;

    private static String checkPhoneNoUrl;
    private static String registerValidateUrl;



    static {


        sampleImageUrl = "http://img4.duitang.com/uploads/item/201502/01/20150201163209_NNruz.jpeg";
        // The hosts must be assigned before the URLs that follow: Java string concatenation with a
        // null host does not fail but yields addresses starting with "null".
        authHost = "https://auth.pay-service.example";
        memberHost = "https://member.pay-service.example";



        // Endpoints from here through bindPhoneNoUrl sit on the auth host; those from
        // registerPersonUrl on sit on the member host.
        loginUrl = authHost + "/passport/j_spring_security_check";
        sendIncreaseSmsUrl = authHost + "/passport/oauth2/send_increase_sms";
        authorizeUrl = authHost + "/passport/oauth2/authorize";
        checkPhoneNoUrl = authHost + "/passport/pson/mobile/check_phoneNo.do";
        bindPhoneNoUrl = authHost + "/passport/pson/mobile/bind_phoneNo.do";
        registerPersonUrl = memberHost + "/member/register/register_person_member.do";
        registerValidateUrl = memberHost + "/member/register/register_validate_member.do";
        getMemberInfoUrl = memberHost + "/member/pson/reset/get_member_info.do";
        mobileValidateMemberInfoUrl = memberHost + "/member/pson/reset/mobile_validate_member_info.do";

        resetPwdSendMobileUrl = memberHost + "/member/pson/reset/reset_pwd_send_mobile.do";
        resetPwdSendEmailUrl = memberHost + "/member/pson/reset/reset_pwd_send_email.do";
        validateCertNoUrl = memberHost + "/member/pson/reset/validate_certNo.do";
        resetLoginPasswordUrl = memberHost + "/member/pson/reset/reset_login_password.do";
        resetValidatePhoneNoUrl = memberHost + "/member/pson/reset/reset_validate_phoneNo_member.do";
        checkEmailUrl = memberHost + "/member/pson/mobile/check_email.do";
        sendEmailVerifyCodeUrl = memberHost + "/member/common/send_email_verifyCode.do";
        sendSmsUrl = memberHost + "/member/common/mobile_send_sms.do";
        validateSmsCodeUrl = memberHost + "/member/common/validate_sms_code.do";

    }

    public RequestUtils requestUtils;




    /**
     *
     * 提交用户基本信息
     *
     * @param params    请求参数
     * @param listener  结果回调
     */
    static void doSubmitMemberProfile(Map<String, Object> params, CallBackListener listener) {
        // Returns as soon as the thread starts, and no handle to the thread is kept, so the
        // request cannot be cancelled or joined from here; every do method below follows this same
        // pattern.
        SubmitMemberProfileTask task = new SubmitMemberProfileTask(params, listener);
        Thread thread = new Thread(task);
        thread.start();
    }


    /**
     * 更新用户信息
     *
     * @param params    请求参数
     * @param listener  结果回调
     */
    static void doUpdateMemberInfo(Map<String, Object> params, CallBackListener listener) {
        UpdateMemberInfoTask task = new UpdateMemberInfoTask(params, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 获取基本配置
     *
     * @param listener  结果回调
     */
    static void doFetchConfig(CallBackListener listener) {
        // This is the only entry point that takes no request input; the listener is its sole
        // argument.
        FetchConfigTask task = new FetchConfigTask(listener);
        Thread thread = new Thread(task);
        thread.start();
    }


    /**
     * 检查邮箱是否已经存在接口
     *
     * @param email     邮箱
     * @param token     token
     * @param listener  回调
     */
    public static void doCheckEmail(String email, String token, CallBackListener listener) {
        CheckEmailTask task = new CheckEmailTask(email, token, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 登陆接口
     *
     * @param params    请求参数
     * @param listener  结果回调
     */
    public static void doLogin(Map<String, Object> params, CallBackListener listener) {
        LoginTask task = new LoginTask(params, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 注册接口
     *
     * @param params    请求参数
     * @param listener  结果回调
     */
    public static void doRegisterPerson(Map<String, Object> params, CallBackListener listener) {
        RegisterPersonTask task = new RegisterPersonTask(params, listener);
        Thread thread = new Thread(task);
        thread.start();

    }

    /**
     * 重置登陆密码
     *
     * @param params    请求参数
     * @param listener  结果回调
     */
    public static void doResetLoginPwd(Map<String, Object> params, CallBackListener listener) {
        ResetLoginPasswordTask task = new ResetLoginPasswordTask(params, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 发送重置账户邮箱接口
     *
     * @param email     邮箱
     * @param listener  结果回调
     */
    public static void doResetPwdSendEmail(String email, CallBackListener listener) {
        ResetPwdSendEmailTask task = new ResetPwdSendEmailTask(email, listener);
        Thread thread = new Thread(task);
        thread.start();

    }


    /**
     * 发送邮箱验证码接口
     *
     *
     * @param email     邮箱
     * @param token     token
     * @param listener  结果回调
     */
    public static void doSendEmailVerifyCode(String email, String token, CallBackListener listener) {
        SendEmailVerifyCodeTask task = new SendEmailVerifyCodeTask(email, token, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 注册发送短信接口
     *
     * @param phoneNo     手机号
     * @param listener  结果回调
     */
    public static void doSendIncreaseSms(String phoneNo, CallBackListener listener) {
        SendIncreaseSmsTask task = new SendIncreaseSmsTask(phoneNo, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 发送短信验证码重置账户密码
     *
     * @param phoneNo     手机号
     * @param listener  结果回调
     */
    public static void doSendResetSms(String phoneNo, CallBackListener listener) {
        SendResetSmsTask task = new SendResetSmsTask(phoneNo, listener);
        Thread thread = new Thread(task);
        thread.start();
    }


    /**
     * 发送短信
     *
     * @param phoneNo     手机号
     * @param token     token
     * @param listener  返回码回调
     */
    public static void doSendSMS(String phoneNo, String token, CallBackListener listener) {
        SendSmsTask task = new SendSmsTask(phoneNo, token, listener);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 验证身份证号是否合法
     *
     * @param params     请求参数
     * @param listener  结果回调
     */
    public static void doValidateCertNo(Map<String, Object> params, CallBackListener listener) {
        ValidateCertNoTask task = new ValidateCertNoTask(params, listener);
        Thread thread = new Thread(task);
        thread.start();

    }

    /**
     * 验证重置账户手机号是否合法
     *
     * @param phoneNo     手机号
     * @param listener  结果回调
     */
    public static void doValidateResetPhone(String phoneNo, CallBackListener listener) {
        ValidateResetPhoneTask task = new ValidateResetPhoneTask(phoneNo, listener);
        // The same fire-and-forget pattern, written without a local thread variable.
        new Thread(task).start();
    }

    /**
     * 验证重置账户短信验证码是否合法
     *
     * @param phoneNo     手机号
     * @param code      验证码
     * @param listener  结果回调
     */
    public static void doValidateResetPhoneSms(String phoneNo, String code, CallBackListener listener) {
        ValidateResetPhoneSmsTask task = new ValidateResetPhoneSmsTask(phoneNo, code, listener);
        new Thread(task).start();
    }

    /**
     * 验证短信验证码是否合法
     *
     * @param wrappedToken     token
     * @param smsCode      验证码
     * @param phoneNo     手机号
     * @param listener  结果回调
     */
    public static void doValidateSendSMS(String wrappedToken, String smsCode, String phoneNo, CallBackListener listener) {
        // Argument order here is token, code, phone, while bindPhoneNo takes token, phone, code;
        // all are Strings, so swapped arguments compile and send the wrong values.
        ValidateSendSmsTask task = new ValidateSendSmsTask(wrappedToken, smsCode, phoneNo, listener);
        new Thread(task).start();
    }



    /**
     * 密码强度计算
     *
     * @param password  密码
     */
    public static int getPasswordStrength(String password) {
        // Stays 0 when no pattern matches: any all-digit password, anything under 6 characters,
        // and anything over 20. A null password throws NullPointerException at the first matches
        // call.
        int passwordStrength = 0;
        // String.matches must cover the whole string. Any other 6-character password that is not all
        // digits matches the weak pattern, for example "abc123" or "abcdef", and scores 1.
        if (password.matches("^(?=.*[\\d]+)(?=.*[a-zA-Z]+)(?=.*[^\\d\\sa-zA-Z]+).{6,20}")) {
            // Strong needs a digit, a letter and a character that is neither digit, whitespace nor
            // letter, within 6 to 20 characters; "Abc12!" scores 3, while the same mix stretched
            // to 21 characters fails here and every later test, so it scores 0.
            passwordStrength = 3;// 密码强
        } else if (password.matches("^((?=.*[\\d]+)(?=.*[a-zA-Z]+).{6}$)|((?![\\d]+$).{6}$)|((?=.*[a-zA-Z]+)(?=.*[^a-zA-Z0-9]+).{6}$)")) {
            // The weak test accepts exactly 6 characters and the medium test 7 to 20, so their
            // order never changes a result; a 6-character password with a digit, a letter and a
            // symbol is already taken as strong above.
            passwordStrength = 1;// 密码弱
        } else if (password.matches("^((?=.*[\\d]+)(?=.*[a-zA-Z]+).{7,20}$)|((?![\\d]+$).{7,20}$)|((?=.*[a-zA-Z]+)(?=.*[^a-zA-Z0-9]+).{7,20})")) {
            // Medium accepts 7 to 20 characters that are not all digits, so "abcdefg" and
            // "abc1234" score 2; adding a symbol, as in "abc123!", lifts the score to 3 in the
            // first test.
            passwordStrength = 2;// 密码中
        }

        return passwordStrength;
    }

    public static void bindPhoneNo(String wrappedToken, String phoneNo, String smsCode, CallBackListener callBackListener) {
        // The task receives the arguments in the order they come in: token, phone, code.
        BindPhoneNoTask task1 = new BindPhoneNoTask(wrappedToken, phoneNo, smsCode, callBackListener);
        Thread thread = new Thread(task1);
        thread.start();

    }

    /**
     * 设置上下文
     *
     * @param context   context
     */
    public static void setCxt(Context context) {
    // Replaces any earlier Context. The class-name qualifier is needed because the parameter
    // shadows the static field.
    RequestUtils.context=context;
    }




}
