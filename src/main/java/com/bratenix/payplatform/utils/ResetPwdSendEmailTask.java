/*
 * Builds the request body with form from the single pair email and hands it, with listener, to
 * PostTask at resetPwdSendEmailUrl.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Mails a password reset.
 */
class ResetPwdSendEmailTask extends PostTask {

    ResetPwdSendEmailTask(String email, CallBackListener listener) {
        super(RequestUtils.resetPwdSendEmailUrl, form("email", email), listener);
    }
}
