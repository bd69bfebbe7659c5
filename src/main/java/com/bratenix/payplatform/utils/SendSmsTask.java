/*
 * Posts phoneNo and token, paired by form, to sendSmsUrl via PostTask; the caller picks the token
 * and nothing here checks it.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Sends an SMS code of the kind token names.
 */
class SendSmsTask extends PostTask {

    SendSmsTask(String phoneNo, String token, CallBackListener listener) {
        super(RequestUtils.sendSmsUrl, form("phoneNo", phoneNo, "token", token), listener);
    }
}
