/*
 * Builds the same phoneNo-only body as the registration SMS but posts it to
 * RequestUtils.resetPwdSendMobileUrl through PostTask.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Sends the password-reset SMS code.
 */
class SendResetSmsTask extends PostTask {

    SendResetSmsTask(String phoneNo, CallBackListener listener) {
        super(RequestUtils.resetPwdSendMobileUrl, form("phoneNo", phoneNo), listener);
    }
}
