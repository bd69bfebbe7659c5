/*
 * Forwards params as given, with listener, to PostTask at RequestUtils.validateCertNoUrl; the
 * caller decides which fields the map holds.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;
import java.util.Map;

/**
 * Checks the member's ID number.
 */
class ValidateCertNoTask extends PostTask {

    ValidateCertNoTask(Map<String, Object> params, CallBackListener listener) {
        super(RequestUtils.validateCertNoUrl, params, listener);
    }
}
