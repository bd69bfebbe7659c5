/*
 * Passes params and listener straight to PostTask with RequestUtils.resetLoginPasswordUrl as the
 * address; nothing here checks or adds fields.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;
import java.util.Map;

/**
 * Sets a new login password.
 */
class ResetLoginPasswordTask extends PostTask {

    ResetLoginPasswordTask(Map<String, Object> params, CallBackListener listener) {
        super(RequestUtils.resetLoginPasswordUrl, params, listener);
    }
}
