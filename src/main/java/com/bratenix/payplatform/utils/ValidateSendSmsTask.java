/*
 * Posts three pairs, token, smsCode and phoneNo, to validateSmsCodeUrl via PostTask; the
 * wrappedToken argument becomes the token field unchanged.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Checks an SMS code.
 */
class ValidateSendSmsTask extends PostTask {

    ValidateSendSmsTask(String wrappedToken, String smsCode, String phoneNo, CallBackListener listener) {
        super(RequestUtils.validateSmsCodeUrl, form("token", wrappedToken, "smsCode", smsCode, "phoneNo", phoneNo), listener);
    }
}
