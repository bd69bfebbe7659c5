/*
 * Posts phoneNo and the entered code to resetValidatePhoneNoUrl; the code goes under the key
 * mobileMac, not code or smsCode.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Checks the password-reset SMS code.
 */
class ValidateResetPhoneSmsTask extends PostTask {

    ValidateResetPhoneSmsTask(String phoneNo, String code, CallBackListener listener) {
        super(RequestUtils.resetValidatePhoneNoUrl, form("phoneNo", phoneNo, "mobileMac", code), listener);
    }
}
