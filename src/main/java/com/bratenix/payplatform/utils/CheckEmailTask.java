/*
 * Posts email and token to RequestUtils.checkEmailUrl; the reply body goes to the listener
 * unparsed.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Whether an email address is taken already.
 */
class CheckEmailTask extends PostTask {

    CheckEmailTask(String email, String token, CallBackListener listener) {
        super(RequestUtils.checkEmailUrl, form("email", email, "token", token), listener);
    }
}
