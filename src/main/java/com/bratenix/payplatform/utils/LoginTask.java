/*
 * Posts the caller's map as the form to RequestUtils.loginUrl. Null values are dropped, and the
 * others are sent through String.valueOf.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;
import java.util.Map;

/**
 * Login with the given form fields.
 */
class LoginTask extends PostTask {

    LoginTask(Map<String, Object> params, CallBackListener listener) {
        super(RequestUtils.loginUrl, params, listener);
    }
}
