/*
 * Validates form fields (CVN2, expiry, password, phone, SMS code, email) and reports a problem
 * through one reused Toast. Each match method checks for empty input first, then applies the
 * matching LibUtils rule, showing a message and returning false on the first failure. The combined
 * methods stop at the first failing field, so only one message appears. checkEmail only returns a
 * boolean and shows nothing. showToast reuses a single Toast, so a new message replaces the one on
 * screen.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToastUtil {

    /**
     * Static, so each constructor call replaces the context used by every instance.
     */
    private static Context context;
    public ToastUtil(Context context){
        this.context = context;
    }
    /**
     * Per-instance, and created lazily on the first showToast call.
     */
    private Toast mToast;

    /**
     * 校验cvn2
     */
    public boolean matchCvn2(String cvn2) {
        boolean b = true;
        // The empty case is handled first, so LibUtils only sees non-empty text.
        if (TextUtils.isEmpty(cvn2)) {
            showToast("请输入卡背后三位数");
            b = false;
        } else if (!LibUtils.islegalCvn(cvn2)) {
            showToast("请输入合法cvn2");
            b = false;
        }
        return b;
    }

    /**
     * 检验邮箱的正则表达式
     */
    public boolean checkEmail(String email) {
        String regEx1 = "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";// 正则表达式
        try {
            Pattern p = Pattern.compile(regEx1);
            // 开始与正则表达式进行匹配,返回boolean判断结果
            Matcher m = p.matcher(email);
            return m.matches();
        } catch (Exception e) {
            // A failure here, such as a null email making matcher throw, yields false instead of
            // an exception.
            return false;
        }
    }

    /**
     * 检验有效期
     */
    public boolean matchExpired(String expired) {
        boolean b = true;
        if (TextUtils.isEmpty(expired)) {
            showToast("请输入有效期");
            b = false;
        } else if (!LibUtils.islegalDate(expired)) {
            showToast("请输入合法有效期");
            b = false;
        }
        return b;
    }

    /**
     * 检验密码
     */
    public boolean matchPassWord(String passWord) {
        boolean b = true;
        // Only emptiness is checked for passwords; no format rule applies.
        if (TextUtils.isEmpty(passWord)) {
            showToast("请输入密码");
            b = false;
        }
        return b;
    }

    /**
     * 校验手机号码
     */
    public boolean matchPhone(String phone) {
        boolean b = true;
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            b = false;
        } else if (!LibUtils.isMobileNO(phone)) {
            showToast("手机号不合法,请重新输入");
            b = false;
        }
        return b;
    }

    /**
     * 检验手机号和密码是否合法
     */
    public boolean matchPhoneAndPwd(String... strs) {
        // strs[0] is the phone and strs[1] the password. The phone is checked first, so the
        // password message shows only once the phone passes.
        if (!matchPhone(strs[0])){
            return false;
        }else if (!matchPassWord(strs[1])){
            return false;
        }
        return true;
    }

    /**
     * 检验手机号码和验证码是否合法
     *
     * @param strs --> 0:phone; 1:smsCode
     */
    public boolean matchPhoneAndYzm(String... strs) {
        if (!matchPhone(strs[0])){
            return false;
        }else if (!matchYzm(strs[1])){
            return false;
        }
        return true;
    }

    /**
     * 检验验证码
     */
    public boolean matchYzm(String yzm) {
        boolean b = true;
        if (TextUtils.isEmpty(yzm)) {
            showToast("请输入验证码");
            b = false;
        } else if (!LibUtils.isYzm(yzm)) {
            showToast("请输入6位验证码");
            b = false;
        }
        return b;
    }

    /**
     * 取消toast显示
     */
    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    /**
     * 显示toast
     */
    public void showToast(String texts) {
        // The first call creates the Toast. Later calls reuse it, updating text and duration, so
        // an on-screen toast changes instead of a second one being queued.
        if (mToast == null) {
            mToast = Toast.makeText(context, texts, Toast.LENGTH_LONG);
        } else {
            mToast.setText(texts);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * 显示toast
     */
    public void showToast(String texts, int period_time) {
        if (mToast == null) {
            // period_time is passed as the Toast duration, so callers should pass
            // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
            mToast = Toast.makeText(context, texts, period_time);
        } else {
            mToast.setText(texts);
            mToast.setDuration(period_time);
        }
        mToast.show();
    }
}
