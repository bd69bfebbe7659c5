/*
 * Sends phoneNo to mobileValidateMemberInfoUrl under the key memberNumber, so the phone number
 * arrives as the member number.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Whether the phone number belongs to a member whose password can be reset.
 */
class ValidateResetPhoneTask extends PostTask {

    ValidateResetPhoneTask(String phoneNo, CallBackListener listener) {
        super(RequestUtils.mobileValidateMemberInfoUrl, form("memberNumber", phoneNo), listener);
    }
}
