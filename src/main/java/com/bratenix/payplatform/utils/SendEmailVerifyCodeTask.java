/*
 * Sends two pairs, email and token, built by form, to sendEmailVerifyCodeUrl through PostTask,
 * with each key written before its value.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Mails a verification code.
 */
class SendEmailVerifyCodeTask extends PostTask {

    SendEmailVerifyCodeTask(String email, String token, CallBackListener listener) {
        super(RequestUtils.sendEmailVerifyCodeUrl, form("email", email, "token", token), listener);
    }
}
