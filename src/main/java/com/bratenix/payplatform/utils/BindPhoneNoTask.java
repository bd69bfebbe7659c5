/*
 * Posts token, phoneNo and smsCode as form fields to RequestUtils.bindPhoneNoUrl. A null value
 * among them is left out of the form.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Binds a phone number to the member.
 */
class BindPhoneNoTask extends PostTask {

    BindPhoneNoTask(String wrappedToken, String phoneNo, String smsCode, CallBackListener listener) {
        super(RequestUtils.bindPhoneNoUrl, form("token", wrappedToken, "phoneNo", phoneNo, "smsCode", smsCode), listener);
    }
}
