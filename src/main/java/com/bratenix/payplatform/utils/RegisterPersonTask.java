/*
 * Hands the caller's params map unchanged, with listener, to PostTask aimed at
 * RequestUtils.registerPersonUrl.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;
import java.util.Map;

/**
 * Registers a personal member.
 */
class RegisterPersonTask extends PostTask {

    RegisterPersonTask(Map<String, Object> params, CallBackListener listener) {
        super(RequestUtils.registerPersonUrl, params, listener);
    }
}
