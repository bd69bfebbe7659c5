/*
 * Validates phone, password and verification-code input and reports the first failing check to the
 * user as a long toast. Each match method returns false as soon as one check fails, after calling
 * showToast, and the combined methods chain the single checks in order. All messages from one
 * instance go through one reused Toast, shown against a Context kept in a static field.
 */
package com.bratenix.member.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Static, so each new instance replaces the Context that every instance uses for its toasts.
     */
    private static Context context;
    private Toast mToast;

    public ToastUtil(Context ct) {
        context = ct;
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public boolean matchPassWord(String pass) {
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            return false;
        }
        return true;
    }

    public boolean matchPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        } else if (!Constant.isMobileNO(phone)) {
            showToast("手机号不合法,请重新输入");
            return false;
        }
        return true;
    }

    /**
     * Expects the phone at index 0 and the password at index 1; because matchPhone runs first and
     * returns early, a bad phone number yields one toast and the password is not checked.
     */
    public boolean matchPhoneAndPwd(String... strings) {
        if (!matchPhone(strings[0])) {
            return false;
        }
        if (!matchPassWord(strings[1])) {
            return false;
        }
        return true;
    }

    public boolean matchPhoneAndYzm(String... strings) {
        if (!matchPhone(strings[0])) {
            return false;
        }
        if (!matchYzm(strings[1])) {
            return false;
        }
        return true;
    }

    public boolean matchYzm(String yzm) {
        if (TextUtils.isEmpty(yzm)) {
            showToast("请输入验证码");
            return false;
        } else if (!Constant.isYzm(yzm)) {
            showToast("请输入6位验证码");
            return false;
        }
        return true;
    }

    /**
     * Reusing mToast means a second message replaces the text of the toast already on screen
     * instead of queueing another one.
     */
    public void showToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public void showToast(String text, int time) {
        if (mToast == null) {
            mToast = Toast.makeText(context, text, time);
        } else {
            mToast.setText(text);
            mToast.setDuration(time);
        }
        mToast.show();
    }
}
