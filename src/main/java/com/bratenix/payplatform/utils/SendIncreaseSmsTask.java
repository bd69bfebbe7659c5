/*
 * Passes one pair through form to PostTask at sendIncreaseSmsUrl, so the number goes under the key
 * phoneNo.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Sends the registration SMS code.
 */
class SendIncreaseSmsTask extends PostTask {

    SendIncreaseSmsTask(String phoneNo, CallBackListener listener) {
        super(RequestUtils.sendIncreaseSmsUrl, form("phoneNo", phoneNo), listener);
    }
}
