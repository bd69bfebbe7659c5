/*
 * Each public method names one member endpoint and the body type expected back, then hands both to
 * post. post sends the map as form fields with a fixed User-Agent header and parses the reply with
 * MemberResponseParser for that type. It runs the call on the io scheduler and delivers to the
 * observer on the Android main thread. Callers build and sign the parameter map themselves, and
 * the observer receives the subscription, so cancelling is the caller's job. Errors from parsing
 * or the network arrive through the observer's onError.
 */
package com.bratenix.member.http;

import com.bratenix.core.http.parser.MemberResponseParser;
import com.bratenix.member.entity.CustomAuth;
import com.bratenix.member.entity.LoginRsp;
import com.bratenix.member.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * The member service calls: a form POST to the auth or member host, answered as
 * {"head": {"retCode", "retMsg"}, "body": ...}; the body reaches the observer on the main thread.
 */
public class MemberRequest {

    /** 登录（密码或短信验证码） */
    public void doLogin(Map<String, Object> params, Observer<LoginRsp> observer) {
        post(Constant.URL.LOGIN, params, LoginRsp.class, observer);
    }

    /** 登录短信验证码 */
    public void doSendLoginSms(Map<String, Object> params, Observer<String> observer) {
        post(Constant.URL.COMMON_SEND_SMS, params, String.class, observer);
    }

    /** 找回密码：校验手机号对应的会员 */
    public void doValidateResetPhone(Map<String, Object> params, Observer<CustomAuth.Auths> observer) {
        post(Constant.URL.RESET_VALIDATE, params, CustomAuth.Auths.class, observer);
    }

    /** 找回密码：发送短信验证码 */
    public void doSendResetSms(Map<String, Object> params, Observer<String> observer) {
        post(Constant.URL.RESET_PWD_SEND_MOBILE, params, String.class, observer);
    }

    /** 找回密码：校验身份证号 */
    public void doValidateCertNo(Map<String, Object> params, Observer<Boolean> observer) {
        post(Constant.URL.RESET_VALIDATE_CERTNO, params, Boolean.class, observer);
    }

    /** 找回密码：校验短信验证码 */
    public void doValidateResetPhoneSms(Map<String, Object> params, Observer<Boolean> observer) {
        post(Constant.URL.RESET_VALIDATE_PHONE_SMS, params, Boolean.class, observer);
    }

    /** 找回密码：设置新登录密码 */
    public void doResetLoginPassword(Map<String, Object> params, Observer<Boolean> observer) {
        post(Constant.URL.RESET_LOGIN_PWD, params, Boolean.class, observer);
    }

    /**
     * The body type is passed as a Class because the parser needs it at run time to build T from
     * the reply.
     */
    private <T> void post(String url, Map<String, Object> params, Class<T> type, Observer<T> observer) {
        Map<String, String> headers = new HashMap<>();
        // A fresh header map per call carries only the User-Agent.
        headers.put("User-Agent", Constant.URL.USER_AGENT);
        RxHttp.postForm(url)
                .addAll(params)
                .addAllHeader(headers)
                .asParser(new MemberResponseParser<T>(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
