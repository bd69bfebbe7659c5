/*
 * Gives PostTask a null address instead of a RequestUtils URL and passes params and listener
 * through untouched.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;
import java.util.Map;

/**
 * Member profile submit; the platform gives it no address, so it fails.
 */
class SubmitMemberProfileTask extends PostTask {

    SubmitMemberProfileTask(Map<String, Object> params, CallBackListener listener) {
        super(null, params, listener);
    }
}
