/*
 * Request bean carrying a single cacheKey string, readable and writable, alongside the version and
 * transaction code passed to the base class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class GetTextConfValueRequest extends WalletReqBean {
    private static final long serialVersionUID = 1L;
    private String cacheKey;

    public GetTextConfValueRequest(String version, String transCode) {
        super(version, transCode);
    }


    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
