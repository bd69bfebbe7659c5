/*
 * Forwards params and listener to PostTask with a null URL argument, the same shape as the profile
 * submit task.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;
import java.util.Map;

/**
 * Member info update; the platform gives it no address, so it fails.
 */
class UpdateMemberInfoTask extends PostTask {

    UpdateMemberInfoTask(Map<String, Object> params, CallBackListener listener) {
        super(null, params, listener);
    }
}
