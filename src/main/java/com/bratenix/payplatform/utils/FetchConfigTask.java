/*
 * A null address makes PostTask.run report an IOException to onError without any network call.
 */
package com.bratenix.payplatform.utils;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * Basic settings fetch; the platform gives it no address, so it fails.
 */
class FetchConfigTask extends PostTask {

    FetchConfigTask(CallBackListener listener) {
        super(null, null, listener);
    }
}
